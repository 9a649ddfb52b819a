/*
 * Builds an MVIKotlin store for a delivery text field that combines typed input with speech
 * recognition. Intents go to a coroutine executor on the main dispatcher, which turns them into
 * internal Msg values, collects recognition events from the repository, and publishes FeatureNews
 * for errors and send requests. The reducer applies each Msg to State. ActionButtonRefreshed
 * derives the button from the state left by earlier messages, so the executor dispatches it after
 * the messages that change text or recognition status.
 */
package ru.telvoro.brivilix3.presentation.delivery.store

import app.logging2.LogBroadcaster
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineExecutorFactory
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.domain.SpeechToTextEvent
import ru.telvoro.brivilix3.domain.repository.SpeechToTextRepository
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider
import ru.telvoro.brivilix3.framework.exception.SpeechPermissionDeniedException
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.chat.store.TextInputStore.ActionButton

@ScreenScope
class DeliveryTextInputStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val speechToTextRepository: SpeechToTextRepository,
    private val dispatchers: DispatchersProvider,
) {
    /**
     * Messages are internal to the store. PermissionGranted and PermissionDenied have no reducer
     * branch, so they fall to the else branch and leave the state unchanged.
     */
    sealed interface Msg {
        class TextChanged(val text: String) : Msg
        data object TextCleared : Msg
        data object RecognitionStarted : Msg
        data object RecognitionStopped : Msg
        data object RecognitionError : Msg
        class SoundLevelChanged(val level: Float) : Msg
        data object ActionButtonRefreshed : Msg

        data object PermissionGranted : Msg
        data object PermissionDenied : Msg
    }

    /**
     * The returned object delegates every Store member to the store built here. When autoInit is
     * false, the caller must call init before intents are processed.
     */
    fun create(autoInit: Boolean = true): DeliveryTextInputStore =
        object : DeliveryTextInputStore,
            Store<DeliveryTextInputStore.Intent, DeliveryTextInputStore.State, FeatureNews> by storeFactory.create(
                name = "DeliveryTextInputStore",
                autoInit = autoInit,
                initialState = DeliveryTextInputStore.State(),
                executorFactory = coroutineExecutorFactory<DeliveryTextInputStore.Intent, Any, DeliveryTextInputStore.State, Any, FeatureNews>(
                    mainContext = dispatchers.main
                ) {
                    // Only one recognition session runs at a time
                    var speechJob: Job? = null
                    onIntent<DeliveryTextInputStore.Intent.HandleInputText> {
                        dispatch(Msg.TextChanged(it.text))
                        dispatch(Msg.ActionButtonRefreshed)
                    }
                    onIntent<DeliveryTextInputStore.Intent.HandlePermissionGranted> {
                        dispatch(Msg.PermissionGranted)
                    }
                    onIntent<DeliveryTextInputStore.Intent.HandlePermissionDenied> {
                        dispatch(Msg.PermissionDenied)
                        publish(FeatureNews.Common.HandleError(SpeechPermissionDeniedException()))
                    }
                    onIntent<DeliveryTextInputStore.Intent.StartRecognition> {
                        // Cancelling the earlier job stops collection of the previous flow, so
                        // events from two sessions never interleave in the state.
                        speechJob?.cancel()
                        speechJob = launch {
                            speechToTextRepository.startRecognition()
                                .flowOn(context = dispatchers.io)
                                .catch {
                                    LogBroadcaster.logError(it)
                                    dispatch(Msg.RecognitionError)
                                }
                                .collect { event ->
                                    when (event) {
                                        is SpeechToTextEvent.Activated -> {
                                            // Starting a session clears whatever was typed.
                                            // RecognitionStarted then makes the refreshed button
                                            // KEYBOARD.
                                            dispatch(Msg.TextCleared)
                                            dispatch(Msg.RecognitionStarted)
                                            dispatch(Msg.ActionButtonRefreshed)
                                        }

                                        is SpeechToTextEvent.Deactivated -> {
                                            dispatch(Msg.RecognitionStopped)
                                            dispatch(Msg.ActionButtonRefreshed)
                                        }

                                        is SpeechToTextEvent.SoundLevelChanged -> {
                                            dispatch(Msg.SoundLevelChanged(event.rmsdb))
                                        }

                                        is SpeechToTextEvent.Recognized -> {
                                            // Recognized text replaces the whole field instead of
                                            // appending. If the event reports the session
                                            // inactive, recognition is reset before the refresh.
                                            // For example, text "hi" with active false yields
                                            // recognitionActive false and a SEND button.
                                            dispatch(Msg.TextChanged(event.text))
                                            if (!event.active) {
                                                dispatch(Msg.RecognitionStopped)
                                            }
                                            dispatch(Msg.ActionButtonRefreshed)
                                        }

                                        is SpeechToTextEvent.Error -> {
                                            dispatch(Msg.RecognitionError)
                                            dispatch(Msg.ActionButtonRefreshed)
                                            // The error resets local state and is also published,
                                            // so the screen can present the throwable.
                                            publish(FeatureNews.Common.HandleError(event.throwable))
                                        }
                                    }
                                }
                        }
                    }
                    onIntent<DeliveryTextInputStore.Intent.StopRecognition> {
                        // Failures from stopping are logged and turned into RecognitionError
                        // instead of escaping the coroutine. The collection job is not cancelled
                        // here, so a later Deactivated event can still arrive from it.
                        launch {
                            try {
                                speechToTextRepository.stopRecognition()
                                dispatch(Msg.RecognitionStopped)
                            } catch (t: Throwable) {
                                LogBroadcaster.logError(t)
                                dispatch(Msg.RecognitionError)
                            }
                        }
                    }
                    onIntent<DeliveryTextInputStore.Intent.HandleClearText> {
                        dispatch(Msg.TextCleared)
                        dispatch(Msg.ActionButtonRefreshed)
                    }
                    onIntent<DeliveryTextInputStore.Intent.HandleSendButtonClick> {
                        // State is read before TextCleared is dispatched, so the published request
                        // carries the current text, even when that text is blank.
                        publish(FeatureNews.Chats.MessageSendRequested(state().inputFieldText, null))
                        dispatch(Msg.TextCleared)
                        dispatch(Msg.ActionButtonRefreshed)
                    }
                },
                reducer = { message ->
                    when (message) {
                        is Msg.TextChanged -> copy(inputFieldText = message.text)
                        is Msg.TextCleared -> copy(inputFieldText = "")

                        is Msg.RecognitionStarted -> copy(recognitionActive = true)
                        is Msg.RecognitionStopped -> copy(recognitionActive = false, soundLevel = 0f)
                        is Msg.RecognitionError -> copy(recognitionActive = false, soundLevel = 0f)

                        is Msg.SoundLevelChanged -> copy(soundLevel = message.level)
                        is Msg.ActionButtonRefreshed -> copy(
                            actionButton = when {
                                // Branch order gives recognition priority. An active session with
                                // text "abc" shows KEYBOARD, not SEND.
                                recognitionActive -> ActionButton.KEYBOARD
                                // isNotBlank treats whitespace-only text as empty. For example, "
                                // " with recognition inactive gives MICROPHONE.
                                inputFieldText.isNotBlank() -> ActionButton.SEND
                                else -> ActionButton.MICROPHONE
                            }
                        )

                        else -> this
                    }
                },
            ) {}
}
