/*
 * Runs recognition on a bitmap while holding the configurator's shared Mutex, so only one
 * recognition call at a time uses the prepared session. recognizeDocument picks the ID or code
 * recognizer from the configurator's engine type, while recognizeFrame always uses the QR
 * recognizer. The recognition work runs on the default dispatcher with the lock still held.
 */
package app.recognition

import android.graphics.Bitmap
import app.dispatch9.CoroutinesDispatcherProvider
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import ru.telvoro.businessmodel.recognize.RecognitionEngineType
import ru.telvoro.businessmodel.recognize.RecognitionResultData
import ru.telvoro.evrezo.infrastructure.RecognitionProcess
import ru.telvoro.evrezo.infrastructure.EvreZoConfigurator
import ru.telvoro.evrezo.infrastructure.code.CodeRecognition
import ru.telvoro.evrezo.infrastructure.id.MideBex
import ru.telvoro.evrezo.infrastructure.qr.QrCodeRecognition

/**
 * The recognizers are Lazy, so each one is created only on its first use.
 */
internal class RecognitionProcessImpl(
    private val mideBex: Lazy<MideBex>,
    private val codeRecognition: Lazy<CodeRecognition>,
    private val qrCodeRecognition: Lazy<QrCodeRecognition>,
    private val dispatchers: CoroutinesDispatcherProvider,
    private val configurator: EvreZoConfigurator,
) : RecognitionProcess {
    override suspend fun recognizeDocument(bitmap: Bitmap): RecognitionResultData {
        return configurator.getEngineSession().withLock {
            // getEngineType throws if no engine or both engines are prepared, and withLock
            // releases the lock when it does.
            when (configurator.getEngineType()) {
                RecognitionEngineType.ID -> {
                    withContext(dispatchers.defaultDispatcher) {
                        mideBex.value.recognizeId(bitmap)
                    }
                }

                RecognitionEngineType.CODE -> {
                    withContext(dispatchers.defaultDispatcher) {
                        codeRecognition.value.recognizeCode(bitmap)
                    }
                }
            }
        }
    }

    /**
     * Takes the same lock as recognizeDocument, so frame and document recognition from this class
     * never overlap.
     */
    override suspend fun recognizeFrame(bitmap: Bitmap): RecognitionResultData {
        return configurator.getEngineSession().withLock {
            withContext(dispatchers.defaultDispatcher) {
                qrCodeRecognition.value.recognizeQrCode(bitmap)
            }
        }
    }
}
