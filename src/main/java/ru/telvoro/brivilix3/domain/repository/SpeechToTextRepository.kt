/*
 * startRecognition returns a flow of recognition events, and stopRecognition halts recognition.
 */
package ru.telvoro.brivilix3.domain.repository

import kotlinx.coroutines.flow.Flow
import ru.telvoro.brivilix3.domain.SpeechToTextEvent

interface SpeechToTextRepository {
    fun startRecognition(): Flow<SpeechToTextEvent>

    fun stopRecognition()
}
