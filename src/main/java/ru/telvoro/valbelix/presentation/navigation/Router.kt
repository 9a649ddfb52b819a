package ru.telvoro.valbelix.presentation.navigation

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.valbelix.presentation.ui.activity.ValbeLixActivity

/**
 * Navigation of the valbelix screens, as ValbeLixRouter carries it.
 */
interface Router {
    fun openCardDetails(cardDetails: Card)

    fun exitFlow(routerHandler: ValbeLixActivity)

    fun closeScreen()

    fun showProgress(isVisible: Boolean)

    fun openLink(message: String)

    fun showMessage(messageId: Int)
}
