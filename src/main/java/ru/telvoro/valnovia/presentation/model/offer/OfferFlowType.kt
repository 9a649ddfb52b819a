/*
 * Parcelable flow types, each carrying a file path; FentaRiaViewState opens that path as its file
 * and picks the title and initial flags from the concrete type.
 */
package ru.telvoro.valnovia.presentation.model.offer

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed interface OfferFlowType : Parcelable {

    val filePath: String

    @Parcelize
    data class Foreign(override val filePath: String) : OfferFlowType

    @Parcelize
    data class Local(override val filePath: String) : OfferFlowType

    @Parcelize
    data class TaxableForm(override val filePath: String) : OfferFlowType

    @Parcelize
    data class Sopd(override val filePath: String) : OfferFlowType
}
