/*
 * Declares one write-only operation that stores a phone string.
 */
package ru.telvoro.valnodexV2.domain.repo

interface PhoneClipboardRepository {
    fun savePhone(phone: String)
}
