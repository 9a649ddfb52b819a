/*
 * Data model for a hint with two nullable strings, serializable and parcelable.
 */
package ru.telvoro.businessmodel.creditcard.trasferhints

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CreditCardTransferHint(
    val cba: String?,
    val text: String?
) : Parcelable
