/*
 * Turns chat analytics intents into named events with string-keyed parameter maps and forwards
 * them to the external analytics sink. `create` builds an MVIKotlin store whose state never
 * changes. Each intent type has an `onIntent` handler that builds its own parameter map and passes
 * it to `sendEvent`. `sendEvent` launches a coroutine in the executor's scope on the main
 * dispatcher and forwards the event only while `config.authorized` is true. Nullable fields become
 * the "null" string, and send failures are logged instead of rethrown.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineExecutorFactory
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import app.logging2.LoggerHolder
import ru.telvoro.brivilix3.ChatConfig
import ru.telvoro.brivilix3.ChatInternal
import ru.telvoro.brivilix3.di.scope.SessionScope
import ru.telvoro.brivilix3.domain.model.EventParams
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider
import ru.telvoro.brivilix3.presentation.chat.store.ExternalAnalyticsStore.Intent
import ru.telvoro.brivilix3.presentation.chat.store.ExternalAnalyticsStore.Intent.ChatButtonClick
import ru.telvoro.brivilix3.presentation.chat.store.ExternalAnalyticsStore.Intent.ChatCardClick
import ru.telvoro.brivilix3.presentation.chat.store.ExternalAnalyticsStore.Intent.ChatClick
import ru.telvoro.brivilix3.presentation.chat.store.ExternalAnalyticsStore.Intent.ChatIncomingClick
import ru.telvoro.brivilix3.presentation.chat.store.ExternalAnalyticsStore.Intent.ChatWindowClose
import ru.telvoro.brivilix3.presentation.chat.store.ExternalAnalyticsStore.State

/**
 * Holds only injected dependencies and no per-store state, so each `create` call returns an
 * independent store sharing the same config and Json instance.
 */
