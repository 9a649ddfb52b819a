/*
 * Parcelable pair of an identifier type code and its value.
 */
package ru.telvoro.businessmodel.accruals

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayerIdentifierModel(
        val type: String,
        val identifier: String
) : Parcelable
