/*
 * Navigation contract for the card details feature, implemented elsewhere and reached through the
 * feature component. The activity calls startFlow only on a fresh start, with the card id, entry
 * point and optional action from its intent extras, and calls bindActivity each time it becomes
 * visible so the router works against the current activity instance.
 */
package ru.telvoro.carddetailsv2.presentation.navigation

import android.content.Intent
import androidx.lifecycle.Lifecycle
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.carddetailsv2.presentation.model.Action
import ru.telvoro.carddetailsv2.presentation.ui.activity.CardDetailsActivity

interface Router {
    fun attachLifecycle(lifecycleOwner: Lifecycle)
    fun bindActivity(activity: CardDetailsActivity)

    fun startFlow(cardId: Long, entryPoint: String, action: Action?)
    fun finishFlow()

    fun openHome()
    fun close()
    fun navigateBack()
    fun openHelp()
    fun createResultIntent(): Intent
    fun openActionFlow(cardId: Long, entryPoint: String, action: Action?)
    fun openAccount(cardId: Long, accountId: Long)

    fun openTopUp(card: Card)
    fun openTransferToCard(card: Card)
    fun openTransferDetails(cardId: Long, accountId: Long, transferId: String)
    fun openCardLimit(card: Card)
    fun openUnblock(card: Card)
    fun openBlockCard(card: Card)
    fun openCardStatus(card: Card, isDebit: Boolean)
    fun openReissue()
    fun openSetPin()
    fun openCardSettings(card: Card)
}
