/*
 * Navigation contract for the card-block flow: screen-opening methods take the Card being handled,
 * and the confirm and success screens also get the block choice or entry type.
 */
package ru.telvoro.cardblockv3.presentation.navigation

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.cardblockv3.presentation.model.SuccessEntryType
import ru.telvoro.cardblockv3.presentation.ui.activity.CardBlockV3Activity

/**
 * Роутер фичи блокировки карты.
 */
interface Router {
    fun openWhatToBlock(card : Card)
    fun openCardDetails(card: Card)
    fun openConfirmBlock(card: Card, blockMoney: Boolean)
    fun openSuccessScreen(card: Card, entryType: SuccessEntryType)
    fun openSupport()
    fun openCardSettings(card: Card)
    fun navigateBack()
    fun navigateToHome()
    fun navigateToCardList()
    fun closeScreen()
    fun showMessage(messageRes: Int)
    /**
     * Accepts null, so the host activity can be cleared.
     */
    fun setHostActivity(activity: CardBlockV3Activity?)
}
