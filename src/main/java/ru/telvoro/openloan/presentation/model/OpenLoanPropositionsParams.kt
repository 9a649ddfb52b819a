/*
 * Tells the propositions screen whether it opened as a storefront or for one product given two
 * codes; Parcelable for bundles.
 */
package ru.telvoro.openloan.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface OpenLoanPropositionsParams : Parcelable {
    val entryPoint: String?
    val isFromDeeplink: Boolean

    @Parcelize
    data class Storefront(
        override val entryPoint: String?,
        override val isFromDeeplink: Boolean,
    ) : OpenLoanPropositionsParams

    /**
     * Only this variant lets entryPoint be omitted; it defaults to null.
     */
    @Parcelize
    data class ConcreteProduct(
        val gpc: String,
        val lpc: String,
        override val entryPoint: String? = null,
        override val isFromDeeplink: Boolean,
    ) : OpenLoanPropositionsParams
}
