/*
 * Turns Android's SpeechRecognizer callbacks into a stream of SpeechToTextEvent values held in a
 * single StateFlow. start creates a recognizer, registers the listener and begins listening with a
 * prebuilt intent, then returns a read-only view of the same flow. Failures at start, and some
 * recognizer error codes, arrive as Error events rather than as exceptions to the caller. The
 * listener tracks whether listening is in progress and attaches that flag to every recognized
 * text.
 */
package ru.telvoro.brivilix3.data.repository.datasource

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH
import android.speech.RecognizerIntent.EXTRA_LANGUAGE_MODEL
import android.speech.RecognizerIntent.EXTRA_MAX_RESULTS
import android.speech.RecognizerIntent.EXTRA_PARTIAL_RESULTS
import android.speech.SpeechRecognizer
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.telvoro.brivilix3.R
import ru.telvoro.brivilix3.domain.SpeechToTextEvent
import ru.telvoro.brivilix3.framework.exception.SpeechToTextException
import ru.telvoro.brivilix3.framework.extension.capitalizeSentences

internal class GmsSpeechToTextDataSource(
    private val context: Context,
) : SpeechToTextDataSource {

    /**
     * Starts at Deactivated, so a collector sees an idle state before any callback fires; later
     * states replace it.
     */
    private val eventsFlow = MutableStateFlow<SpeechToTextEvent>(SpeechToTextEvent.Deactivated)

    /**
     * Built once and reused by every start call; it asks for a single result and turns partial
     * results on.
     */
    private val recognizerIntent: Intent = Intent(ACTION_RECOGNIZE_SPEECH).apply {
        putExtra(EXTRA_LANGUAGE_MODEL, "ru_RU")
        putExtra(EXTRA_MAX_RESULTS, 1)
        putExtra(EXTRA_PARTIAL_RESULTS, true)
    }
    private var speechRecognizer: SpeechRecognizer? = null

    /**
     * Each call creates a new recognizer and returns the same underlying flow. When recognition is
     * unavailable, or creating or starting the recognizer throws, an Error event is emitted
     * instead, with the caught throwable kept as its cause.
     */
    override fun start(): Flow<SpeechToTextEvent> {
        try {
            if (SpeechRecognizer.isRecognitionAvailable(context)) {
                speechRecognizer = SpeechRecognizer.createSpeechRecognizer(context)
                speechRecognizer?.setRecognitionListener(recognitionListener)
                speechRecognizer?.startListening(recognizerIntent)
            } else {
                eventsFlow.tryEmit(
                    SpeechToTextEvent.Error(
                        throwable = SpeechToTextException(context.getString(R.string.error_recognizer_not_found))
                    )
                )
            }
        } catch (e: Throwable) {
            eventsFlow.tryEmit(
                SpeechToTextEvent.Error(
                    SpeechToTextException(
                        text = context.getString(R.string.error_recognizer),
                        tr = e
                    )
                )
            )
        }
        return eventsFlow.asStateFlow()
    }


    /**
     * Only stops listening; the recognizer stays assigned, so a final onResults can still arrive
     * after this call.
     */
    override fun stop() {
        speechRecognizer?.stopListening()
    }

    /**
     * Set true in onReadyForSpeech and false in onEndOfSpeech and onError. A final result that
     * comes after end of speech is therefore reported with active = false.
     */
    private var recognitionActive = false

    private val recognitionListener = object : RecognitionListener {
        override fun onReadyForSpeech(params: Bundle?) {
            recognitionActive = true
            eventsFlow.tryEmit(SpeechToTextEvent.Activated)
        }

        override fun onBeginningOfSpeech() = Unit

        override fun onRmsChanged(rmsdB: Float) {
            eventsFlow.tryEmit(SpeechToTextEvent.SoundLevelChanged(rmsdB))
        }

        override fun onBufferReceived(buffer: ByteArray?) = Unit

        override fun onEndOfSpeech() {
            recognitionActive = false
            eventsFlow.tryEmit(SpeechToTextEvent.Deactivated)
        }

        override fun onError(error: Int) {
            recognitionActive = false
            // Deactivated is always emitted first. Only network, network timeout, server and audio
            // errors add an Error event; any other code, such as ERROR_NO_MATCH, maps to an empty
            // message and only deactivates.
            eventsFlow.tryEmit(SpeechToTextEvent.Deactivated)
            val message = when (error) {
                SpeechRecognizer.ERROR_NETWORK,
                SpeechRecognizer.ERROR_NETWORK_TIMEOUT -> context.getString(R.string.error_no_internet_speech)

                SpeechRecognizer.ERROR_SERVER -> context.getString(R.string.error_recognizer)
                SpeechRecognizer.ERROR_AUDIO -> context.getString(R.string.error_audio)
                else -> ""
            }

            if (message.isNotEmpty()) {
                eventsFlow.tryEmit(SpeechToTextEvent.Error(SpeechToTextException(message)))
            }
        }

        @SuppressLint("DefaultLocale")
        override fun onResults(results: Bundle?) {
            // A missing bundle, a missing key or an empty list emits nothing. Otherwise only the
            // first hypothesis is used, matching EXTRA_MAX_RESULTS of 1.
            val result = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                ?.takeIf { it.isNotEmpty() }
            result?.let {
                eventsFlow.tryEmit(
                    SpeechToTextEvent.Recognized(
                        text = result.first().capitalizeSentences(),
                        active = recognitionActive
                    )
                )
            }
        }

        @SuppressLint("DefaultLocale")
        override fun onPartialResults(partialResults: Bundle?) {
            // An empty bundle or one without the recognition key yields null, and null or empty
            // text is not emitted.
            val text = partialResults
                ?.takeIf { !it.isEmpty && it.containsKey(SpeechRecognizer.RESULTS_RECOGNITION) }
                ?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                ?.first()
            if (!text.isNullOrEmpty()) {
                eventsFlow.tryEmit(
                    SpeechToTextEvent.Recognized(
                        text = text.lowercase(Locale.getDefault()),
                        active = recognitionActive
                    )
                )
            }
        }

        override fun onEvent(eventType: Int, params: Bundle?) = Unit
    }


}
