package ru.telvoro.sybeza.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Loan notification request entity
 *
 * @property dealNumber deal number
 * @property type notification type
 */
@Parcelize
data class LoanNotificationRequestEntity(
    val dealNumber: String,
    val type: NotificationType? = null
) : Parcelable, GeneralRequestEntity {
    enum class NotificationType(val value: String) {
        INSURANCE("insurance"),
        /**
         * Value is hyphenated and differs from the constant name, so read value rather than name.
         */
        ADDITIONAL_EXPENSES("additional-expenses")
    }
}
