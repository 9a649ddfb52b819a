/*
 * Encrypts and decrypts a secret with an AES key kept in the Android keystore under the name from
 * secureData, and the key can only be used after user authentication. Callers take a cipher from
 * initEncryptCipher, pass it to encrypt, and store the Base64 ciphertext and IV that it returns.
 * Later, initDecryptCipher rebuilds a cipher from that IV, and decryptData parses the decrypted
 * text through secureData. generateKey clears the key, so the next initEncryptCipher call makes a
 * new one.
 */
package app.biometrics

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.util.Base64
import encryption.EncryptedSecret
import app.connection.StringUtils
import biometrics.result.EmptyState
import biometrics.result.EncryptionFailed
import biometrics.result.EncryptionSuccess
import java.security.KeyStore
import java.security.UnrecoverableKeyException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import ru.telvoro.biometrics.domain.entity.SecretPasswordEntity
import ru.telvoro.biometrics.infrastructure.BiometricDataCipher
import ru.telvoro.biometrics.infrastructure.SecureData

class AndroidBiometricDataCipher(
    private val secureData: SecureData,
    private val authValidityDurationSeconds: Int
) : BiometricDataCipher {

    /**
     * The IV is read from the already initialised cipher and returned Base64-encoded as
     * encryptionKey, which initDecryptCipher needs later.
     */
    override fun encrypt(password: SecretPasswordEntity?, cipher: Cipher): EncryptedSecret {
        return try {
            val iv = cipher.iv
            val encryptedBytes =
                cipher.doFinal(secureData.encode(password).toByteArray(Charsets.UTF_8))
            EncryptionSuccess(
                secureData = Base64.encodeToString(encryptedBytes, Base64.DEFAULT),
                encryptionKey = Base64.encodeToString(iv, Base64.DEFAULT)
            )
        } catch (e: KeyPermanentlyInvalidatedException) {
            // An invalidated or unrecoverable key yields EmptyState rather than EncryptionFailed.
            EmptyState
        } catch (e: UnrecoverableKeyException) {
            EmptyState
        } catch (e: Exception) {
            // A key that still waits for user authentication yields no result rather than a failure
            val isUserNotAuthenticated =
                e.message?.contains("Key user not authenticated") == true ||
                        e.cause?.message?.contains("Key user not authenticated") == true
            when {
                isUserNotAuthenticated -> EmptyState
                else -> EncryptionFailed(e)
            }
        }
    }

    /**
     * Reuses the stored key if there is one; otherwise it creates a key that requires user
     * authentication. It then initialises the cipher with that key in mode 1.
     */
    override fun initEncryptCipher(): Cipher {
        val cipher = Cipher.getInstance(AES_TRANSFORMATION)
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)

        var secretKey = keyStore.getKey(secureData.getKey(), null) as? SecretKey
        if (secretKey == null) {
            val keyGenerator = KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES,
                "AndroidKeyStore"
            )
            val builder = KeyGenParameterSpec.Builder(
                secureData.getKey(),
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setUserAuthenticationRequired(true)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)

            // With a positive duration, one authentication unlocks the key for that many seconds,
            // while zero or less leaves the keystore default. API 30 and up use
            // setUserAuthenticationParameters, and older versions use the duration-only setter.
            if (authValidityDurationSeconds > 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    builder.setUserAuthenticationParameters(
                        authValidityDurationSeconds,
                        2
                    )
                } else {
                    builder.setUserAuthenticationValidityDurationSeconds(
                        authValidityDurationSeconds
                    )
                }
            }
            keyGenerator.init(builder.build())
            keyGenerator.generateKey()

            // The new key is read back from a freshly loaded keystore, and the non-null cast
            // throws if it is missing.
            val loadedKeyStore = KeyStore.getInstance("AndroidKeyStore")
            loadedKeyStore.load(null)
            secretKey = loadedKeyStore.getKey(
                secureData.getKey(),
                null
            ) as SecretKey
        }

        cipher.init(1, secretKey)
        return cipher
    }

    /**
     * The key must already exist or the cast throws, for example after generateKey has run.
     * encryptionKey must be the Base64 IV that encrypt returned.
     */
    override fun initDecryptCipher(encryptionKey: String): Cipher {
        val cipher = Cipher.getInstance(AES_TRANSFORMATION)
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)

        val secretKey = keyStore.getKey(secureData.getKey(), null) as SecretKey
        val iv = Base64.decode(encryptionKey, Base64.DEFAULT)
        cipher.init(2, secretKey, IvParameterSpec(iv))
        return cipher
    }

    /**
     * Clears rather than creates: it deletes the keystore entry and both stored values, so the
     * next initEncryptCipher call generates a fresh key.
     */
    override fun generateKey() {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        keyStore.deleteEntry(secureData.getKey())

        val cipherParams = secureData.getCipherParams()
        cipherParams.remove(cipherParams.data.getEncryptedPassword())
        cipherParams.remove(cipherParams.data.getInitVector())
    }

    /**
     * Reverses encrypt: it Base64-decodes the text, decrypts it with a cipher from
     * initDecryptCipher, and parses the UTF-8 result through secureData.
     */
    override fun decryptData(encryptedData: String, cipher: Cipher): Any {
        val decryptedBytes = cipher.doFinal(Base64.decode(encryptedData, Base64.DEFAULT))
        return secureData.parse(String(decryptedBytes, Charsets.UTF_8))
    }

    override fun getSecureData(): SecureData {
        return secureData
    }

    companion object {
        /**
         * Joined from the algorithm, mode and padding names; both cipher factories use it, so
         * encryption and decryption agree.
         */
        val AES_TRANSFORMATION: String =
            StringUtils.join(StringUtils.join("AES", "CBC"), "PKCS7Padding")
    }
}
