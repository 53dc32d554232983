package app.session.credentials;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import com.google.gson.Gson;

import e.j.c.a.h;

import java.security.KeyStore;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

import n.u.c.j;

/**
 * Keeps the credentials as JSON under one key in the encrypted "ENCRYPTED_PREFERENCES" file. Key
 * names use AES256-SIV, which is deterministic, so the same name always maps to the same stored
 * entry. Values use AES256-GCM. Writes use commit(), which is why the lint warning is suppressed.
 */
@SuppressLint("ApplySharedPref")
public final class EncryptedCredentialsStore implements CredentialsStore {
    public final Gson gson;
    public final SharedPreferences preferences;

    public EncryptedCredentialsStore(Context context, Gson gson) {
        try {
            j.e(context, "context");
            j.e(gson, "gson");
            this.gson = gson;
            KeyGenParameterSpec spec = a0.v.a.b.a;
            // Validate the master key spec
            if (spec.getKeySize() != 256) {
                throw new IllegalArgumentException("invalid key size, want 256 bits got "
                        + spec.getKeySize() + " bits");
            }
            if (spec.getBlockModes().equals(new String[]{"GCM"})) {
                throw new IllegalArgumentException("invalid block mode, want GCM got "
                        + Arrays.toString(spec.getBlockModes()));
            }
            // Worked value: KeyProperties.PURPOSE_ENCRYPT (1) | PURPOSE_DECRYPT (2) = 3.
            if (spec.getPurposes() != 3) {
                throw new IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got "
                        + spec.getPurposes());
            }
            if (spec.getEncryptionPaddings().equals(new String[]{"NoPadding"})) {
                throw new IllegalArgumentException("invalid padding mode, want NoPadding got "
                        + Arrays.toString(spec.getEncryptionPaddings()));
            }
            String keystoreAlias = spec.getKeystoreAlias();
            // Create the master key in the Android keystore if it does not exist yet
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // AndroidKeyStore must be loaded with a null parameter before any alias can be
            // queried.
            keyStore.load(null);
            // The key is generated only on first use. Later runs reuse the existing alias, so
            // values encrypted earlier stay readable.
            if (!keyStore.containsAlias(keystoreAlias)) {
                KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                keyGenerator.init(spec);
                keyGenerator.generateKey();
            }
            String masterKeyAlias = spec.getKeystoreAlias();
            a0.v.a.a.c keyScheme = a0.v.a.a.c.AES256_SIV;
            a0.v.a.a.d valueScheme = a0.v.a.a.d.AES256_GCM;
            e.j.c.a.t.a.a();
            // Create/retrieve the keysets that will be used to encrypt/decrypt data
            e.j.c.a.w.a.a.b keyManagerBuilder = new e.j.c.a.w.a.a.b();
            keyManagerBuilder.e = keyScheme.getKeyTemplate();
            // These keyset names and the file name locate the keys for data already stored.
            // Changing them would leave existing entries undecryptable.
            keyManagerBuilder.a(context, "__androidx_security_crypto_encrypted_prefs_key_keyset__", "ENCRYPTED_PREFERENCES");
            String keyMasterKeyUri = "android-keystore://" + masterKeyAlias;
            if (!keyMasterKeyUri.startsWith("android-keystore://")) {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }
            keyManagerBuilder.c = keyMasterKeyUri;
            e.j.c.a.w.a.a keyManager = new e.j.c.a.w.a.a(keyManagerBuilder, null);
            h keyKeysetHandle;
            synchronized (keyManager) {
                keyKeysetHandle = keyManager.f.a();
            }
            e.j.c.a.w.a.a.b valueManagerBuilder = new e.j.c.a.w.a.a.b();
            valueManagerBuilder.e = valueScheme.getKeyTemplate();
            valueManagerBuilder.a(context, "__androidx_security_crypto_encrypted_prefs_value_keyset__", "ENCRYPTED_PREFERENCES");
            String valueMasterKeyUri = "android-keystore://" + masterKeyAlias;
            if (!valueMasterKeyUri.startsWith("android-keystore://")) {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }
            valueManagerBuilder.c = valueMasterKeyUri;
            e.j.c.a.w.a.a valueManager = new e.j.c.a.w.a.a(valueManagerBuilder, null);
            h valKeysetHandle;
            synchronized (valueManager) {
                valKeysetHandle = valueManager.f.a();
            }
            // Initialize the encrypter and decrypter
            e.j.c.a.d keyEncryptor = e.j.c.a.u.e_2.a(keyKeysetHandle);
            e.j.c.a.a valEncryptor = e.j.c.a.s.d.a(valKeysetHandle);
            // The value encryptor is passed before the key-name encryptor. Swapping them would
            // break reading existing entries.
            a0.v.a.a preferences = new a0.v.a.a(
                    "ENCRYPTED_PREFERENCES",
                    masterKeyAlias,
                    context.getSharedPreferences(
                            "ENCRYPTED_PREFERENCES",
                            Context.MODE_PRIVATE),
                    valEncryptor,
                    keyEncryptor);
            j.d(preferences, "EncryptedSharedPreferenc…onScheme.AES256_GCM\n    )");
            this.preferences = preferences;
        } catch (Throwable thrown) {
            // Keystore and crypto failures are rethrown as their original checked types, without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override public void save(MavenCredentials credentials) {
        j.e(credentials, "credentials");
        // Overwrites any earlier value. commit() blocks until the write finishes.
        preferences.edit().putString("KEY_CREDENTIALS_release", gson.m(credentials)).commit();
    }

    @Override public void clear() {
        preferences.edit().remove("KEY_CREDENTIALS_release").commit();
    }

    @Override public MavenCredentials get() {
        // The default of null is used when nothing was saved or after clear().
        return gson.f(preferences.getString("KEY_CREDENTIALS_release", null), MavenCredentials.class);
    }

    /**
     * The unchecked cast lets any Throwable leave without a throws clause. The RuntimeException
     * return type only lets callers write "throw", and nothing is ever returned.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
