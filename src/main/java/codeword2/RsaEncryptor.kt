/*
 * Encrypts a string with an RSA public key using OAEP padding and returns the ciphertext as Base64
 * text. The key arrives as Base64 of an X.509 encoded public key, and the plaintext is encoded as
 * UTF-8 before encryption.
 */
package codeword2

import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.spec.MGF1ParameterSpec
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import ru.telvoro.codeword.infrastructure.Encryptor

class RsaEncryptor : Encryptor {

    override fun encrypt(value: String, publicKeyString: String): String {
        // SHA-256 for both the OAEP digest and MGF1; this spec overrides the SHA-1 named in the transformation
        val oaepSpec = OAEPParameterSpec(
            "SHA-256",
            "MGF1",
            MGF1ParameterSpec.SHA256,
            PSource.PSpecified.DEFAULT,
        )

        // Malformed Base64 throws IllegalArgumentException; bytes that are not a valid X.509 RSA
        // key make generatePublic throw InvalidKeySpecException.
        val keyBytes = Base64.getDecoder().decode(publicKeyString)
        val keySpec = X509EncodedKeySpec(keyBytes)
        val keyFactory = KeyFactory.getInstance("RSA")
        val publicKey = keyFactory.generatePublic(keySpec)

        val cipher = Cipher.getInstance("RSA/ECB/OAEPWITHSHA-1ANDMGF1PADDING")

        cipher.init(Cipher.ENCRYPT_MODE, publicKey, oaepSpec)

        // doFinal throws if the UTF-8 bytes exceed one OAEP block: for a 2048-bit key with SHA-256
        // that is 256 - 2*32 - 2 = 190 bytes.
        return Base64.getEncoder().encodeToString(
            cipher.doFinal(value.toByteArray(StandardCharsets.UTF_8))
        )
    }

}
