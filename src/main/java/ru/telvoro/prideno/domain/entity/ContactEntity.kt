/*
 * Models a phone contact as one of four parcelable variants that share a name, a number and an
 * optional photo, so any variant can be passed through Android bundles and matched exhaustively
 * with `when`. Each variant is a data class that overrides the shared fields and passes them up to
 * the sealed base. ContactName wraps a plain string, and Empty() builds the blank name that most
 * variants use as their default.
 */
package ru.telvoro.prideno.domain.entity

import android.net.Uri
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import app.zalmelor.PrideNoStrings
import ru.telvoro.businessmodel.phone.PhoneNumber

@Immutable
sealed class ContactEntity(
    open val contactName: ContactName,
    open val phoneNumber: PhoneNumber,
    open val photoUri: Uri? = null
) : Parcelable {

    /**
     * Unlike the other variants, a stub also carries a string resource id, which defaults to
     * PrideNoStrings.payment_mobile_contact_by_phone_new.
     */
    @Parcelize
    data class ContactStub(
        override val phoneNumber: PhoneNumber,
        override val contactName: ContactName = ContactName.Empty(),
        override val photoUri: Uri? = null,
        @StringRes val nameTextRes: Int = PrideNoStrings.payment_mobile_contact_by_phone_new
    ) : ContactEntity(contactName, phoneNumber, photoUri)

    @Parcelize
    data class Contact(
        override val phoneNumber: PhoneNumber,
        override val contactName: ContactName = ContactName.Empty(),
        override val photoUri: Uri? = null
    ) : ContactEntity(contactName, phoneNumber, photoUri)

    @Parcelize
    data class ContactFromClipboard(
        override val phoneNumber: PhoneNumber,
        override val contactName: ContactName = ContactName.Empty(),
        override val photoUri: Uri? = null
    ) : ContactEntity(contactName, phoneNumber, photoUri)

    //my own contact
    @Parcelize
    data class MyContact(
        override val phoneNumber: PhoneNumber,
        override val contactName: ContactName,
        override val photoUri: Uri? = null
    ) : ContactEntity(contactName, phoneNumber, photoUri)

    @Parcelize
    data class ContactName(
        val name: String
    ) : Parcelable {
        /**
         * Calling Empty() builds a fresh ContactName("") each time, and these compare equal
         * because ContactName is a data class.
         */
        object Empty {
            operator fun invoke() = ContactName("")
        }
    }
}
