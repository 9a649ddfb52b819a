/*
 * Declares a cipher contract over a payload type T. A key is generated, a Cipher is set up for
 * encryption or, from an initialization vector string, for decryption, and that Cipher is then
 * passed in to encrypt a secret or decrypt string data into T. Checked exceptions from key store,
 * key and cipher setup are listed, so Java callers must handle them.
 */
package ru.telvoro.biometrics.infrastructure

import encryption.EncryptedSecret
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import ru.telvoro.biometrics.domain.entity.SecretPasswordEntity

/**
 * T is the decrypted payload type and is shared with the SecureData returned by getSecureData.
 */
interface BiometricDataCipher<T> {

    /**
     * Takes a Cipher that is already set up, so a cipher is obtained before this call; no checked
     * exceptions are declared here.
     */
    fun encrypt(secret: SecretPasswordEntity, cipher: Cipher): EncryptedSecret

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableKeyException::class,
        CertificateException::class,
        NoSuchPaddingException::class
    )
    /**
     * Unlike the decrypt setup, this one also lists NoSuchProviderException.
     */
    fun initEncryptCipher(): Cipher

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        UnrecoverableKeyException::class,
        CertificateException::class,
        NoSuchPaddingException::class
    )
    /**
     * The vector is a String, the same type that SecureData.getInitVector returns.
     */
    fun initDecryptCipher(iv: String): Cipher

    @Throws(
        IOException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        CertificateException::class
    )
    /**
     * Lists only IO, key store, algorithm and certificate failures, not key or padding ones.
     */
    fun generateKey()

    /**
     * Padding and block size failures surface here, at decryption, not during cipher setup.
     */
    @Throws(BadPaddingException::class, IllegalBlockSizeException::class)
    fun decryptData(data: String, cipher: Cipher): T

    /**
     * Returns a SecureData with the same T, so its encode and parse work on what decryptData
     * yields.
     */
    fun getSecureData(): SecureData<T>

}
