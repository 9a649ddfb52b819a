package ru.telvoro.contactbook.domain.repo

import ru.telvoro.businessmodel.phone.PhoneNumber

interface ClipboardRepository {

    /**
     * Получить текст из буфера обмена
    **/
    fun getClipboardText(): PhoneNumber?
}
