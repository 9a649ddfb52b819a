package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.core.store.Store

/**
 * Store contract for analytics intents.
 */
interface AnalyticsStore : Store<AnalyticsStore.Intent, AnalyticsStore.State, Any> {
    /**
     * Intents reported for analytics.
     */
    sealed interface Intent {
        /**
         * Track "for you" tab selection analytics.
         */
        data object HandleForYouTabSelection : Intent

        /**
         * Handle issue-resolved feedback.
         *
         * @property dialogId The dialog identifier.
         * @property resolved Whether the issue is considered resolved.
         */
        class HandleIssueResolvedPressed(
            val dialogId: Long,
            val resolved: Boolean,
        ) : Intent

        /**
         * Acknowledge that an offer was read.
         *
         * @property offerId The read offer identifier.
         */
        class HandleOfferRead(val offerId: Long) : Intent

        /**
         * Handle an offer button click.
         *
         * @property offerId The owning offer id.
         * @property rawAction Serialized button action payload.
         */
        class HandleOfferButtonPressed(
            val offerId: Long,
            val rawAction: String,
        ) : Intent

        /**
         * Back navigation from an offer. Unlike the other offer intents it carries no offer id, so
         * this intent on its own does not say which offer was left.
         */
        data object HandleOfferBackButton : Intent

        /**
         * Handle an outbound button click.
         *
         * @property externalId Outbound message external identifier.
         * @property rawAction Serialized button action payload.
         */
        class HandleOutboundButtonPressed(
            val externalId: String,
            val rawAction: String,
        ) : Intent

        /**
         * Report a search query that had no results.
         *
         * @property query The query that returned no data.
         */
        class HandleSearchNoResults(val query: String) : Intent

        /**
         * Report a redirected search query.
         *
         * @property query The query that was redirected.
         */
        class HandleSearchRedirected(val query: String) : Intent
    }

    /**
     * Empty state; the store keeps no data.
     */
    class State
}
