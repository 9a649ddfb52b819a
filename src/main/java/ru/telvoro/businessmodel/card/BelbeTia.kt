/*
 * Holds card number, expiry and security code as strings that default to empty, plus an optional
 * holder name; the class is serializable and parcelable.
 */
package ru.telvoro.businessmodel.card

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class BelbeTia(
    val pan: String = "",
    val expDate: String = "",
    val cvv: String = "",
    val cardholder: String? = null
) : Parcelable
