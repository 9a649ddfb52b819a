package ru.telvoro.search

import ru.telvoro.businessmodel.contactsloader.LoadContactsResult

/**
 * Reads the phone's contacts for search; the result carries them, or tells that the read
 * permission is missing.
 */
interface ContactsLoaderActions {
    suspend fun loadContacts(): LoadContactsResult
}
