/*
 * Defines suspending handling of a card action, given the Card and a cba string; the action
 * listener setter accepts null.
 */
package ru.telvoro.ccdetails.domain.usecase

import actions.ActionListener
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.ccdetails.domain.entity.CardActionEntity

interface ActionHandlerUseCase {

    suspend fun handleAction(
        action: CardActionEntity,
        card: Card,
        cba: String
    )

    fun setActionListener(listener: ActionListener?)
}
