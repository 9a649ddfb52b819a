/*
 * Fixed set of behavior states, made Parcelable through Parcelize so a single value can be written
 * to a Parcel, for example to travel in a Bundle or Intent.
 */
package ru.telvoro.mirovan.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class StateBehaviorModel: Parcelable {
    NONE,
    PROCESSING,
    SIGNING,
    COMPLETED,
    ERROR,
    NEED_CONFIRM_INCOME,
    REPEATED_NDFL_REQUEST,
    CANCELLED,
    EXPIRED,
    DECLINED,
    DECLINE_FOR_RESTRICTIONS,
    NEED_CHOOSE_REFINANCE_LOANS,
    DECLINE_PARTNERS,
    DECLINE_BY_SELF_RESTRICTION_BKI,
    COOLING_PERIOD,
    ISSUING,
}
