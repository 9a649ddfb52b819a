package ru.telvoro.security.infrastructure.exception

/** Ошибка доступа к EncryptedSharedPreferences.
 */
class EncryptedSharedPrefsAccessException(cause: Throwable): Exception(cause)
