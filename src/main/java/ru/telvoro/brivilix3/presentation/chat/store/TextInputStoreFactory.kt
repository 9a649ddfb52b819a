/*
 * Builds the MVIKotlin store behind the chat text input, covering typing, speech recognition,
 * draft persistence, quoting and sending. When the store starts, the bootstrapper asks for the
 * saved draft to be restored. The executor turns each Intent or Action into Msgs for the reducer
 * and FeatureNews for observers. The reducer folds those Msgs into an immutable State. The action
 * button is not recomputed whenever text or recognition state changes; it is recomputed only by a
 * separate ActionButtonRefreshed Msg, so handlers dispatch that Msg last, after the changes it has
 * to read.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapperScope
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineExecutorFactory
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import logging.Logger
import ru.telvoro.brivilix3.di.scope.SessionScope
import ru.telvoro.brivilix3.domain.SpeechToTextEvent
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.domain.repository.MessageDraftRepository
import ru.telvoro.brivilix3.domain.repository.SpeechToTextRepository
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider
import ru.telvoro.brivilix3.domain.tools.NetworkStateChecker
import ru.telvoro.brivilix3.framework.exception.SpeechPermissionDeniedException
import ru.telvoro.brivilix3.framework.util.tickerFlow
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.chat.store.TextInputStore.ActionButton
import ru.telvoro.brivilix3.presentation.chat.store.TextInputStore.Intent
import ru.telvoro.brivilix3.presentation.chat.store.TextInputStore.State

/**
 * The class is bound to the session scope, but each create call builds a new, independent store
 * from the injected repositories and dispatchers.
 */
