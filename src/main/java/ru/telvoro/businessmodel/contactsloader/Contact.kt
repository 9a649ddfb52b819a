/*
 * Models one contact: a wrapped display name, a phone number and an optional photo URI.
 */
package ru.telvoro.businessmodel.contactsloader

import android.net.Uri

import kotlin.jvm.JvmInline

data class Contact(
	val contactName: ContactName,
	val phoneNumber: String,
	val photoUri: Uri? = null
) {
	@JvmInline
	value class ContactName(val name: String)
}
