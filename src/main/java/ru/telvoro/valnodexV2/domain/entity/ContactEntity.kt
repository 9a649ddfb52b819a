/*
 * Models a phone contact as a sealed, parcelable hierarchy with two variants: a full contact that
 * carries its own source, and a stub that carries a string resource id for its displayed name.
 * Both variants forward their values to the shared base constructor. Names wrap a plain String,
 * and an empty one comes from a small factory.
 */
package ru.telvoro.valnodexV2.domain.entity

import android.net.Uri
import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import app.resources7.StringIds
import ru.telvoro.businessmodel.phone.PhoneNumber

/**
 * Subclasses override each property and pass it up here, so callers holding the base type read the
 * same values.
 */
sealed class ContactEntity(
    open val contactName: ContactName,
    open val phoneNumber: PhoneNumber,
    open val photoUri: Uri? = null,
    open val contactSource: ValnoDexContactSource = ValnoDexContactSource.UNKNOWN
) : Parcelable {

    @Parcelize
    data class Contact(
        override val phoneNumber: PhoneNumber,
        override val contactName: ContactName = ContactName.Empty(),
        override val photoUri: Uri? = null,
        override val contactSource: ValnoDexContactSource = ValnoDexContactSource.UNKNOWN
    ) : ContactEntity(contactName, phoneNumber, photoUri, contactSource)

    // Stub entries always report the default contact source.
    @Parcelize
    data class ContactStub(
        override val phoneNumber: PhoneNumber,
        override val contactName: ContactName = ContactName.Empty(),
        override val photoUri: Uri? = null,
        @StringRes val nameTextRes: Int = StringIds.valnodex_v2_by_phone_new
    ) : ContactEntity(contactName, phoneNumber, photoUri)

    @Parcelize
    data class ContactName(val name: String) : Parcelable {

        object Empty {
            /**
             * Called as ContactName.Empty(), it returns a new ContactName wrapping EMPTY_STRING on
             * every call.
             */
            operator fun invoke(): ContactName = ContactName(EMPTY_STRING)
        }

        companion object {
            private const val EMPTY_STRING = ""
        }
    }
}
