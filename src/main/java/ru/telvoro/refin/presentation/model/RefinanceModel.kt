/*
 * Carries one refinancing offer's terms as an immutable value that can be written to a Parcel and
 * passed between Android components.
 */
package ru.telvoro.refin.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.ui.view.openproduct.LoanAmountRangeModel
import ru.telvoro.ui.view.openproduct.ProductTermModel

/**
 * Parcelize builds the Parcel code from the constructor properties, so ProductTermModel and
 * LoanAmountRangeModel must be Parcelable too. Nullable fields without defaults, such as calcInfo,
 * must still be passed explicitly.
 */
@Parcelize
data class RefinanceModel(
    val isOneClick: Boolean,
    val propositionId: Long?,
    val sasOfferId: String?,
    val term: Int,
    val amount: Long,
    val maxAmount: Long,
    val amountTotal: Long? = null,
    val monthlyPayment: Double? = null,
    val rate: Double? = null,
    val lpc: String?,
    val gpc: String?,
    val productName: String?,
    val legalLine: String?,
    val fullDescription: String? = null,
    val dateEnd: String? = null,
    val conditions: List<ProductTermModel> = emptyList(),
    val entryPoint: String,
    val calcInfo: List<LoanAmountRangeModel>?
) : Parcelable
