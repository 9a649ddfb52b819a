/*
 * Recognizes a QR code in a bitmap by converting it to an image and running it through a code
 * session from the configurator. The reply and session are handed to appActions on the main
 * dispatcher, and its result is returned. Any Exception is recorded to Crashlytics, and EMPTY is
 * returned instead.
 */
package qr.recognition

import android.graphics.Bitmap
import app.dispatch9.CoroutinesDispatcherProvider
import kotlinx.coroutines.withContext
import lansaria.mapping.bitmapToImage
import ru.telvoro.businessmodel.recognize.RecognitionResultData
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.evrezo.di.AppActions
import ru.telvoro.evrezo.infrastructure.EvreZoConfigurator
import ru.telvoro.evrezo.infrastructure.qr.QrCodeRecognition
import app.recognition.EvreZoConfiguratorImpl

class QrCodeRecognitionImpl(
    evreZoConfigurator: EvreZoConfiguratorImpl,
    private val crashlytics: Crashlytics,
    private val appActions: AppActions,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
) : QrCodeRecognition {

    /**
     * Keeps the concrete configurator only through the EvreZoConfigurator interface.
     */
    private val configurator: EvreZoConfigurator = evreZoConfigurator

    override suspend fun recognizeQrCode(qrCodeImage: Bitmap): RecognitionResultData = try {
        val codeSession = configurator.getCodeSession()
        val codeReply = codeSession.Process(qrCodeImage.bitmapToImage(50))

        // Result handling runs on the main dispatcher, and its value becomes the return value.
        withContext(coroutinesDispatcherProvider.mainDispatcher) {
            appActions.handleQrResult(codeReply, codeSession)
        }
    } catch (e: Exception) {
        // Wrapping keeps the original exception as the cause behind a fixed message.
        crashlytics.recordException(RuntimeException("Qr recognition failed with exception", e))
        RecognitionResultData.EMPTY
    }
}
