#!/usr/bin/env python3
"""generate-sources step of the Maven build (pom.xml runs it through exec-maven-plugin).

1. Unpacks every AAR that maven-dependency-plugin copied to target/aars: its classes.jar and
   libs/*.jar go into target/classes (the compile and test class paths hold that folder), its
   res/ and AndroidManifest.xml stay in target/aar/<name>/ for aapt; its assets/ are merged into
   target/assets, the app's assets (libphonenumber-android's metadata among them).
2. Copies the project's own sources that are in the build (src/main/java less the packages the
   pom lists in excluded.packages) to target/src-included, the folder both compilers read.
3. Runs Debian's aapt once over the app's and every AAR's resources: R.java for the app's
   package and each AAR package into target/generated-sources/r, and target/resources.ap_ for
   Robolectric.
4. Writes Robolectric's test_config.properties (resources.ap_ and the manifest) for the tests.
Usage: prepare-android.py <basedir> "<excluded package folders, space-separated>" [build folder]
An excluded entry 'a/b' leaves out the files directly in src/main/java/a/b; 'a/b/**' leaves out
the whole subtree; 'a/b/C.java' one file; '!a/b/C.java' takes one file of an excluded folder back.
"""
import os, re, shutil, subprocess, sys, zipfile

base = sys.argv[1]
excluded = (sys.argv[2] if len(sys.argv) > 2 else '').split()
target = os.path.abspath(sys.argv[3]) if len(sys.argv) > 3 else os.path.join(base, 'target')
classes = os.path.join(target, 'classes')
os.makedirs(classes, exist_ok=True)

# 1. AARs
aar_root = os.path.join(target, 'aar')
assets = os.path.join(target, 'assets')
shutil.rmtree(assets, ignore_errors=True)
os.makedirs(assets)
res_dirs, packages = [], []
aars = os.path.join(target, 'aars')
for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
    if not name.endswith('.aar'):
        continue
    out = os.path.join(aar_root, name[:-4])
    stamp = os.path.join(out, '.unpacked')
    if not os.path.exists(stamp):
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(os.path.join(aars, name)) as z:
            z.extractall(out)
        jars = [os.path.join(out, 'classes.jar')]
        libs = os.path.join(out, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        if not entry.endswith('/') and (not entry.startswith('META-INF/') or entry.endswith('.kotlin_module')):
                            z.extract(entry, classes)
        open(stamp, 'w').close()
    if os.path.isdir(os.path.join(out, 'assets')):
        shutil.copytree(os.path.join(out, 'assets'), assets, dirs_exist_ok=True)
    manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
    package = re.search(r'package="([^"]+)"', manifest).group(1)
    res = os.path.join(out, 'res')
    if os.path.isdir(res) and os.listdir(res):
        # Debian's aapt does not know the newer <id name="x"/> form; write it as an item.
        for folder, _, names in os.walk(res):
            for xml in names:
                path = os.path.join(folder, xml)
                if os.path.basename(folder).startswith('values') and xml.endswith('.xml'):
                    text = open(path, encoding='utf-8').read()
                    fixed = re.sub(r'<id name=', '<item type="id" name=', text)
                    if fixed != text:
                        open(path, 'w', encoding='utf-8').write(fixed)
        res_dirs.append(res)
        packages.append(package)

# 2. Included sources
src = os.path.join(base, 'src', 'main', 'java')
dst = os.path.join(target, 'src-included')
shutil.rmtree(dst, ignore_errors=True)


def is_excluded(rel_dir):
    for entry in excluded:
        if entry.startswith('!') or entry.endswith(('.java', '.kt')):
            continue
        if entry.endswith('/**'):
            root = entry[:-3]
            if rel_dir == root or rel_dir.startswith(root + '/'):
                return True
        elif rel_dir == entry:
            return True
    return False


for folder, _, names in os.walk(src):
    rel = os.path.relpath(folder, src).replace(os.sep, '/')
    for name in names:
        path = name if rel == '.' else rel + '/' + name
        if '!' + path not in excluded and (path in excluded or is_excluded(rel)):
            continue
        os.makedirs(os.path.join(dst, rel), exist_ok=True)
        shutil.copy2(os.path.join(folder, name), os.path.join(dst, rel, name))

# 3. aapt
gen = os.path.join(target, 'generated-sources', 'r')
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(base, 'src', 'main', 'AndroidManifest.xml'),
           '-S', os.path.join(base, 'src', 'main', 'res')]
for res in res_dirs:
    command += ['-S', res]
if packages:
    command += ['--extra-packages', ':'.join(sorted(set(packages)))]
command += ['-A', assets, '-I', '/usr/share/android-framework-res/framework-res.apk',
            '-J', gen, '-F', os.path.join(target, 'resources.ap_')]
subprocess.run(command, check=True)

# 4. Robolectric's test config: the resources and manifest of this build (absolute paths).
config = os.path.join(target, 'generated-test-resources', 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w') as out:
    out.write('android_resource_apk=%s\n' % os.path.join(target, 'resources.ap_'))
    out.write('android_custom_package=com.evdedex.maven.android\n')
    out.write('android_merged_manifest=%s\n' % os.path.join(os.path.abspath(base), 'src', 'main', 'AndroidManifest.xml'))
