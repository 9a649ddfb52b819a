/*
 * Speech recognition events: recognized text with an active flag, a sound level as rmsdb, a
 * failure wrapping its throwable, and activation and deactivation markers.
 */
package ru.telvoro.brivilix3.domain

sealed class SpeechToTextEvent {
    class Recognized(
        val text: String,
        val active: Boolean,
    ) : SpeechToTextEvent()

    class SoundLevelChanged(
        val rmsdb: Float,
    ) : SpeechToTextEvent()

    class Error(
        val throwable: Throwable,
    ) : SpeechToTextEvent()

    data object Activated : SpeechToTextEvent()

    data object Deactivated : SpeechToTextEvent()
}
