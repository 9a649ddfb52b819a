/*
 * A parcelable closed set of parameter variants: a data-free default plus four cases that each
 * carry one identifier.
 */
package ru.telvoro.cytelix.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so a when over these variants needs no else branch.
 */
sealed interface CyteLixParams : Parcelable {

    @Parcelize
    data object Default : CyteLixParams

    @Parcelize
    data class ClientDetailFlow(
        val agreementId: Int
    ) : CyteLixParams

    @Parcelize
    data class AgreementRequestVerificationFlow(
        val id: Int
    ) : CyteLixParams

    @Parcelize
    data class TransactionConfirmFlow(
        val guid: String
    ) : CyteLixParams

    @Parcelize
    data class AmountChangeConfirmFlow(
        val requestId: Int
    ) : CyteLixParams
}
