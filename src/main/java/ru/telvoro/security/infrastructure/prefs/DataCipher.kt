package ru.telvoro.security.infrastructure.prefs

/**
 * Контракт симметричного шифрования строковых данных в ключе
 */
interface DataCipher {

    /**
     * Зашифровать [data] в ключе [alias]
     * @param data расшифрованные данные
     * @param alias ключ шифрования
     */
    fun encrypt(data: String, alias: String): String

    /**
     * Расшифровать [data] в ключе [alias]
     * @param data зашифрованные данные
     * @param alias ключ шифрования
     */
    fun decrypt(data: String, alias: String): String
}
