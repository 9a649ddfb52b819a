/*
 * Describes where a confirmation code goes, a phone number or an email address, and the code
 * length expected for each: four for phone and six for email. It is Parcelable, so it can be
 * passed in Android bundles.
 */
package ru.telvoro.sso.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.phone.PhoneNumber

sealed class CodeConfirmTypeEntity(val codeLength: Int) : Parcelable {
    @Parcelize
    class Phone(val phone: PhoneNumber) : CodeConfirmTypeEntity(SMS_CODE_LENGTH)

    @Parcelize
    data class Email(val email: String) : CodeConfirmTypeEntity(EMAIL_CODE_LENGTH)

    private companion object {
        private const val SMS_CODE_LENGTH = 4
        private const val EMAIL_CODE_LENGTH = 6
    }
}
