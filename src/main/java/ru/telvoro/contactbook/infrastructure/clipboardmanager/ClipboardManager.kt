package ru.telvoro.contactbook.infrastructure.clipboardmanager

/**
 * Same contract as ClipboardRepository; the return is non-null, so an empty clipboard cannot come
 * back as null.
 */
interface ClipboardManager {

    /**
     * Получить текст из буфера обмена
    **/
    fun getClipboardText(): String
}
