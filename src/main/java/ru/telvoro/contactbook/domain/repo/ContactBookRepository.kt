/*
 * Storage for contact book entities, with a suspending load, a plain read, and a save that takes
 * an ArrayList plus a replace flag.
 */
package ru.telvoro.contactbook.domain.repo

import ru.telvoro.contactbook.domain.entity.ContactBookEntity

interface ContactBookRepository {
    suspend fun loadContacts()
    fun getContacts(): List<ContactBookEntity>
    fun saveContacts(contacts: ArrayList<ContactBookEntity>, replaceContacts: Boolean)
}
