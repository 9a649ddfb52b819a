/*
 * Exposes a nullable public key whose getter may throw NoSuchAlgorithmException, plus rotation and
 * signing.
 */
package ru.telvoro.otpv2.infrastructure.crypto

import java.security.NoSuchAlgorithmException

public interface OtpRsaKeyManager {
    @get:Throws(NoSuchAlgorithmException::class)
    public val publicKey: String?

    public fun rotateKeys()
    public fun signData(data: String): String
}
