/*
 * Contract for loading and searching contacts; both are suspend functions and need a coroutine.
 */
package ru.telvoro.contactsloader

import androidx.lifecycle.LifecycleOwner

interface ContactsLoaderApi {
    fun bindLifecycle(viewLifeCycle: LifecycleOwner)
    suspend fun loadContacts()
    suspend fun searchContacts(query: String)
}
