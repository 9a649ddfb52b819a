/*
 * Reads a nullable phone string from the clipboard buffer, or clears it given matchPhone.
 */
package ru.telvoro.prideno.domain.repo

interface PhoneClipboardRepository {
    fun clearPhoneFromBuffer(matchPhone: String)
    fun getPhoneFromBuffer(): String?
}
