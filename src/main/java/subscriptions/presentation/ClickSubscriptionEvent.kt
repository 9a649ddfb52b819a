/*
 * Event carrying a subscription's id and name for opening its details.
 */
package subscriptions.presentation

internal data class ClickSubscriptionEvent(
    val id: Long,
    val name: String
) : SubscriptionsViewEvent()
