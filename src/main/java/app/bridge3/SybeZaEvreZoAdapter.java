package app.bridge3;

import android.graphics.Bitmap;

import app.common.ActionSuspendLambda;
import app.coroutine3.PassportRecognizeContinuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import ru.telvoro.businessmodel.recognize.RecognitionType;
import ru.telvoro.sybeza.EvreZoActions;

public final class SybeZaEvreZoAdapter implements EvreZoActions {
  @Override
  public Object recognizePassport(Bitmap bitmap, PassportRecognizeContinuation continuation) {
    ServiceLocator2.recognizeLocator.getClass();
    EvreZoApi evreZoApi = AppFlowHandler.getEvreZoApi();
    return evreZoApi.recognize(bitmap, continuation);
  }

  @Override
  public Object readSmartId(ActionSuspendLambda continuation) {
    // getClass only forces a null check on recognizeLocator, and the API itself comes from
    // AppFlowHandler.
    ServiceLocator2.recognizeLocator.getClass();
    EvreZoApi evreZoApi = AppFlowHandler.getEvreZoApi();
    Object objProcess =
        evreZoApi.process(RecognitionType.RuPassportMain.INSTANCE, continuation);
    // Returns either the suspension marker or Unit, never process's own finished value.
    return objProcess == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objProcess : Unit.INSTANCE;
  }

  @Override
  public void stopReading() {
    ServiceLocator2.recognizeLocator.getClass();
    AppFlowHandler.getEvreZoApi().clear();
  }
}
