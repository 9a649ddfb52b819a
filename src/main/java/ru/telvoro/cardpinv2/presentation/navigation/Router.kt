/*
 * Declares the card PIN flow's navigation: binding the host activity, opening the PIN screen
 * plainly or for a result, a suspending success screen, and returning back or home.
 */
package ru.telvoro.cardpinv2.presentation.navigation

import ru.telvoro.businessmodel.cardpin.CardPinEntryPoint
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.cardpinv2.presentation.ui.activity.CardPinActivity

interface Router {
    fun attachActivity(activity: CardPinActivity)
    suspend fun showSuccessScreen(params: SuccessScreenParams)
    fun navigateToHome()
    fun openCardPinForResult(icdbId: Long, cardPan: String, entryPoint: CardPinEntryPoint)
    fun openCardPin(icdbId: Long, cardPan: String, entryPoint: CardPinEntryPoint)

    fun navigateBack()
}
