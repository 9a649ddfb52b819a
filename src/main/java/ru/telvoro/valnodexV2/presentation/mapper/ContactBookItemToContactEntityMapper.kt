/*
 * Converts a contact book item into the ContactEntity.Contact subtype rather than the general
 * ContactEntity.
 */
package ru.telvoro.valnodexV2.presentation.mapper

import ru.telvoro.businessmodel.contactbook.ContactBookItem
import ru.telvoro.valnodexV2.domain.entity.ContactEntity

interface ContactBookItemToContactEntityMapper {
    fun map(contact: ContactBookItem): ContactEntity.Contact
}
