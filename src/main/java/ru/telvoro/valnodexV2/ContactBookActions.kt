/*
 * Contract for the contact book: a contacts flow, a composable list, loading from an input change,
 * and back handling.
 */
package ru.telvoro.valnodexV2

import androidx.compose.runtime.Composable

import app.util2.ListFormatter
import app.phoneinput.ContactInputChange

import kotlinx.coroutines.flow.Flow

import ru.telvoro.businessmodel.contactbook.ContactsListParams

interface ContactBookActions {

    val contacts: Flow<*>

    @Composable
    fun ContactsList(
        params: ContactsListParams,
        contactsFlow: ListFormatter<*>,
    )

    /**
     * Suspends the caller, and its result is untyped.
     */
    suspend fun loadContacts(contact: ContactInputChange): Any?

    fun onContactsBack()
}
