/*
 * Defines the analytics events as a sealed hierarchy. Each subtype carries its own payload fields
 * and fixes its EventType through the superclass constructor, so a when over AnalyticsEvent can be
 * exhaustive.
 */
package ru.telvoro.brivilix3.data.analytics

internal sealed class AnalyticsEvent(val type: EventType) {

    data class IssueResolved(
        val dialogId: Long,
        val resolved: Boolean,
    ) : AnalyticsEvent(EventType.ISSUE_RESOLVED_BUTTON)

    data class SimpleButtonClicked(
        val buttonName: String
    ) : AnalyticsEvent(EventType.CLICKED_SIMPLE_BUTTON)

    /**
     * OutboundButtonClick and OfferButtonClick share OFFER_MESSAGE_BUTTON_CLICK, but here offerId
     * is a String and there it is a Long. Consumers that need to tell them apart must check the
     * subtype, not type.
     */
    data class OutboundButtonClick(
        val offerId: String,
        val rawAction: String,
    ) : AnalyticsEvent(EventType.OFFER_MESSAGE_BUTTON_CLICK)

    data class OfferButtonClick(
        val offerId: Long,
        val rawAction: String,
    ) : AnalyticsEvent(EventType.OFFER_MESSAGE_BUTTON_CLICK)

    data class OfferRead(
        val offerId: Long,
    ) : AnalyticsEvent(EventType.OFFER_MESSAGE_READ)

    data class SearchNoResults(
        val query: String,
    ) : AnalyticsEvent(EventType.SEARCH_FOUND_NOTHING)

    data class SearchRedirect(
        val query: String,
    ) : AnalyticsEvent(EventType.SEARCH_REDIRECT_TO_GLOBAL)
}
