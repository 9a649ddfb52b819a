package app.bridge3;

import android.graphics.Bitmap;

import app.async3.SuspendActionLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import lansadex.LansaDexLaunchBlock;
import ru.telvoro.businessmodel.recognize.RecognitionType;
import ru.telvoro.lansadex.EvreZoActions;

public final class PhoneEvreZoAdapter implements EvreZoActions {
  @Override
  public Object recognizeImage(Bitmap bitmap, SuspendActionLambda continuation) {
    ServiceLocator2.recognizeLocator.getClass();
    EvreZoApi evreZoApi = AppFlowHandler.getEvreZoApi();
    return evreZoApi.recognize(bitmap, continuation);
  }

  @Override
  public Object processRecognitionResult(LansaDexLaunchBlock continuation) {
    ServiceLocator2.recognizeLocator.getClass();
    EvreZoApi evreZoApi = AppFlowHandler.getEvreZoApi();
    Object objProcess =
        evreZoApi.process(RecognitionType.PhoneNumber.INSTANCE, continuation);
    // Only the suspension marker passes through. A finished process result becomes Unit, so
    // callers never see the value process returned.
    return objProcess == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objProcess : Unit.INSTANCE;
  }

  @Override
  public void reset() {
    ServiceLocator2.recognizeLocator.getClass();
    AppFlowHandler.getEvreZoApi().clear();
  }
}
