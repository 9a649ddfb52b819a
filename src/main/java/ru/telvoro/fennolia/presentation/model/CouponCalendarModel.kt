/*
 * Holds a coupon's preformatted amount and date strings; Parcelize generates the Parcelable code.
 */
package ru.telvoro.fennolia.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponCalendarModel(
    val amount: String,
    val date: String
): Parcelable
