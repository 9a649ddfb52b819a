/*
 * Screen state holding the mapped subscriptions and SBP links for display.
 */
package subscriptions.presentation

import ru.telvoro.subscriptions.presentation.model.AllSubscriptionsListModel

internal data class SubscriptionsLoadedState(
    val subscriptions: AllSubscriptionsListModel
) : SubscriptionsState()
