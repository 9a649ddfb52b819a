/*
 * Declares a suspending source that loads contacts as a LoadContactsResult.
 */
package ru.telvoro.search.domain.repo

import ru.telvoro.businessmodel.contactsloader.LoadContactsResult

interface ContactsRepository {

    suspend fun loadContacts(): LoadContactsResult
}
