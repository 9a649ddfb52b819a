/*
 * Connects the attachment screen to its store. UI events are turned into store intents, store
 * states are turned into view states and published through a state flow, and store labels are sent
 * to the chat error handler. A fragment must call setup so these streams are bound to its view
 * lifecycle; dispatch works without setup.
 */
package ru.telvoro.brivilix3.presentation.attach

import com.arkivanov.essenty.lifecycle.essentyLifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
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
import ru.telvoro.brivilix3.presentation.attach.mapper.AttachmentStateToViewState
import ru.telvoro.brivilix3.presentation.attach.mapper.AttachmentViewEventToIntent
import ru.telvoro.brivilix3.presentation.attach.store.AttachmentStore
import ru.telvoro.brivilix3.presentation.attach.viewevent.AttachmentViewEvent
import ru.telvoro.brivilix3.presentation.attach.viewstate.AttachmentViewState
import ru.telvoro.brivilix3.presentation.chat.mapper.CommonNewsToErrorHandler

@ScreenScope
class AttachmentScreenController @Inject constructor(
    private val store: AttachmentStore,
    private val storeToViewState: AttachmentStateToViewState,
    private val viewEventToIntent: AttachmentViewEventToIntent,
    private val newsToErrorHandler: CommonNewsToErrorHandler,
    private val errorHandler: ChatErrorHandler,
    private val dispatchers: DispatchersProvider
) {

    /**
     * Starts from the store's current state, so the view has a value to render before any binding
     * runs. After setup, new states replace it.
     */
    val viewState: MutableStateFlow<AttachmentViewState> = MutableStateFlow(storeToViewState(store.state))

    /**
     * Events that are not attachment events are ignored. So are events that the mapper turns into
     * null; these never reach the store.
     */
    fun dispatch(event: MviView.ViewEvent) {
        if (event is AttachmentViewEvent) {
            viewEventToIntent(event)?.let { store.accept(it) }
        }
    }

    fun setup(fragment: AttachmentScreenFragment) {
        val lifecycle = fragment.viewLifecycleOwner.essentyLifecycle()
        // The view-state binding is active only between the view's start and stop. States emitted
        // while the view is stopped are not published.
        bind(lifecycle, BinderLifecycleMode.START_STOP, dispatchers.main) { bindViewState() }
        // The error binding lives from view creation to destruction. Errors are still reported
        // while the view is stopped.
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY, dispatchers.main) {
            bindErrors()
        }
    }

    /**
     * Labels that the mapper maps to null are skipped.
     */
    private fun BindingsBuilder.bindErrors() = store.labels
        .mapNotNull(newsToErrorHandler::invoke)
        .bindTo(errorHandler::accept)

    /**
     * A MutableStateFlow's tryEmit always succeeds, and an emitted value equal to the current one
     * does not notify collectors again.
     */
    private fun BindingsBuilder.bindViewState() = store.states.mapNotNull(storeToViewState::invoke)
        .bindTo(viewState::tryEmit)
}
