/*
 * Accepts any ContactEntity, not only the Contact subtype, and returns a ContactBookItem.
 */
package ru.telvoro.valnodexV2.presentation.mapper

import ru.telvoro.businessmodel.contactbook.ContactBookItem
import ru.telvoro.valnodexV2.domain.entity.ContactEntity

interface ContactEntityToContactBookItemMapper {
    fun map(contactEntity: ContactEntity): ContactBookItem
}
