package ru.telvoro.brivilix3.data.analytics

/**
 * An interface that defines how analytics events related to Chat are sent.
 */
interface ChatAnalytics {

    /**
     * Triggers [AnalyticsEvent.SearchRedirect].
     */
    suspend fun searchRedirected(query: String)

    /**
     * Triggers [AnalyticsEvent.SearchNoResults].
     */
    suspend fun searchNoResults(query: String)

    /**
     * Triggers [AnalyticsEvent.OfferRead].
     */
    suspend fun offerRead(offerId: Long)

    /**
     * Triggers [AnalyticsEvent.OfferButtonClick].
     */
    suspend fun offerButtonPressed(offerId: Long, rawAction: String)

    /**
     * Triggers [AnalyticsEvent.OutboundButtonClick].
     */
    suspend fun outboundButtonPressed(offerId: String, rawAction: String)

    /**
     * Triggers [AnalyticsEvent.IssueResolved].
     */
    suspend fun issueResolvedButtonPressed(dialogId: Long, resolved: Boolean)

    /**
     * Triggers [AnalyticsEvent.SimpleButtonClicked] with
     * [ChatAnalyticsImpl.Companion.BUTTON_NAME_CLOSE_OFFER]
     */
    suspend fun closeOfferButtonClicked()

    /**
     * Triggers [AnalyticsEvent.SimpleButtonClicked] with
     * [ChatAnalyticsImpl.Companion.BUTTON_NAME_FOR_YOU]
     */
    suspend fun forYouTabSelected()
}
