/*
 * Keeps one MavenCredentials as Gson JSON in encrypted SharedPreferences. The constructor checks
 * that the library's AES256_GCM master key spec describes a 256-bit GCM, NoPadding,
 * encrypt-and-decrypt key. It then creates that key in the Android keystore if it is absent and
 * opens the encrypted preferences with it. save, clear and get all use the single entry
 * KEY_CREDENTIALS_release, so each save replaces the previous credentials.
 */
package app.session.credentials;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import com.google.gson.Gson;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import java.security.KeyStore;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

import kotlin.jvm.internal.Intrinsics;

/**
 * The lint warning is silenced because save and clear use commit, which writes synchronously, so a
 * change is stored before they return.
 */
@SuppressLint("ApplySharedPref")
public final class EncryptedCredentialsStore implements CredentialsStore {
    public final Gson gson;
    public final SharedPreferences preferences;

    public EncryptedCredentialsStore(Context context, Gson gson) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(gson, "gson");
            this.gson = gson;
            KeyGenParameterSpec spec = MasterKeys.AES256_GCM_SPEC;
            // Validate the master key spec
            if (spec.getKeySize() != 256) {
                throw new IllegalArgumentException("invalid key size, want 256 bits got "
                        + spec.getKeySize() + " bits");
            }
            if (!Arrays.equals(spec.getBlockModes(), new String[]{"GCM"})) {
                throw new IllegalArgumentException("invalid block mode, want GCM got "
                        + Arrays.toString(spec.getBlockModes()));
            }
            // 3 is PURPOSE_ENCRYPT (1) combined with PURPOSE_DECRYPT (2); a spec allowing only one
            // of them fails here.
            if (spec.getPurposes() != 3) {
                throw new IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got "
                        + spec.getPurposes());
            }
            if (!Arrays.equals(spec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
                throw new IllegalArgumentException("invalid padding mode, want NoPadding got "
                        + Arrays.toString(spec.getEncryptionPaddings()));
            }
            String keystoreAlias = spec.getKeystoreAlias();
            // Create the master key in the Android keystore if it does not exist yet
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // An AndroidKeyStore instance must be loaded, with a null parameter, before
            // containsAlias can be called on it.
            keyStore.load(null);
            if (!keyStore.containsAlias(keystoreAlias)) {
                KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                keyGenerator.init(spec);
                // The new key stays in the keystore under the spec's alias, so the returned key
                // object is not needed.
                keyGenerator.generateKey();
            }
            String masterKeyAlias = spec.getKeystoreAlias();
            EncryptedSharedPreferences.PrefKeyEncryptionScheme keyScheme = EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV;
            EncryptedSharedPreferences.PrefValueEncryptionScheme valueScheme = EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM;
            // The keysets live in the "ENCRYPTED_PREFERENCES" file under create's fixed keyset
            // names, and the entries in the file of the same name. Changing the names would leave
            // existing entries undecryptable.
            SharedPreferences preferences = EncryptedSharedPreferences.create(
                    "ENCRYPTED_PREFERENCES",
                    masterKeyAlias,
                    context,
                    keyScheme,
                    valueScheme);
            Intrinsics.checkNotNullExpressionValue(preferences, "EncryptedSharedPreferenc…onScheme.AES256_GCM\n    )");
            this.preferences = preferences;
        } catch (Throwable thrown) {
            // Checked exceptions from the keystore and key generator, such as KeyStoreException or
            // IOException, propagate unchanged through sneakyThrow instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override public void save(MavenCredentials credentials) {
        Intrinsics.checkNotNullParameter(credentials, "credentials");
        preferences.edit().putString("KEY_CREDENTIALS_release", gson.toJson(credentials)).commit();
    }

    @Override public void clear() {
        preferences.edit().remove("KEY_CREDENTIALS_release").commit();
    }

    @Override public MavenCredentials get() {
        // With no saved entry, getString returns null and Gson returns null for a null string, so
        // get yields null as the interface promises.
        return gson.fromJson(preferences.getString("KEY_CREDENTIALS_release", null), MavenCredentials.class);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
