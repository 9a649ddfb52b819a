/*
 * Runs code recognition on a bitmap through a session taken from the configurator and converts the
 * result on the main dispatcher. Any exception is reported and turned into an empty result.
 */
package app.tasks3

import android.graphics.Bitmap
import app.dispatch9.CoroutinesDispatcherProvider
import kotlinx.coroutines.withContext
import lansaria.mapping.bitmapToImage
import ru.telvoro.businessmodel.recognize.RecognitionResultData
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.evrezo.di.AppActions
import ru.telvoro.evrezo.infrastructure.EvreZoConfigurator
import ru.telvoro.evrezo.infrastructure.code.CodeRecognition

class SmartIdCodeRecognition(
    private val evreZoConfigurator: EvreZoConfigurator,
    private val crashlytics: Crashlytics,
    private val appActions: AppActions,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
) : CodeRecognition {

    override suspend fun recognizeCode(bitmap: Bitmap): RecognitionResultData {
        try {
            val codeRecognitionSession = evreZoConfigurator.getCodeSession()
            // Process runs on whatever dispatcher the caller uses; only the conversion switches to
            // the main dispatcher.
            val pBitmapData =
                codeRecognitionSession.Process(bitmapToImage(bitmap, 100))
            return withContext(dispatcherProvider.mainDispatcher) {
                return@withContext convertRecognitionResult(pBitmapData, codeRecognitionSession)
            }
        } catch (e: Exception) {
            // Failures are wrapped with a message, recorded, and handed to the caller as
            // RecognitionResultData.EMPTY instead of being thrown.
            crashlytics.recordException(RuntimeException("Code recognition failed with exception", e))
            return RecognitionResultData.EMPTY
        }
    }
}
