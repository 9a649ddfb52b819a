/*
 * Turns chat interactions into analytics requests and sends them to the server. Each public method
 * wraps its arguments in an AnalyticsEvent and passes it to send, which builds the request with
 * createRequestBody and posts it through AnalyticsApi. The API is fetched through a Dagger Lazy,
 * so it is created on the first send. Network failures are logged and do not reach the caller.
 */
package ru.telvoro.brivilix3.data.analytics

import dagger.Lazy
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.encodeToJsonElement
import app.logging2.LoggerHolder
import ru.telvoro.brivilix3.data.network.AnalyticsApi
import ru.telvoro.brivilix3.data.network.model.AvailableActions
import ru.telvoro.brivilix3.data.network.model.request.AnalyticsRequest
import java.io.IOException
import javax.inject.Inject

/**
 * A class that sends analytics events to the server.
 */
class ChatAnalyticsImpl @Inject constructor(
    private val api: Lazy<AnalyticsApi>
) : ChatAnalytics {

    /**
     * These are the payload keys the server receives, plus the button_name values for the two
     * simple-button events.
     */
    private companion object {
        const val SEARCH_QUERY_KEY = "search_query"
        const val OFFER_MESSAGE_KEY = "outbound_message_id"
        const val OFFER_ACTION_KEY = "action"
        const val ISSUE_RESOLVED_KEY = "is_question_resolved"
        const val DIALOG_ID_KEY = "dialog_id"
        const val BUTTON_NAME_KEY = "button_name"
        const val BUTTON_NAME_CLOSE_OFFER = "outbound_quit"
        const val BUTTON_NAME_FOR_YOU = "for_you"
    }

    /**
     * isLenient lets rawAction strings with relaxed JSON syntax still decode into an
     * AvailableActions.Block.
     */
    private val json = Json {
        isLenient = true
        explicitNulls = true
        prettyPrint = true
    }

    /**
     * The when has no else branch, so any new AnalyticsEvent subtype needs its own branch here to
     * compile.
     */
    private fun createRequestBody(event: AnalyticsEvent): AnalyticsRequest {
        val params = when (event) {
            is AnalyticsEvent.SearchRedirect -> {
                mapOf(SEARCH_QUERY_KEY to JsonPrimitive(event.query))
            }
            is AnalyticsEvent.SearchNoResults -> {
                mapOf(SEARCH_QUERY_KEY to JsonPrimitive(event.query))
            }
            is AnalyticsEvent.OfferRead -> {
                mapOf(OFFER_MESSAGE_KEY to JsonPrimitive(event.offerId))
            }
            is AnalyticsEvent.OfferButtonClick -> {
                // The action is decoded and then re-encoded, so the payload holds a nested JSON
                // object rather than the raw string. A malformed rawAction throws here.
                val action = json.decodeFromString<AvailableActions.Block>(event.rawAction)
                mapOf(
                    OFFER_MESSAGE_KEY to JsonPrimitive(event.offerId),
                    OFFER_ACTION_KEY to json.encodeToJsonElement(action)
                )
            }
            is AnalyticsEvent.OutboundButtonClick -> {
                // offerId is a String here, so the payload value is a JSON string. In
                // OfferButtonClick the same key carries a number.
                val action = json.decodeFromString<AvailableActions.Block>(event.rawAction)
                mapOf(
                    OFFER_MESSAGE_KEY to JsonPrimitive(event.offerId),
                    OFFER_ACTION_KEY to json.encodeToJsonElement(action)
                )
            }
            is AnalyticsEvent.IssueResolved -> {
                // For example, dialogId 42 with resolved true gives {"dialog_id": 42,
                // "is_question_resolved": true}.
                mapOf(
                    DIALOG_ID_KEY to JsonPrimitive(event.dialogId),
                    ISSUE_RESOLVED_KEY to JsonPrimitive(event.resolved)
                )
            }
            is AnalyticsEvent.SimpleButtonClicked -> {
                mapOf(
                    BUTTON_NAME_KEY to JsonPrimitive(event.buttonName)
                )
            }
        }
        return AnalyticsRequest(
            eventType = event.type.id,
            payload = params
        )
    }

    /**
     * Only IOException is caught. A decoding error from createRequestBody still propagates to the
     * caller.
     */
    private suspend fun send(event: AnalyticsEvent) {
        try {
            api.get().send(createRequestBody(event))
        } catch (e: IOException) {
            LoggerHolder.logError(e.message)
        }
    }

    override suspend fun searchRedirected(query: String) {
        send(AnalyticsEvent.SearchRedirect(query))
    }

    override suspend fun searchNoResults(query: String) {
        send(AnalyticsEvent.SearchNoResults(query))
    }

    override suspend fun offerRead(offerId: Long) {
        send(AnalyticsEvent.OfferRead(offerId))
    }

    override suspend fun offerButtonPressed(offerId: Long, rawAction: String) {
        send(AnalyticsEvent.OfferButtonClick(offerId, rawAction))
    }

    override suspend fun outboundButtonPressed(offerId: String, rawAction: String) {
        send(AnalyticsEvent.OutboundButtonClick(offerId, rawAction))
    }

    override suspend fun issueResolvedButtonPressed(dialogId: Long, resolved: Boolean) {
        send(AnalyticsEvent.IssueResolved(dialogId, resolved))
    }

    override suspend fun closeOfferButtonClicked() {
        send(AnalyticsEvent.SimpleButtonClicked(BUTTON_NAME_CLOSE_OFFER))
    }

    override suspend fun forYouTabSelected() {
        send(AnalyticsEvent.SimpleButtonClicked(BUTTON_NAME_FOR_YOU))
    }
}
