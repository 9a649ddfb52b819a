/*
 * Builds an MVIKotlin store that turns chat analytics intents into ChatAnalytics calls, with the
 * executor running on the main dispatcher. Each intent handler wraps one analytics call in
 * sendRequest, which launches it in a coroutine and then dispatches a success or failure message.
 * The reducer returns the current state unchanged, so these messages never alter State. The
 * executor's label type is Nothing, so the store publishes no labels.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.core.store.create
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineExecutorFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.logging2.LoggerHolder
import retrofit2.HttpException
import ru.telvoro.brivilix3.data.analytics.ChatAnalytics
import ru.telvoro.brivilix3.di.scope.SessionScope
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider

/**
 * Each call to create builds a separate store; the factory itself lives in SessionScope.
 */
@SessionScope
class AnalyticsStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val dispatchers: DispatchersProvider,
    private val analytics: ChatAnalytics,
) {

    /**
     * The anonymous object implements AnalyticsStore by delegating every Store member to the store
     * that storeFactory creates; its empty body adds nothing.
     */
    fun create(): AnalyticsStore =
        object : AnalyticsStore,
            Store<AnalyticsStore.Intent, AnalyticsStore.State, Any> by storeFactory.create(
                name = "AnalyticsStore",
                initialState = AnalyticsStore.State(),
                executorFactory = coroutineExecutorFactory<AnalyticsStore.Intent, Nothing, AnalyticsStore.State, Msg, Nothing>(
                    dispatchers.main
                ) {
                    // Each handler reads its fields from the intent passed as it and forwards them
                    // unchanged to the matching analytics method.
                    onIntent<AnalyticsStore.Intent.HandleSearchNoResults> {
                        sendRequest {
                            analytics.searchNoResults(query = it.query)
                        }
                    }
                    onIntent<AnalyticsStore.Intent.HandleSearchRedirected> {
                        sendRequest {
                            analytics.searchRedirected(query = it.query)
                        }
                    }
                    onIntent<AnalyticsStore.Intent.HandleOfferRead> {
                        sendRequest {
                            analytics.offerRead(offerId = it.offerId)
                        }
                    }
                    onIntent<AnalyticsStore.Intent.HandleOfferButtonPressed> {
                        sendRequest {
                            analytics.offerButtonPressed(
                                offerId = it.offerId,
                                rawAction = it.rawAction
                            )
                        }
                    }
                    // The intent's externalId is passed as the offerId argument of
                    // outboundButtonPressed.
                    onIntent<AnalyticsStore.Intent.HandleOutboundButtonPressed> {
                        sendRequest {
                            analytics.outboundButtonPressed(
                                offerId = it.externalId,
                                rawAction = it.rawAction
                            )
                        }
                    }
                    onIntent<AnalyticsStore.Intent.HandleIssueResolvedPressed> {
                        sendRequest {
                            analytics.issueResolvedButtonPressed(
                                dialogId = it.dialogId,
                                resolved = it.resolved
                            )
                        }
                    }
                    // This intent and the next carry no data, so their analytics calls take no
                    // arguments.
                    onIntent<AnalyticsStore.Intent.HandleOfferBackButton> {
                        sendRequest {
                            analytics.closeOfferButtonClicked()
                        }
                    }
                    onIntent<AnalyticsStore.Intent.HandleForYouTabSelection> {
                        sendRequest {
                            analytics.forYouTabSelected()
                        }
                    }
                },
                reducer = { _ -> this }
            ) {}

    /**
     * The executor dispatches these after each request, but the reducer ignores them and leaves
     * State as it is.
     */
    private sealed interface Msg {
        data object AnalyticsEventConsumed : Msg
        data object AnalyticsEventFailed : Msg
    }

    // Runs the analytics call and reports whether it went through; HTTP errors are logged, not rethrown.
    private fun CoroutineExecutorScope<AnalyticsStore.State, Msg, *, *>.sendRequest(
        action: suspend () -> Unit
    ) {
        // The executor's coroutine scope launches the request, so the intent handler returns at
        // once and several requests can run at the same time.
        launch {
            try {
                action()
                // Runs only if action finished without throwing.
                dispatch(Msg.AnalyticsEventConsumed)
            } catch (e: HttpException) {
                dispatch(Msg.AnalyticsEventFailed)
                // The error is logged after the failure message has been dispatched.
                LoggerHolder.Logger2.logError()
            }
        }
    }
}
