/*
 * Holds one payment code's details as an immutable value; @Parcelize generates the Parcel writing
 * and reading, so each field type must be one Parcelize supports.
 */
package ru.telvoro.businessmodel.bravanix

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.currency.Currency
import java.math.BigDecimal

/**
 * Amount and currency may be null, the min and max bounds are required, and only requestId has a
 * default.
 */
@Parcelize
data class BravaNixModel(
    val qrcId: String,
    val qrcType: String,
    val amount: BigDecimal?,
    val currency: Currency?,
    val paymentPurpose: String,
    val legalName: String,
    val brandName: String,
    val uin: String?,
    val accrualDate: String?,
    val actualPayer: String?,
    val actualPayerKpp: String?,
    val actualPayerInn: String?,
    val maxAmount: BigDecimal,
    val minAmount: BigDecimal,
    val isDebtorPayment: Boolean,
    val requestId: String? = null
) : Parcelable
