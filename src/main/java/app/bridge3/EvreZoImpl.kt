/*
 * Forwards recognition requests to the EvreZo API, which is fetched from AppFlowHandler on every
 * call. Bitmap recognition is exposed as an RxJava 2 Observable.
 */
package app.bridge3

import android.graphics.Bitmap
import kotlinx.coroutines.rx2.rxObservable
import ru.telvoro.businessmodel.recognize.RecognitionType
import ru.telvoro.eltavo.EvreZoActions

class EvreZoImpl: EvreZoActions {

    override suspend fun recognize(recognitionType: RecognitionType) {
        AppFlowHandler.getEvreZoApi().recognize(recognitionType)
    }

    override fun recognizeFromBitmap(bitmap: Bitmap, recognitionType: RecognitionType) =
        rxObservable {
            send(AppFlowHandler.getEvreZoApi().recognizeBitmap(bitmap))
        }

    override fun stopReading() {
        AppFlowHandler
            .getEvreZoApi()
            .stopReading()
    }
}
