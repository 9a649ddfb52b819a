/*
 * Recognizes an identity document from a bitmap. The bitmap is converted and processed by the
 * configurator's id session, and the result is mapped to RecognitionResultData on the main
 * dispatcher. Any Exception is reported and turns into an empty result.
 */
package midebex

import android.graphics.Bitmap
import app.dispatch9.CoroutinesDispatcherProvider
import imaging.bitmapToImage
import kotlinx.coroutines.withContext
import app.recognition.EvreZoConfiguratorImpl
import ru.telvoro.businessmodel.recognize.RecognitionResultData
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.evrezo.di.AppActions
import ru.telvoro.evrezo.infrastructure.EvreZoConfigurator
import ru.telvoro.evrezo.infrastructure.id.MideBex

class IdRecognizer(
    evreZoConfigurator: EvreZoConfiguratorImpl,
    private val crashlytics: Crashlytics,
    private val appActions: AppActions,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider
) : MideBex {
    private val configurator: EvreZoConfigurator = evreZoConfigurator

    override suspend fun recognizeId(
        bitmap: Bitmap
    ): RecognitionResultData {
        // Conversion, processing and mapping share one catch, so any Exception from them yields
        // RecognitionResultData.EMPTY.
        return try {
            val session = configurator.idSession
            val recognition = session.Process(bitmap.bitmapToImage(100))
            withContext(coroutinesDispatcherProvider.mainDispatcher) {
                // The session is passed along with the recognition result.
                appActions.toRecognitionResultData(recognition, session)
            }
        } catch (e: Exception) {
            // Wrapped with a message so the report keeps the original exception as its cause.
            crashlytics.recordException(RuntimeException("Id recognition failed with exception", e))
            RecognitionResultData.EMPTY
        }
    }
}
