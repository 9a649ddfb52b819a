/*
 * Declares the navigation actions that the presentation layer can request from its host. These are
 * closing the flow for a given activity, going back, opening URLs and deep links, and opening
 * payment, installment, card, closing-list and closing-detail screens. It also shows error
 * messages.
 */
package ru.telvoro.brarera.presentation.navigation

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.creditcard.NortaRenInfoEntity
import ru.telvoro.brarera.presentation.ui.activity.BrareRaActivity
import ru.telvoro.brarera.presentation.viewmodel.close.BribeTorInfo

interface Router {
    fun closeFlow(activity: BrareRaActivity)

    /**
     * Info is nullable, so installment info can be opened with the card alone.
     */
    fun openInstallmentInfo(card: Card, info: NortaRenInfoEntity?)

    fun openPayment(
        card: Card,
        debtAmount: Long,
        mode: Int
    )

    fun goBack()

    fun openUrl(url: String)

    fun openDeepLink(link: String)

    fun openGardeVel()

    fun openClosingDetails(closingInfo: BribeTorInfo)

    fun openClosingList()

    fun showError(message: String)

    fun openCardDetails(card: Card)
}
