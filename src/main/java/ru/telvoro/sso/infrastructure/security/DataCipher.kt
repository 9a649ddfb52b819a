/*
 * Declares a typed store that encrypts and decrypts one value with a password, checks whether it
 * is present and clears it.
 */
package ru.telvoro.sso.infrastructure.security

import ru.telvoro.sso.domain.entity.SecretPasswordEntity

interface DataCipher<T> {
    fun hasData(): Boolean

    fun decrypt(password: SecretPasswordEntity): T

    fun encrypt(password: SecretPasswordEntity, value: T)

    fun clear()
}
