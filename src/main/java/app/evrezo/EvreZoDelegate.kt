/*
 * Implements EvreZoApi by forwarding image and frame recognition to a RecognitionProcess, and
 * engine preparation and release to an EvreZoConfigurator.
 */
package app.evrezo

import android.graphics.Bitmap
import ru.telvoro.businessmodel.recognize.RecognitionType
import ru.telvoro.evrezo.EvreZoApi
import ru.telvoro.evrezo.infrastructure.RecognitionProcess
import ru.telvoro.evrezo.infrastructure.EvreZoConfigurator
import transactionhistory.di.ComponentPropertyReference

/**
 * Both providers are invoked inside each method and their results are not cached here.
 */
internal class EvreZoDelegate(
    private val recognitionProcessProvider: ComponentPropertyReference<RecognitionProcess>,
    private val evreZoEngineProvider: ComponentPropertyReference<EvreZoConfigurator>
) : EvreZoApi {

    override suspend fun recognizeImage(bitmap: Bitmap) =
        recognitionProcessProvider().recognizeDocument(bitmap)

    override suspend fun recognizeFrame(bitmap: Bitmap) =
        recognitionProcessProvider().recognizeFrame(bitmap)

    override suspend fun recognizeByType(type: RecognitionType) {
        evreZoEngineProvider().prepareEngine(type)
    }

    /**
     * The engine is reached and configured while the holder's component is still set. Clearing the
     * component comes last.
     */
    override fun release() {
        evreZoEngineProvider().configure()
        EvreZoComponentHolder.instance.component = null
    }
}
