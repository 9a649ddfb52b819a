/*
 * Runs speech recognition through a GMS-based data source built from the application context.
 * startRecognition returns the source's event flow, and stopRecognition stops that same source.
 */
package ru.telvoro.brivilix3.data.repository

import android.content.Context
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.telvoro.brivilix3.data.repository.datasource.GmsSpeechToTextDataSource
import ru.telvoro.brivilix3.data.repository.datasource.SpeechToTextDataSource
import ru.telvoro.brivilix3.di.qualifier.AppContext
import ru.telvoro.brivilix3.domain.SpeechToTextEvent
import ru.telvoro.brivilix3.domain.repository.SpeechToTextRepository

class ChatSpeechToTextRepository @Inject constructor(
    @AppContext private val context: Context
) : SpeechToTextRepository {

    /**
     * The source is built on first access and then reused, so stop acts on the instance that start
     * began.
     */
    private val dataSource: SpeechToTextDataSource by lazy {
        GmsSpeechToTextDataSource(context)
    }

    override fun startRecognition(): Flow<SpeechToTextEvent> {
        return dataSource.start()
    }

    override fun stopRecognition() {
        dataSource.stop()
    }
}
