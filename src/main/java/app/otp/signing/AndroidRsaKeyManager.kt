/*
 * Keeps one RSA key pair for OTP signing under a fixed alias in Android Keystore, caches it in
 * memory, and signs with SHA-256 RSA-PSS. Reading publicKey is what creates a key: in release
 * builds it loads or generates the Keystore pair. In debug builds, or when Keystore fails, it
 * makes an in-memory pair. signData only reuses the cache or loads from Keystore, so it returns an
 * empty string until a usable key exists. rotateKeys drops both copies, so the next publicKey read
 * makes a new pair.
 */
package app.otp.signing

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import app.logging2.LogBroadcaster
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.otpv2.ConfigActions
import ru.telvoro.otpv2.infrastructure.crypto.OtpRsaKeyManager
import ru.telvoro.otpv2.infrastructure.exception.OtpRsaKeystoreException
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStore.PrivateKeyEntry
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.Signature
import java.security.UnrecoverableEntryException
import java.security.UnrecoverableKeyException
import java.security.spec.MGF1ParameterSpec
import java.security.spec.PSSParameterSpec

/**
 * Управляет RSA-ключами Android Keystore для генерации ключей и подписи данных.
 */
class AndroidRsaKeyManager(
    private val configActions: ConfigActions,
    private val crashlytics: Crashlytics,
) : OtpRsaKeyManager {

    // Кэш пары ключей в памяти.
    // После рестарта приложения синглтоны пересоздаются, но ключ остаётся в Android Keystore,
    // поэтому кэш пуст. При первом обращении он восстанавливается из Keystore.
    @Volatile
    private var cachedKeyPair: KeyPair? = null

    override fun signData(message: String): String {
        // When the cache is empty, a validated Keystore pair is cached. A missing or broken one
        // leaves the cache null, and the method returns an empty string.
        if (cachedKeyPair == null) {
            val fromKeystore = loadKeyPair()
            if (fromKeystore != null) {
                cachedKeyPair = fromKeystore
            }
        }
        cachedKeyPair?.let {
            val signature = Signature.getInstance("SHA256withRSA/PSS")
            signature.initSign(it.private, SecureRandom())
            val params = PSSParameterSpec(
                HASH_ALGORITHM,
                MGF_ALGORITHM,
                MGF1ParameterSpec(HASH_ALGORITHM),
                EXPECTED_SIGNATURE_LENGTH_BYTES,
                TRAILER_FIELD_N,
            )
            // If the provider rejects these explicit parameters, the failure is ignored and
            // signing continues.
            runCatching {
                signature.setParameter(params)
            }
            signature.update(message.toByteArray(Charsets.UTF_8))
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP) ?: ""
        }
        return ""
    }

    override fun rotateKeys() {
        // The cache is cleared first, so publicKey stops returning the old pair even if deleting
        // the entry fails and is only logged.
        cachedKeyPair = null
        clearKeyPair()
    }

    private fun clearKeyPair() {
        runCatching {
            KeyStore.getInstance(KEYSTORE_PROVIDER).apply {
                load(null)
                deleteEntry(RSA_KEY_ALIAS)
            }
        }.onFailure {
            LogBroadcaster.logError()
            crashlytics.recordException(OtpRsaKeystoreException(TAG_ACTION_CLEAR, it))
        }
    }

    /**
     * Signs a fixed message to prove the private key can actually sign. On any failure it deletes
     * the entry and rethrows, so callers never cache that pair.
     */
    private fun validateKeyPair(keyPair: KeyPair): KeyPair {
        return try {
            Signature.getInstance(SIGN_ALGORITHM).apply {
                initSign(keyPair.private, SecureRandom())
                update(VALIDATION_SIGN_DATA)
                sign()
            }
            keyPair
        } catch (e: Throwable) {
            clearKeyPair()
            throw OtpRsaKeystoreException(TAG_ACTION_VALIDATE, e)
        }
    }

    private fun loadKeyPair(): KeyPair? {
        try {
            val keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER)
            keyStore.load(null)

            // A missing alias gives null here, and the method returns null. The public key comes
            // from the certificate stored under the same alias.
            val privateKey = keyStore.getEntry(RSA_KEY_ALIAS, null) as? PrivateKeyEntry
            if (privateKey != null) {
                val publicKey = keyStore.getCertificate(RSA_KEY_ALIAS).publicKey
                return validateKeyPair(KeyPair(publicKey, privateKey.privateKey))
            }
        } catch (e: Exception) {
            LogBroadcaster.logError()
            crashlytics.recordException(OtpRsaKeystoreException(TAG_ACTION_LOAD, e))

            // Only unrecoverable key errors delete the entry, so the next createKeyPair generates
            // a fresh one. Other failures, including a rethrown validation error, are only logged
            // under the load tag.
            if (e is UnrecoverableKeyException || e is UnrecoverableEntryException) {
                clearKeyPair()
            }
        }
        return null
    }

    private fun createKeyPair(): KeyPair? {
        try {
            val keyPair = loadKeyPair()
            if (keyPair != null) {
                return keyPair
            }

            val keyGenerator = KeyPairGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_RSA,
                KEYSTORE_PROVIDER
            )

            val keyGenParameterSpec = KeyGenParameterSpec.Builder(
                RSA_KEY_ALIAS,
                KeyProperties.PURPOSE_SIGN
            )
                .setKeySize(DEFAULT_KEY_SIZE)
                .setDigests(KeyProperties.DIGEST_SHA256)
                .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PSS)
                .build()

            keyGenerator.initialize(keyGenParameterSpec)

            // A generated pair that fails validation is deleted and caught below. The method then
            // returns null, and publicKey falls back to an in-memory pair.
            return validateKeyPair(keyGenerator.generateKeyPair())
        } catch (e: Exception) {
            LogBroadcaster.logError()
            crashlytics.recordException(OtpRsaKeystoreException("generate", e))
        }
        return null
    }

    /**
     * Uses the default provider rather than Android Keystore, so this pair exists only in
     * cachedKeyPair and cannot be loaded back after restart.
     */
    private fun generateRsaKeyPair(): KeyPair =
        KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA).apply {
            initialize(DEFAULT_KEY_SIZE)
        }.generateKeyPair()

    @get:Throws(NoSuchAlgorithmException::class)
    override val publicKey: String get() {
        // The volatile read skips the lock once a pair is cached. The second read inside the lock
        // stops two threads from each creating a pair.
        val keyPair = cachedKeyPair ?: synchronized(this) {
            cachedKeyPair ?: if (configActions.isDebugBuild) {
                generateRsaKeyPair()
            } else {
                createKeyPair() ?: generateRsaKeyPair()
            }.also { cachedKeyPair = it }
        }
        return Base64.encodeToString(keyPair.public.encoded, Base64.NO_WRAP)
    }

    companion object {

        private const val TAG_ACTION_LOAD = "get"
        private const val TAG_ACTION_VALIDATE = "validate"
        private const val TAG_ACTION_CLEAR = "clear"

        private val VALIDATION_SIGN_DATA = "VALIDATOR".toByteArray()
        private const val KEYSTORE_PROVIDER = "AndroidKeyStore"

        private const val DEFAULT_KEY_SIZE = 2048

        private const val RSA_KEY_ALIAS = "otp_rsa_key"

        private const val SIGN_ALGORITHM = "SHA256withRSA/PSS"
        private const val HASH_ALGORITHM = "SHA-256"
        private const val MGF_ALGORITHM = "MGF1"
        private const val EXPECTED_SIGNATURE_LENGTH_BYTES = 32
        private const val TRAILER_FIELD_N = 1
    }
}
