package ru.telvoro.brivilix3.domain.tools

/**
 * Интерфейс для декодирования строк из формата Base64.
 */
interface Base64Decoder {
    /**
     * Декодирует строку из Base64 в обычную строку.
     *
     * @param text Строка в формате Base64.
     * @return Декодированная строка.
     */
    fun decode(text: String): String
}