@SessionScope
class TextInputStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val speechToTextRepository: SpeechToTextRepository,
    private val messageDraftRepository: MessageDraftRepository,
    private val networkStateChecker: NetworkStateChecker,
    private val dispatchers: DispatchersProvider,
) {

    private companion object {
        /**
         * This is the period of the typed-text ticker: 10000 ms, or 10 seconds. Text that changes
         * several times within one tick is reported once, with its value at the tick.
         */
        const val TYPING_DEBOUNCE_MS = 10000L
    }

    /**
     * The anonymous object delegates every Store call to the MVIKotlin store and only adds the
     * TextInputStore type. With autoInit set to false, the caller has to init the store before the
     * bootstrapper and executor run.
     */
    fun create(autoInit: Boolean = true): TextInputStore =
        object : TextInputStore,
            Store<Intent, State, FeatureNews> by storeFactory.create<Intent, Action, Msg, State, FeatureNews>(
                autoInit = autoInit,
                initialState = State(),
                bootstrapper = coroutineBootstrapper(dispatchers.main) { bootstrapRestoreDraft(this) },
                executorFactory = coroutineExecutorFactory(dispatchers.main) {
                    // The running recognition is cancelled before a new one starts
                    var recognitionJob: Job? = null
                    // recognitionJob is declared inside the executor factory lambda, so each
                    // executor instance keeps its own.
                    onAction<Action.RestoreMessageDraft> { handleRestoreMessageDraft(this, it) }
                    onIntent<Intent.HandleInputText> { handleInputText(this, it) }
                    onIntent<Intent.HandlePermissionGranted> { handlePermissionGranted(this, it) }
                    onIntent<Intent.HandlePermissionDenied> { handlePermissionDenied(this, it) }
                    onIntent<Intent.StartRecognition> {
                        recognitionJob?.cancel()
                        recognitionJob = handleStartRecognition(this, it)
                    }
                    onIntent<Intent.StopRecognition> { handleStopRecognition(this, it) }
                    onIntent<Intent.SaveMessageDraft> { handleSaveMessageDraft(this, it) }
                    onIntent<Intent.HandleClearText> { handleClearText(this, it) }
                    onIntent<Intent.HandleSendButtonClick> { handleSendButtonClick(this, it) }
                    onIntent<Intent.HandleMessageQuote> { handleMessageQuote(this, it) }
                    onIntent<Intent.ObserveForTypedText> { handleObserveTypedText(this, it) }
                },
                reducer = { msg -> reduceState(this, msg) },
            ) {}

    /**
     * This runs once when the store is initialized and queues the single draft-restore action.
     */
    private fun bootstrapRestoreDraft(scope: CoroutineBootstrapperScope<Action>) {
        scope.dispatch(Action.RestoreMessageDraft)
    }

    private fun handleRestoreMessageDraft(
        scope: CoroutineExecutorScope<State, Msg, Action, FeatureNews>,
        action: Action.RestoreMessageDraft,
    ) = scope.launch {
        // On failure the error is only logged, and the text stays at the empty initial State. On
        // success the button refresh follows the restore: for a draft such as "hi", the reducer
        // then sees non-blank text and shows SEND.
        runCatching {
            val draft = messageDraftRepository.getMessageDraft()
            scope.dispatch(Msg.MessageDraftRestored(draft))
            scope.dispatch(Msg.ActionButtonRefreshed)
        }.onFailure {
            Logger.error()
        }
    }

    private fun handleObserveTypedText(
        scope: CoroutineExecutorScope<State, Msg, Action, FeatureNews>,
        intent: Intent.ObserveForTypedText,
    ) {
        // Each tick compares the current input with the text last reported. For example, the user
        // types "abc" while lastTypedText is still "": on the next tick the values differ, so
        // lastTypedText becomes "abc" and UserTypedTextAvailable("abc") is published. Later ticks
        // with the same input do nothing. Clearing the field updates lastTypedText to "" but
        // publishes no news.
        scope.launch {
            tickerFlow(TYPING_DEBOUNCE_MS.milliseconds)
                .flowOn(dispatchers.io)
                .catch { Logger.error() }
                .collect {
                    if (scope.state().inputFieldText != scope.state().lastTypedText) {
                        scope.dispatch(Msg.UserTypedNewText(scope.state().inputFieldText))
                        scope.state().inputFieldText.takeIf { it.isNotEmpty() }
                            ?.let { scope.publish(FeatureNews.TextInput.UserTypedTextAvailable(it)) }
                    }
                }
        }
    }

    private fun handleInputText(
        scope: CoroutineExecutorScope<State, Msg, Action, FeatureNews>,
        intent: Intent.HandleInputText,
    ) {
        // The order matters: the refresh reads inputFieldText, so it must run after TextChanged
        // has stored the new text.
        scope.dispatch(Msg.TextChanged(intent.text))
        scope.dispatch(Msg.ActionButtonRefreshed)
    }

    private fun handlePermissionGranted(
        scope: CoroutineExecutorScope<State, Msg, Action, FeatureNews>,
        intent: Intent.HandlePermissionGranted,
    ) {
        // The reducer has no branch for PermissionGranted, so this Msg leaves State unchanged.
        scope.dispatch(Msg.PermissionGranted)
    }

    private fun handlePermissionDenied(
        scope: CoroutineExecutorScope<State, Msg, Action, FeatureNews>,
        intent: Intent.HandlePermissionDenied,
    ) {
        // State does not change here either. The denial reaches observers only as an error news
        // item.
        scope.dispatch(Msg.PermissionDenied)
        scope.publish(FeatureNews.Common.HandleError(SpeechPermissionDeniedException()))
    }

    /**
     * The Job is returned so that the StartRecognition handler can cancel this collection when a
     * new recognition starts.
     */
    private fun handleStartRecognition(
        scope: CoroutineExecutorScope<State, Msg, Action, FeatureNews>,
        intent: Intent.StartRecognition,
    ): Job =
        scope.launch {
            speechToTextRepository.startRecognition()
                .flowOn(dispatchers.io)
                .catch {
                    Logger.error()
                    scope.dispatch(Msg.RecognitionError)
                }
                .collect { event ->
                    when (event) {
                        is SpeechToTextEvent.Activated -> {
                            // The field is cleared before recognition is marked active, so spoken
                            // text replaces the old input. The refresh then sees recognitionActive
                            // and picks KEYBOARD.
                            scope.dispatch(Msg.TextCleared)
                            scope.dispatch(Msg.RecognitionStarted)
                            scope.dispatch(Msg.ActionButtonRefreshed)
                        }

                        is SpeechToTextEvent.SoundLevelChanged -> {
                            scope.dispatch(Msg.SoundLevelChanged(event.rmsdb))
                        }

                        is SpeechToTextEvent.Recognized -> {
                            // A result with active still true is a partial result, and the button
                            // stays KEYBOARD. When active is false, recognition is marked stopped
                            // first, so the refresh picks SEND for non-blank text and MICROPHONE
                            // otherwise.
                            scope.dispatch(Msg.TextChanged(event.text))
                            if (!event.active) {
                                scope.dispatch(Msg.RecognitionStopped)
                            }
                            scope.dispatch(Msg.ActionButtonRefreshed)
                        }

                        is SpeechToTextEvent.Deactivated -> {
                            scope.dispatch(Msg.RecognitionStopped)
                            scope.dispatch(Msg.ActionButtonRefreshed)
                        }

                        is SpeechToTextEvent.Error -> {
                            // Recognition state is reset and the button refreshed before the
                            // throwable is passed to observers.
                            scope.dispatch(Msg.RecognitionError)
                            scope.dispatch(Msg.ActionButtonRefreshed)
                            scope.publish(FeatureNews.Common.HandleError(event.throwable))
                        }
                    }
                }
        }

    private fun handleStopRecognition(
        scope: CoroutineExecutorScope<State, Msg, Action, FeatureNews>,
        intent: Intent.StopRecognition,
    ) {
        scope.launch {
            runCatching {
                // RecognitionStopped is dispatched only if stopRecognition returns normally. A
                // thrown error is logged and becomes RecognitionError instead.
                speechToTextRepository.stopRecognition()
                scope.dispatch(Msg.RecognitionStopped)
            }.onFailure {
                Logger.error()
                scope.dispatch(Msg.RecognitionError)
            }
        }
    }

    private fun handleSaveMessageDraft(
        scope: CoroutineExecutorScope<State, Msg, Action, FeatureNews>,
        intent: Intent.SaveMessageDraft,
    ) = scope.launch {
        runCatching {
            // The text is read when the coroutine runs, not when the intent arrives.
            // MessageDraftSaved has no reducer branch and leaves State unchanged.
            val text = scope.state().inputFieldText
            messageDraftRepository.saveMessageDraft(text)
            scope.dispatch(Msg.MessageDraftSaved)
        }.onFailure {
            Logger.error()
        }
    }

    private fun handleClearText(
        scope: CoroutineExecutorScope<State, Msg, Action, FeatureNews>,
        intent: Intent.HandleClearText,
    ) {
        scope.dispatch(Msg.TextCleared)
        scope.dispatch(Msg.ActionButtonRefreshed)
    }

    private fun handleSendButtonClick(
        scope: CoroutineExecutorScope<State, Msg, Action, FeatureNews>,
        intent: Intent.HandleSendButtonClick,
    ) {
        // Without a connection the click does nothing: no news is published and the text is kept.
        // When connected, the send request carries the current text and the quoted message id,
        // which is null when nothing is quoted, and only then is the field cleared.
        if (networkStateChecker.isConnected()) {
            scope.publish(
                FeatureNews.TextInput.MessageSendRequested(
                    scope.state().inputFieldText,
                    scope.state().quotedMessage?.id,
                )
            )
            scope.dispatch(Msg.TextCleared)
            scope.dispatch(Msg.ActionButtonRefreshed)
        }
    }

    private fun handleMessageQuote(
        scope: CoroutineExecutorScope<State, Msg, Action, FeatureNews>,
        intent: Intent.HandleMessageQuote,
    ) {
        // The item may be null, which sets quotedMessage to null.
        scope.dispatch(Msg.MessageQuoted(intent.item))
    }

    /**
     * Each branch returns a copy of State with only the fields that Msg affects. Msgs without a
     * branch fall to else and return the State unchanged.
     */
    private fun reduceState(state: State, msg: Msg): State =
        when (msg) {
            is Msg.SoundLevelChanged -> state.copy(soundLevel = msg.level)
            is Msg.RecognitionError -> state.copy(soundLevel = 0.0F, recognitionActive = false)
            is Msg.RecognitionStarted -> state.copy(recognitionActive = true)
            is Msg.RecognitionStopped -> state.copy(soundLevel = 0.0F, recognitionActive = false)
            is Msg.ActionButtonRefreshed -> state.copy(
                actionButton = when {
                    // Active recognition takes priority over text. For example, recognitionActive
                    // true with text "hi" gives KEYBOARD. Recognition inactive with "hi" gives
                    // SEND, and inactive with "  " gives MICROPHONE because blank text counts as
                    // empty.
                    state.recognitionActive -> ActionButton.KEYBOARD
                    state.inputFieldText.isNotBlank() -> ActionButton.SEND
                    else -> ActionButton.MICROPHONE
                },
            )

            is Msg.TextChanged -> state.copy(
                inputFieldText = msg.text,
            )

            is Msg.TextCleared -> state.copy(
                inputFieldText = "",
            )

            is Msg.MessageDraftRestored -> state.copy(
                inputFieldText = msg.draft,
            )

            is Msg.MessageQuoted -> state.copy(
                quotedMessage = msg.message,
            )

            is Msg.UserTypedNewText -> state.copy(
                lastTypedText = msg.text,
            )

            else -> state
        }

    /**
     * RestoreMessageDraft is the only Action, and only the bootstrapper produces it.
     */
    private sealed interface Action {
        data object RestoreMessageDraft : Action
    }

    /**
     * These are the internal messages from the executor to the reducer. They are never visible
     * outside this factory.
     */
    private sealed interface Msg {
        class SoundLevelChanged(val level: Float) : Msg
        data object RecognitionStarted : Msg
        class TextChanged(val text: String) : Msg
        class UserTypedNewText(val text: String) : Msg
        data object RecognitionStopped : Msg
        data object RecognitionError : Msg
        data object TextCleared : Msg
        data object MessageDraftSaved : Msg
        data object ActionButtonRefreshed : Msg
        data object PermissionGranted : Msg
        data object PermissionDenied : Msg
        class MessageDraftRestored(val draft: String) : Msg
        class MessageQuoted(val message: MessageItem?) : Msg
    }
}
