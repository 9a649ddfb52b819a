/*
 * Wires the outbound details screen's MVI store to its activity and to the shared analytics and
 * error stores. View events pass through `dispatch`, are mapped to store intents and sent to
 * `outboundDetailsStore`. Store states are mapped to view states and pushed into `viewState`.
 * Store labels fan out through four mappers to the clipboard consumer, the two analytics stores
 * and the error handler. `viewState` is seeded at construction, but nothing flows from the store
 * until `setup` binds to the activity lifecycle.
 */
package ru.telvoro.brivilix3.presentation.outbound

import com.arkivanov.essenty.lifecycle.asEssentyLifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapNotNull
import ru.telvoro.brivilix3.data.tools.ChatErrorHandler
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.framework.consumer.ChatsTextToClipboardConsumer
import ru.telvoro.brivilix3.presentation.chat.mapper.AnalyticsNewsToIntent
import ru.telvoro.brivilix3.presentation.chat.mapper.CommonNewsToErrorHandler
import ru.telvoro.brivilix3.presentation.chat.mapper.ExternalAnalyticsNewsToIntent
import ru.telvoro.brivilix3.presentation.chat.store.AnalyticsStore
import ru.telvoro.brivilix3.presentation.chat.store.ExternalAnalyticsStore
import ru.telvoro.brivilix3.presentation.chats.mapper.ChatsActionModeNewsToConsumer
import ru.telvoro.brivilix3.presentation.outbound.mapper.OutboundDetailsStateToViewState
import ru.telvoro.brivilix3.presentation.outbound.mapper.OutboundDetailsViewEventToIntent
import ru.telvoro.brivilix3.presentation.outbound.store.OutboundDetailsStore
import ru.telvoro.brivilix3.presentation.outbound.viewevent.OutboundDetailsViewEvent
import ru.telvoro.brivilix3.presentation.outbound.viewstate.OutboundDetailsViewState

/**
 * One instance per screen scope; its only mutable state is `viewState`.
 */
@ScreenScope
class OutboundDetailsController @Inject constructor(
    private val analyticsStore: AnalyticsStore,
    private val externalAnalyticsStore: ExternalAnalyticsStore,
    private val outboundDetailsStore: OutboundDetailsStore,
    private val analyticsNewsToIntent: AnalyticsNewsToIntent,
    private val externalAnalyticsNewsToIntent: ExternalAnalyticsNewsToIntent,
    private val detailsStateToViewState: OutboundDetailsStateToViewState,
    private val viewEventToIntent: OutboundDetailsViewEventToIntent,
    private val newsToConsumer: ChatsActionModeNewsToConsumer,
    private val commonNewsToErrorHandler: CommonNewsToErrorHandler,
    private val textToClipboardConsumer: ChatsTextToClipboardConsumer,

    private val errorHandler: ChatErrorHandler,

    private val dispatchers: DispatchersProvider,
) {

    /**
     * Seeded synchronously from the store's current state, so observers read a valid value before
     * `setup` runs; afterwards only the START_STOP binding writes to it.
     */
    val viewState: MutableStateFlow<OutboundDetailsViewState> = MutableStateFlow(
        detailsStateToViewState(outboundDetailsStore.state),
    )

    /**
     * Takes the generic event type so the base view can call it; events of other screens are
     * ignored.
     */
    fun dispatch(event: MviView.ViewEvent) {
        if (event !is OutboundDetailsViewEvent) return

        // The mapper may return null for events that need no store intent; those are dropped.
        viewEventToIntent(event)?.let(outboundDetailsStore::accept)
    }

    /**
     * Both binders follow the activity lifecycle and run on the main dispatcher, so `setup` should
     * be called once, early in creation.
     */
    fun setup(activity: OutboundDetailsActivity) {
        val essentyLifecycle = activity.lifecycle.asEssentyLifecycle()

        // View state is only delivered while the screen is started
        bind(essentyLifecycle, BinderLifecycleMode.START_STOP, dispatchers.main) {
            // `tryEmit` on a `MutableStateFlow` always succeeds, and an emission equal to the
            // current value does not notify collectors.
            outboundDetailsStore.states
                .mapNotNull { detailsStateToViewState(it) }
                .bindTo(viewState::tryEmit)
        }

        // News are handled for the whole lifetime of the screen
        bind(essentyLifecycle, BinderLifecycleMode.CREATE_DESTROY, dispatchers.main) {
            // Each stream collects labels separately, and each mapper returns null for labels it
            // does not handle. One label can therefore reach several targets or none.
            outboundDetailsStore.labels
                .mapNotNull { newsToConsumer(it) }
                .bindTo(textToClipboardConsumer::accept)

            outboundDetailsStore.labels
                .mapNotNull { analyticsNewsToIntent(it) }
                .bindTo(analyticsStore)

            outboundDetailsStore.labels
                .mapNotNull { externalAnalyticsNewsToIntent(it) }
                .bindTo(externalAnalyticsStore)

            // Labels the common mapper recognises as errors go to the shared chat error handler.
            outboundDetailsStore.labels
                .mapNotNull { commonNewsToErrorHandler(it) }
                .bindTo(errorHandler::accept)
        }
    }
}
