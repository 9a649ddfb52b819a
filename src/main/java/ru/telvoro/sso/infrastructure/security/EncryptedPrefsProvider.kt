/*
 * Builds the preferences used by the SSO code: usePrefs pairs an encrypted preferences file with a
 * plain one inside a MigratingPrefs. createEncryptedSharedPrefs first gets or creates an AES-256
 * GCM key in the Android Keystore and checks its spec. It then uses that key as the master key for
 * two Tink keysets stored in the target file. A deterministic AEAD (AES256-SIV) keyset is used for
 * keys and an AEAD (AES256-GCM) keyset for values. Each usePrefs call rebuilds both stores and is
 * synchronized, so concurrent callers cannot race on key generation or keyset creation.
 */
package ru.telvoro.sso.infrastructure.security

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import com.google.crypto.tink.Aead
import com.google.crypto.tink.DeterministicAead
import com.google.crypto.tink.config.TinkConfig
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import crypto.EncryptedSharedPrefs
import crypto.KeyScheme
import crypto.KeySpecConstants
import crypto.KeyTemplateType
import crypto.ValueTemplateType
import app.data.MultiHolder
import app.coroutine.context.MasterKeyHandle
import ru.telvoro.core.infrastructure.Crashlytics
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.ProviderException
import java.util.Arrays
import javax.crypto.KeyGenerator

internal class EncryptedPrefsProvider(
    private val context: Context,
    private val crashlytics: Crashlytics,
) : SharedPrefsProvider {

    @Synchronized
    @Throws(IOException::class, GeneralSecurityException::class)
    override fun usePrefs(): MigratingPrefs {
        // Both file names are derived from the package name, and the two files are distinct.
        val encryptedPrefs = createEncryptedSharedPrefs("${context.packageName}_mobile_sso_pin_manager")
        val plainPrefs = context.getSharedPreferences("${context.packageName}_mobile_sso_shared_prefs", Context.MODE_PRIVATE)
        return MigratingPrefs(encryptedPrefs, plainPrefs, crashlytics)
    }

    @Throws(IOException::class, GeneralSecurityException::class)
    fun createEncryptedSharedPrefs(prefFileName: String): EncryptedSharedPrefs {
        // The first slot is read below as the keystore alias, the second holds the key spec and
        // the third the key scheme.
        val builder = MultiHolder(context, 20)
        val keyScheme = KeyScheme.AES256_GCM
        return when (keyScheme) {
            KeyScheme.AES256_GCM -> {
                // The spec slot must still be empty, because a spec set before the scheme is
                // rejected.
                if (builder.second as KeyGenParameterSpec? != null) {
                    throw IllegalArgumentException("KeyScheme set after setting a KeyGenParamSpec")
                }
                builder.third = keyScheme
                val scheme = builder.third as KeyScheme?
                if (scheme == null && builder.second as KeyGenParameterSpec? == null) {
                    throw IllegalArgumentException("build() called before setKeyGenParameterSpec or setKeyScheme.")
                }
                if (scheme == KeyScheme.AES256_GCM) {
                    // Purposes 3 = encrypt | decrypt
                    builder.second = KeyGenParameterSpec.Builder(builder.first as String, 3)
                        .setBlockModes("GCM")
                        .setEncryptionPaddings("NoPadding")
                        .setKeySize(256)
                        .build()
                }
                val spec = builder.second as KeyGenParameterSpec?
                    ?: throw NullPointerException("KeyGenParameterSpec was null after build() check")
                val keySize = KeySpecConstants.keySize
                // These checks reject any spec other than a 256-bit GCM, NoPadding,
                // encrypt-and-decrypt key.
                if (spec.keySize != 256) {
                    throw IllegalArgumentException("invalid key size, want 256 bits got " + spec.keySize + " bits")
                }
                if (!Arrays.equals(spec.blockModes, arrayOf("GCM"))) {
                    throw IllegalArgumentException("invalid block mode, want GCM got " + Arrays.toString(spec.blockModes))
                }
                if (spec.purposes != 3) {
                    throw IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + spec.purposes)
                }
                if (!Arrays.equals(spec.encryptionPaddings, arrayOf("NoPadding"))) {
                    throw IllegalArgumentException("invalid padding mode, want NoPadding got " + Arrays.toString(spec.encryptionPaddings))
                }
                // A spec that requires user authentication must allow at least one second of
                // validity; for example, a validity of 0 throws.
                if (spec.isUserAuthenticationRequired && spec.userAuthenticationValidityDurationSeconds < 1) {
                    throw IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)")
                }
                val keystoreAlias = spec.keystoreAlias
                val keyStore = KeyStore.getInstance("AndroidKeyStore")
                keyStore.load(null)
                // The key is generated only when the alias is absent, so later calls reuse the
                // same keystore key.
                if (!keyStore.containsAlias(keystoreAlias)) {
                    try {
                        val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
                        keyGenerator.init(spec)
                        keyGenerator.generateKey()
                    } catch (e: ProviderException) {
                        // The provider failure is rewrapped so that it matches the declared
                        // GeneralSecurityException.
                        throw GeneralSecurityException(e.message, e)
                    }
                }
                val masterKey = MasterKeyHandle(spec.keystoreAlias, builder.second as KeyGenParameterSpec?)
                val keyTemplateType = KeyTemplateType.AES256_SIV
                val valueTemplateType = ValueTemplateType.AES256_GCM
                val masterKeyAlias = masterKey.alias
                // Tink primitives must be registered before getPrimitive is called below.
                TinkConfig.register()
                val applicationContext = context.applicationContext
                // The keyset is read from the named preference in prefFileName, or created from
                // the template if it is missing, and it is wrapped by the keystore master key.
                val keyKeysetHandle = AndroidKeysetManager.Builder()
                    .withKeyTemplate(keyTemplateType.keyTemplate)
                    .withSharedPref(applicationContext, "__androidx_security_crypto_encrypted_prefs_key_keyset__", prefFileName)
                    .withMasterKeyUri("android-keystore://$masterKeyAlias")
                    .build()
                    .keysetHandle
                val valueKeysetHandle = AndroidKeysetManager.Builder()
                    .withKeyTemplate(valueTemplateType.keyTemplate)
                    .withSharedPref(applicationContext, "__androidx_security_crypto_encrypted_prefs_value_keyset__", prefFileName)
                    .withMasterKeyUri("android-keystore://$masterKeyAlias")
                    .build()
                    .keysetHandle
                // Deterministic encryption yields the same ciphertext for the same key name, while
                // values use randomized AEAD.
                val deterministicAead = keyKeysetHandle.getPrimitive(DeterministicAead::class.java)
                val aead = valueKeysetHandle.getPrimitive(Aead::class.java)
                // The wrapped file is the same private file that holds both keysets.
                EncryptedSharedPrefs(prefFileName, applicationContext.getSharedPreferences(prefFileName, 0), aead, deterministicAead)
            }
            else -> throw IllegalArgumentException("Unsupported scheme: $keyScheme")
        }
    }
}
