/*
 * Groups a cba string with its list of Chip entries, both serializable and parcelable.
 */
package ru.telvoro.businessmodel.creditcard.transferchips

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
internal data class CreditCardTransferChips(
    val cba: String,
    val chips: List<Chip>,
) : Parcelable
