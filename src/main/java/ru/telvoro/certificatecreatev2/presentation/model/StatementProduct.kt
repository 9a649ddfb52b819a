/*
 * Wraps either one account or one card as a single product type, and because it is a CoreViewEvent
 * it can also be sent as a view event.
 */
package ru.telvoro.certificatecreatev2.presentation.model

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.core.mvvm.CoreViewEvent

sealed class StatementProduct: CoreViewEvent {

    data class ACCOUNT(val account: Account): StatementProduct()

    data class CARD(val card: Card): StatementProduct()
}
