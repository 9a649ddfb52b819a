/*
 * Holds a loan form's parameters as one immutable value that can be passed between Android
 * components, since it is Parcelable.
 */
package ru.telvoro.teldedex.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.loan.OptionPacksModel

/**
 * Only isRefin, monthlyPayment, rate, both percent bounds and entryPoint have defaults; every
 * other property, nullable or not, must be passed explicitly.
 */
@Parcelize
data class LoanFormAttributes(
    val isRefin: Boolean = false,
    val isOneClick: Boolean,
    val propositionId: Long?,
    val sasOfferId: String?,
    val term: Int,
    val amount: Long,
    val monthlyPayment: Double? = null,
    val rate: Double? = null,
    val minPercentValue: Double? = null,
    val maxPercentValue: Double? = null,
    val lpc: String?,
    val gpc: String?,
    val productName: String?,
    val legalLine: String?,
    val entryPoint: String? = null,
    val selectedOptionPack: OptionPacksModel?
) : Parcelable
