/*
 * Loaded state for one subscription: the mapped model, card presence, card texts (the balance text
 * may be null) and the low-funds flag.
 */
package core.state

import ru.telvoro.subscriptions.presentation.model.SubscriptionModel

internal data class SubscriptionLoadedState(
    val subscription: SubscriptionModel,
    val hasCard: Boolean,
    val cardInfoText: String,
    val cardBalanceText: String?,
    val isNotEnoughMoneyForPayment: Boolean,
) : CoreViewStateBase()
