/*
 * Navigation operations for this flow: opening screens by integer id, going back, ending the flow,
 * card tariffs and a progress indicator.
 */
package ru.telvoro.dalrarix.presentation.navigation

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.dalrarix.presentation.ui.activity.DalraRixActivity

interface Router {

    fun openScreen(screen: Int)

    fun goBack(activity: DalraRixActivity)

    fun finishFlow()

    fun showCardTariffs(card: Card)

    fun showProgress(isShown: Boolean)
}
