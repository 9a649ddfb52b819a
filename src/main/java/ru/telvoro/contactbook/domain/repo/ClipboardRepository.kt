package ru.telvoro.contactbook.domain.repo

interface ClipboardRepository {

    /**
     * Получить текст из буфера обмена
    **/
    fun getClipboardText(): String
}
