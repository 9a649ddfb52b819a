/*
 * Holds a contact's name and number, an optional photo, and a source that defaults to UNKNOWN.
 */
package ru.telvoro.businessmodel.contactbook

import android.net.Uri

data class ContactBookItem(
    val name: String,
    val phoneNumber: String,
    val photoUri: Uri? = null,
    val contactSource: ContactSource = ContactSource.UNKNOWN
)
