/*
 * Encrypts a UTF-8 string with RSA OAEP under a Base64 X.509 public key and returns the ciphertext
 * as Base64. Each call decodes the key and builds a new Cipher, so no state is kept between calls.
 */
package crypto3

import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.MGF1ParameterSpec
import java.security.spec.X509EncodedKeySpec
import java.util.Base64

import javax.crypto.Cipher
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource

import ru.telvoro.garronia.infrastructure.Encryptor

class RsaEncryptor : Encryptor {
    override fun encrypt(value: String, publicKeyString: String): String {
        val oaepParameterSpec = OAEPParameterSpec(
            "SHA-256",
            "MGF1",
            MGF1ParameterSpec.SHA256,
            PSource.PSpecified.DEFAULT
        )

        val publicKeyBytes = Base64.getDecoder().decode(publicKeyString)
        val x509EncodedKeySpec = X509EncodedKeySpec(publicKeyBytes)
        val publicKey: PublicKey = KeyFactory.getInstance("RSA").generatePublic(x509EncodedKeySpec)
        val cipher = Cipher.getInstance("RSA/ECB/OAEPWITHSHA-1ANDMGF1PADDING")
        // OAEP padding is randomized, so the same input gives different ciphertext on each call,
        // and doFinal throws if the input is too long for the key size.
        cipher.init(Cipher.ENCRYPT_MODE, publicKey, oaepParameterSpec)
        return Base64.getEncoder().encodeToString(cipher.doFinal(value.toByteArray(StandardCharsets.UTF_8)))
    }
}
