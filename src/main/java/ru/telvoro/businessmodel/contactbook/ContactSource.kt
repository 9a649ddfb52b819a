/*
 * Marks where a contact entry came from; UNKNOWN is ContactBookItem's default.
 */
package ru.telvoro.businessmodel.contactbook

enum class ContactSource {
    MYSELF,
    CONTACT_LIST,
    UNKNOWN
}
