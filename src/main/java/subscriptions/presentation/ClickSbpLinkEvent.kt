/*
 * Event whose id is matched against the qrcId of an SBP link.
 */
package subscriptions.presentation

internal data class ClickSbpLinkEvent(
    val id: String
) : SubscriptionsViewEvent()
