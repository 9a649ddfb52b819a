/*
 * Routes stop, bitmap recognition and document recognition calls to the EvreZo API obtained from
 * AppFlowHandler.
 */
package app.bridge3;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.coroutines.MultiCaseSuspendLambda;
import app.order.repository.BitmapRecognitionContinuation;
import ru.telvoro.businessmodel.recognize.RecognitionType;
import ru.telvoro.talsara.EvreZoActions;

public final class EvreZoActionsImpl implements EvreZoActions {
    @Override
    public final void stopEvreZo() {
        AppFlowHandler.getEvreZoApi().stop();
    }

    @Override
    public final Object readSmartIdFromImage(final Bitmap bitmap, final BitmapRecognitionContinuation callback) {
        // Returns whatever recognizeBitmap returns, so a suspension marker or a result passes
        // through unchanged.
        return AppFlowHandler.getEvreZoApi().recognizeBitmap(bitmap, callback);
    }

    @Override
    public final Object readSmartIdNfc(final MultiCaseSuspendLambda callback) {
        // Document recognition always uses the RuPassportMain recognition type.
        final Object result = AppFlowHandler.getEvreZoApi().recognizeDocument(RecognitionType.RuPassportMain.INSTANCE, callback);
        final Unit unit = Unit.INSTANCE;
        // The suspended marker must be handed back so that the caller suspends; any other result
        // is dropped and Unit is returned, so callers never see the recognized value.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return unit;
    }
}
