/*
 * Connects two MVI stores to the operator profile screen: view events are turned into intents for
 * the analytics or profile store, and profile store states are mapped into view states published
 * through a state flow. setup ties store output to the fragment's view lifecycle, feeding mapped
 * states to both viewState and the back-press callback's enabled flag, and sending mapped labels
 * to the error handler. Back-press toggling changes nothing until setOnBackPressedCallback
 * supplies a callback.
 */
package ru.telvoro.brivilix3.presentation.operator

import androidx.activity.OnBackPressedCallback
import com.arkivanov.essenty.lifecycle.essentyLifecycle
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
import ru.telvoro.brivilix3.presentation.chat.mapper.AnalyticsViewEventToIntent
import ru.telvoro.brivilix3.presentation.chat.mapper.CommonNewsToErrorHandler
import ru.telvoro.brivilix3.presentation.chat.store.AnalyticsStore
import ru.telvoro.brivilix3.presentation.chat.viewevent.AnalyticsViewEvent
import ru.telvoro.brivilix3.presentation.operator.mapper.OperatorProfileStateToViewState
import ru.telvoro.brivilix3.presentation.operator.mapper.OperatorProfileViewEventToIntent
import ru.telvoro.brivilix3.presentation.operator.store.OperatorProfileStore
import ru.telvoro.brivilix3.presentation.operator.viewevent.OperatorProfileViewEvent
import ru.telvoro.brivilix3.presentation.operator.viewstate.OperatorProfileViewState

@ScreenScope
class OperatorScreenController @Inject constructor(
    private val analyticsStore: AnalyticsStore,
    private val profileStore: OperatorProfileStore,
    private val profileStateToViewState: OperatorProfileStateToViewState,
    private val analyticsViewEventToIntent: AnalyticsViewEventToIntent,
    private val profileViewEventToIntent: OperatorProfileViewEventToIntent,
    private val commonNewsToErrorHandler: CommonNewsToErrorHandler,
    private val errorHandler: ChatErrorHandler,
    private val dispatchers: DispatchersProvider
) {
    private var backPressedCallback: OnBackPressedCallback? = null
    /**
     * Seeded synchronously from the store's current state, so collectors get a value before setup
     * binds anything.
     */
    val viewState: MutableStateFlow<OperatorProfileViewState> = MutableStateFlow(
        profileStateToViewState(profileStore.state)
    )

    // Enables the back press callback only while the view state wants to consume back presses
    private fun updateBackPressedCallback(state: OperatorProfileViewState) {
        // With no callback set, null never equals the Boolean, so the next line runs as a
        // safe-call no-op; with an enabled callback and a state wanting true, it returns early.
        if (backPressedCallback?.isEnabled == state.shouldConsumeBackPressed) return
        backPressedCallback?.isEnabled = state.shouldConsumeBackPressed
    }

    /**
     * Events of any other type are dropped silently.
     */
    fun dispatch(event: MviView.ViewEvent) {
        when (event) {
            is AnalyticsViewEvent -> analyticsStore.accept(
                analyticsViewEventToIntent(event)
            )
            is OperatorProfileViewEvent -> profileStore.accept(
                profileViewEventToIntent(event)
            )
            else -> Unit
        }
    }

    fun setOnBackPressedCallback(callback: OnBackPressedCallback?) {
        backPressedCallback = callback
    }

    fun setup(fragment: OperatorScreenFragment) {
        val lifecycle = fragment.viewLifecycleOwner.essentyLifecycle()
        // START_STOP stops state delivery while the view is stopped and resumes it on restart.
        bind(lifecycle, BinderLifecycleMode.START_STOP, dispatchers.main) {
            // tryEmit on a MutableStateFlow always succeeds, and a view state equal to the current
            // one is not re-emitted.
            profileStore.states.mapNotNull(profileStateToViewState::invoke) bindTo viewState::tryEmit
            profileStore.states.mapNotNull(profileStateToViewState::invoke) bindTo ::updateBackPressedCallback
        }
        // CREATE_DESTROY keeps error labels reaching the handler even while the view is stopped.
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY, dispatchers.main) {
            // Labels the mapper turns into null are skipped.
            profileStore.labels.mapNotNull(commonNewsToErrorHandler::invoke) bindTo errorHandler::accept
        }
    }
}
