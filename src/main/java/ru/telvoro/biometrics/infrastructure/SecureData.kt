/*
 * Declares accessors for stored values, all Strings except the cipher params, plus encode and
 * parse that convert between T and String.
 */
package ru.telvoro.biometrics.infrastructure

import app.biometrics.BiometricPreferences
import ru.telvoro.biometrics.domain.entity.SecretPasswordEntity

interface SecureData<T> {

    fun getEncryptedPassword(): String

    fun getCipherParams(): BiometricPreferences

    fun getInitVector(): String

    fun encode(data: T): String

    fun getKey(): String

    fun parse(data: String): T

}
