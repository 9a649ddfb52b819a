/*
 * Models contact-book entries as one sealed, parcelable hierarchy. Each subclass carries a phone
 * number with an optional name and photo, and its kind sets the contact source it reports.
 */
package ru.telvoro.contactbook.domain.entity

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.contactbook.ContactSource
import ru.telvoro.businessmodel.phone.PhoneNumber

/**
 * Subclasses override these properties, so reads return the subclass values. The UNKNOWN source
 * default shows only where a subclass doesn't override contactSource, as in ContactStub and
 * ContactFromClipboard.
 */
sealed class ContactBookEntity(
    open val contactName: ContactName,
    open val phoneNumber: PhoneNumber,
    open val photoUri: Uri? = null,
    open val contactSource: ContactSource = ContactSource.UNKNOWN
) : Parcelable {

    /**
     * Only phoneNumber, titleRes and iconRes are parcelled; name and photo are fixed at Empty and
     * null.
     */
    @Parcelize
    data class ContactStub(
        override val phoneNumber: PhoneNumber,
        val titleRes: Int? = null,
        val iconRes: Int? = null
    ) : ContactBookEntity(ContactName.Empty(), phoneNumber, null)

    /**
     * MYSELF comes from this override, not from the base constructor, which gets no source
     * argument.
     */
    @Parcelize
    data class MyContact(
        override val phoneNumber: PhoneNumber,
        override val contactName: ContactName = ContactName.Empty(),
        override val photoUri: Uri? = null,
        override val contactSource: ContactSource = ContactSource.MYSELF
    ) : ContactBookEntity(contactName, phoneNumber, photoUri)

    @Parcelize
    data class Contact(
        override val phoneNumber: PhoneNumber,
        override val contactName: ContactName = ContactName.Empty(),
        override val photoUri: Uri? = null,
        override val contactSource: ContactSource = ContactSource.CONTACT_LIST
    ) : ContactBookEntity(contactName, phoneNumber, photoUri)

    /**
     * Source stays UNKNOWN.
     */
    @Parcelize
    data class ContactFromClipboard(
        override val phoneNumber: PhoneNumber,
        override val contactName: ContactName = ContactName.Empty(),
        override val photoUri: Uri? = null
    ) : ContactBookEntity(contactName, phoneNumber, photoUri)
}
