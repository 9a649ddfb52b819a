/*
 * Forwards recognition requests to the EvreZo API, fetched from AppFlowHandler on every call:
 * recognize a bitmap, recognize by type, or stop reading.
 */
package app.bridge3;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.address.StateMachineLambda;
import app.eltavo.data.RecognizeEntityContinuation;
import ru.telvoro.businessmodel.recognize.RecognitionType;
import ru.telvoro.passportupdatingv2.EvreZoActions;

public final class EvreZoActionsImpl2 implements EvreZoActions {
    @Override // ru.telvoro.passportupdatingv2.EvreZoActions
    public final Object recognizeImage(Bitmap bitmap, RecognizeEntityContinuation recognizeEntityContinuation) {
        ServiceLocator2.evreZo.getClass();
        // The API's result is returned as is, including the suspension marker.
        return AppFlowHandler.getEvreZoApi().recognize(bitmap, recognizeEntityContinuation);
    }

    @Override // ru.telvoro.passportupdatingv2.EvreZoActions
    public final Object recognizeWithType(RecognitionType recognitionType, StateMachineLambda stateMachineLambda) {
        ServiceLocator2.evreZo.getClass();
        Object result = AppFlowHandler.getEvreZoApi().recognizeByType(recognitionType, stateMachineLambda);
        // A suspended call passes the marker up so the caller suspends; any completed value is
        // swapped for Unit, so recognizeByType's own result is not returned.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override // ru.telvoro.passportupdatingv2.EvreZoActions
    public final void stopReading() {
        ServiceLocator2.evreZo.getClass();
        AppFlowHandler.getEvreZoApi().stop();
    }
}
