/*
 * Domain access to contacts: a flow and a snapshot list of entities, a save with a replace flag,
 * inserting one contact, phone checks, loading, and a flow of item updates.
 */
package ru.telvoro.contactbook.domain.interactor

import app.flow.Flow2
import ru.telvoro.businessmodel.contactbook.ContactBookItem
import ru.telvoro.contactbook.domain.entity.ContactBookEntity

interface ContactBookInteractor {
    val contactsFlow: Flow2<List<ContactBookEntity>>

    fun getContacts(): List<ContactBookEntity>

    fun saveContacts(contacts: ArrayList<ContactBookEntity>, replaceContacts: Boolean)

    /**
     * Suspends, then returns the inserted entity narrowed to its Contact subtype.
     */
    suspend fun insertContact(contact: ContactBookEntity): ContactBookEntity.Contact

    fun isPhoneValid(phone: String): Boolean

    suspend fun loadContact()
    fun getContactsUpdates(): Flow2<ContactBookItem>
}