@SessionScope
class ExternalAnalyticsStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val dispatchers: DispatchersProvider,
    private val config: ChatConfig,
    private val json: Json,
) {
    /**
     * `autoInit` is passed straight to MVIKotlin; with false the caller must call `init()` on the
     * returned store before intents are handled. The store has no labels, and the executor never
     * dispatches messages.
     */
    fun create(autoInit: Boolean = true): ExternalAnalyticsStore =
        object : ExternalAnalyticsStore, Store<Intent, State, Nothing> by storeFactory
            .create<Intent, Nothing, Any, State, Nothing>(
            name = "ExternalAnalyticsStore",
            autoInit = autoInit,
            initialState = State(),
            executorFactory = coroutineExecutorFactory(dispatchers.main) {
                // The plain chat click reports only whether the data load succeeded, as "success"
                // or "error" under "data_result".
                onIntent<ChatClick> {
                    sendEvent(
                        eventName = CHAT_CLICK,
                        params = mapOf(
                            PARAM_DATA_RESULT_KEY to it.params.getSuccessStateString(),
                        )
                    )
                }
                // `propositionIdList` is sent as one JSON-encoded string rather than a list, so
                // the sink gets a flat value; a list of "a" and "b" arrives as ["a","b"]. The two
                // counts are passed through unconverted.
                onIntent<ChatIncomingClick> {
                    sendEvent(
                        eventName = CHAT_INCOMING_CLICK,
                        params = mapOf(
                            PARAM_DATA_RESULT_KEY to it.params.getSuccessStateString(),
                            PARAM_ENTRY_POINT_KEY to it.params.getEntryPointString(),
                            PARAM_NEW_PROPOSITIONS_COUNT_KEY to it.params.newCount,
                            PARAM_PROPOSITIONS_COUNT_KEY to it.params.totalCount,
                            PARAM_PROPOSITION_ID_LIST_KEY to json.encodeToString(it.params.propositionIdList).orNullValue()
                        )
                    )
                }
                // Reports the same success flag as `ChatClick`, but under "click_result" instead
                // of "data_result". `getIsNewString` turns the nullable `isNew` flag into "yes",
                // "no" or "null".
                onIntent<ChatCardClick> {
                    sendEvent(
                        eventName = CHAT_CARD_CLICK,
                        params = mapOf(
                            PARAM_CLICK_RESULT_KEY to it.params.getSuccessStateString(),
                            PARAM_ENTRY_POINT_KEY to it.params.getEntryPointString(),
                            PARAM_PROPOSITION_INDEX_KEY to it.params.selectedIndex,
                            PARAM_PROPOSITION_NEW_KEY to it.params.getIsNewString(),
                            PARAM_DATE_KEY to it.params.date.orNullValue(),
                            PARAM_BUTTON_COUNT_KEY to it.params.buttonsCount,
                            PARAM_PROPOSITION_ID_LIST_KEY to json.encodeToString(it.params.propositionIdList).orNullValue()
                        )
                    )
                }
                // Window close carries a single `propositionId`, not the id list, and has no
                // result or entry-point key.
                onIntent<ChatWindowClose> {
                    sendEvent(
                        eventName = CHAT_WINDOW_CLOSE,
                        params = mapOf(
                            PARAM_PROPOSITION_INDEX_KEY to it.params.selectedIndex,
                            PARAM_DATE_KEY to it.params.date.orNullValue(),
                            PARAM_BUTTON_COUNT_KEY to it.params.buttonsCount,
                            PARAM_PROPOSITION_ID_KEY to it.params.propositionId.orNullValue()
                        )
                    )
                }
                // `buttonIndex` is reported under the "button_number" key, while `selectedIndex`
                // goes under "proposition_number".
                onIntent<ChatButtonClick> {
                    sendEvent(
                        eventName = CHAT_BUTTON_CLICK,
                        params = mapOf(
                            PARAM_PROPOSITION_INDEX_KEY to it.params.selectedIndex,
                            PARAM_DATE_KEY to it.params.date.orNullValue(),
                            PARAM_BUTTON_COUNT_KEY to it.params.buttonsCount,
                            PARAM_BUTTON_TEXT_KEY to it.params.buttonText.orNullValue(),
                            PARAM_BUTTON_ACTION_KEY to it.params.buttonAction.orNullValue(),
                            PARAM_BUTTON_NUMBER_KEY to it.params.buttonIndex,
                            PARAM_BUTTON_TYPE_KEY to it.params.buttonType.orNullValue(),
                            PARAM_PROPOSITION_ID_KEY to it.params.propositionId.orNullValue(),
                        )
                    )
                }
            },
            reducer = { _ -> this }
        ) {}

    /**
     * `fromPush` true maps to "push"; any other case is reported as "chat".
     */
    private fun EventParams.getEntryPointString(): String {
        return if (fromPush) PARAM_ENTRY_POINT_PUSH else PARAM_ENTRY_POINT_CHAT
    }

    /**
     * Three-way mapping of a nullable flag. For example, `isNew` = true gives "yes", false gives
     * "no", and null falls to `else` and gives "null".
     */
    private fun EventParams.getIsNewString(): String {
        return when (isNew) {
            true -> PARAM_PROPOSITION_NEW_YES
            false -> PARAM_PROPOSITION_NEW_NO
            else -> VALUE_NULL
        }
    }

    /**
     * Shared by the click and card handlers, so both report the same "success" or "error" strings
     * under different keys.
     */
    private fun EventParams.getSuccessStateString(): String {
        return if (success) PARAM_DATA_RESULT_SUCCESS else PARAM_DATA_RESULT_ERROR
    }

    /**
     * Replaces null with the literal "null", so every map value stays non-null as `Map<String,
     * Any>` requires.
     */
    private fun String?.orNullValue(): String {
        return this ?: VALUE_NULL
    }

    /**
     * Each event runs in its own coroutine, so the intent handler returns at once. Authorization
     * is read when the coroutine runs, not when the intent arrives. If `externalAnalytics` is
     * null, nothing is sent. Exceptions are caught so that a failing sink does not escape into the
     * store's scope.
     */
    private fun CoroutineScope.sendEvent(eventName: String, params: Map<String, Any>) {
        launch {
            try {
                if (config.authorized) {
                    ChatInternal.externalAnalytics?.sendEvent(eventName, params)
                }
            } catch (e: Exception) {
                // The caught exception is not passed to the logger; only the fact that an error
                // happened is recorded.
                LoggerHolder.logError()
            }
        }
    }

    /**
     * Event names and parameter keys are the exact strings the external sink receives, so renaming
     * one changes the reported data.
     */
    private companion object {

        const val CHAT_CLICK = "Chat_Click"
        const val CHAT_INCOMING_CLICK = "Chat_Incoming_Click"
        const val CHAT_CARD_CLICK = "Chat_Card_Click"
        const val CHAT_WINDOW_CLOSE = "Chat_Window_Close"
        const val CHAT_BUTTON_CLICK = "Chat_Button_Click"

        const val PARAM_DATA_RESULT_KEY = "data_result"
        const val PARAM_DATA_RESULT_SUCCESS = "success"
        const val PARAM_DATA_RESULT_ERROR = "error"

        const val PARAM_ENTRY_POINT_KEY = "entry_point"
        const val PARAM_ENTRY_POINT_PUSH = "push"
        const val PARAM_ENTRY_POINT_CHAT = "chat"

        const val PARAM_NEW_PROPOSITIONS_COUNT_KEY = "new_propositions_count"
        const val PARAM_PROPOSITIONS_COUNT_KEY = "propositions_count"

        const val PARAM_CLICK_RESULT_KEY = "click_result"
        const val PARAM_PROPOSITION_INDEX_KEY = "proposition_number"
        const val PARAM_PROPOSITION_NEW_KEY = "proposition_new"
        const val PARAM_DATE_KEY = "date"
        const val PARAM_BUTTON_COUNT_KEY = "button_count"

        const val PARAM_BUTTON_TEXT_KEY = "button_text"
        const val PARAM_BUTTON_ACTION_KEY = "button_action"
        const val PARAM_BUTTON_NUMBER_KEY = "button_number"
        const val PARAM_BUTTON_TYPE_KEY = "button_type"
        const val PARAM_PROPOSITION_ID_KEY = "proposition_id"

        const val PARAM_PROPOSITION_ID_LIST_KEY = "proposition_id_list"

        const val PARAM_PROPOSITION_NEW_YES = "yes"
        const val PARAM_PROPOSITION_NEW_NO = "no"

        /**
         * The same "null" placeholder is used for missing strings, the unknown `isNew` state and
         * missing ids.
         */
        const val VALUE_NULL = "null"
    }
}
