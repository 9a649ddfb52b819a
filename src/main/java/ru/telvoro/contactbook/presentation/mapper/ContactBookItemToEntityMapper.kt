/*
 * Converts a ContactBookItem into a ContactBookEntity.Contact. Unlike the data mapper, its result
 * type is never null.
 */
package ru.telvoro.contactbook.presentation.mapper

import ru.telvoro.businessmodel.contactbook.ContactBookItem
import ru.telvoro.contactbook.domain.entity.ContactBookEntity

interface ContactBookItemToEntityMapper {
    fun map(item: ContactBookItem): ContactBookEntity.Contact
}
