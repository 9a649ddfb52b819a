/*
 * Wraps a password string and generates random ones from strong random bytes encoded as Base64
 * text.
 */
package ru.telvoro.sso.domain.entity

import android.util.Base64

import java.security.SecureRandom

public data class SecretPasswordEntity(
    val value: String,
) {
    public companion object {
        private const val PASSWORD_SIZE = 256

        public val EMPTY: SecretPasswordEntity = SecretPasswordEntity(value = "")

        /**
         * Synchronized on the companion, so concurrent callers generate one at a time.
         */
        @Synchronized
        public fun generate(): SecretPasswordEntity {
            // The strong instance may block while gathering entropy.
            val random: SecureRandom = SecureRandom.getInstanceStrong()
            val bytes = ByteArray(size = PASSWORD_SIZE).apply(block = random::nextBytes)
            // Worked number: 256 bytes encode to 344 Base64 characters, and DEFAULT also inserts
            // line breaks.
            val value = Base64.encodeToString(bytes, Base64.DEFAULT)
            return SecretPasswordEntity(value = value)
        }
    }
}
