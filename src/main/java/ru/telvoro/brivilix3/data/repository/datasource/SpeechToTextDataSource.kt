/*
 * Speech-to-text source whose start emits SpeechToTextEvent values as a Flow, paired with stop.
 */
package ru.telvoro.brivilix3.data.repository.datasource

import kotlinx.coroutines.flow.Flow
import ru.telvoro.brivilix3.domain.SpeechToTextEvent

interface SpeechToTextDataSource {
    fun start(): Flow<SpeechToTextEvent>
    fun stop()
}
