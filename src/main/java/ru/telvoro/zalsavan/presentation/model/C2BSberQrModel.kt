/*
 * Holds parsed C2B QR payment fields as a Parcelable value; amount and currency may be null, while
 * the other fields are required.
 */
package ru.telvoro.zalsavan.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class C2BSberQrModel(
    val requestId: String,
    val amount: Double?,
    val currency: String?,
    val legalName: String,
    val brandName: String,
    val inn: String,
    val mcc: String,
    val manualAmount: Boolean,
    val transferBank: String
) : Parcelable
