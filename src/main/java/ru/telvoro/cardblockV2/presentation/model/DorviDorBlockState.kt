package ru.telvoro.cardblockV2.presentation.model

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.core.mvvm.CoreViewState

/**
 * States of the credit card closing flow. Most carry the card and the block model whose code
 * chose the screen (create date, own funds, debt, holds, interest, instalment, non-working time,
 * close available); the ...Call variants are the ones whose retention asks for a call.
 */
sealed class DorviDorBlockState : CoreViewState {

    data object OnLoading : DorviDorBlockState()

    data object OnError : DorviDorBlockState()

    data class Initial(
        val title: String,
        val cardDetails: Card,
        val cardBlockModel: CcBlockModel,
    ) : DorviDorBlockState()

    data class OnCreateDate(val cardDetails: Card, val cardBlockModel: CcBlockModel) : DorviDorBlockState()

    data class OnOwnFunds(val cardDetails: Card, val cardBlockModel: CcBlockModel) : DorviDorBlockState()

    data class OnOwnFundsCall(val cardDetails: Card, val cardBlockModel: CcBlockModel) : DorviDorBlockState()

    data class OnDebt(val cardDetails: Card, val cardBlockModel: CcBlockModel) : DorviDorBlockState()

    data class OnDebtCall(val cardDetails: Card, val cardBlockModel: CcBlockModel) : DorviDorBlockState()

    data class OnHolds(val cardDetails: Card, val cardBlockModel: CcBlockModel) : DorviDorBlockState()

    data class OnInterest(val cardDetails: Card, val cardBlockModel: CcBlockModel) : DorviDorBlockState()

    data class OnInterestCall(val cardDetails: Card, val cardBlockModel: CcBlockModel) : DorviDorBlockState()

    data class OnInstalment(val cardDetails: Card, val cardBlockModel: CcBlockModel) : DorviDorBlockState()

    /** The block model's value holds the bank's working hours as "start-end". */
    data class OnNotWorkingTime(val cardDetails: Card, val cardBlockModel: CcBlockModel) : DorviDorBlockState()

    /** The card was closed and its account kept. */
    data class OnFinalWithAccount(val cardDetails: Card) : DorviDorBlockState()

    /** Closing loses the credit limit: the descriptions of what is lost. */
    data class LoseLimit(
        val cardDetails: Card,
        val cardStatus: String,
        val loseLimitUiModel: CcDescriptionsUiModel,
    ) : DorviDorBlockState()
}
