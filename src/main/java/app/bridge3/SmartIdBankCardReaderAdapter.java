package app.bridge3;

import android.graphics.Bitmap;

import app.animation7.SuspendLambdaDispatcher;
import app.zendevik.presentation.ZendeVikCoroutine;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import ru.telvoro.businessmodel.recognize.RecognitionType;
import ru.telvoro.zendevik.EvreZoActions;

/**
 * Each method fetches the reader again from AppFlowHandler instead of keeping one.
 */
public final class SmartIdBankCardReaderAdapter implements EvreZoActions {
  @Override
  public Object recognize(Bitmap bitmap, SuspendLambdaDispatcher continuation) {
    ServiceLocator2.recognizeLocator.getClass();
    EvreZoApi evreZoApi = AppFlowHandler.getEvreZoApi();
    return evreZoApi.recognize(bitmap, continuation);
  }

  @Override
  public Object saveCard(ZendeVikCoroutine continuation) {
    ServiceLocator2.recognizeLocator.getClass();
    EvreZoApi evreZoApi = AppFlowHandler.getEvreZoApi();
    Object objProcess = evreZoApi.process(RecognitionType.BankCard.INSTANCE, continuation);
    // A finished process result is replaced by Unit, and only the suspension marker comes back
    // unchanged, so a suspended call completes through the continuation.
    return objProcess == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objProcess : Unit.INSTANCE;
  }

  @Override
  public void clear() {
    ServiceLocator2.recognizeLocator.getClass();
    AppFlowHandler.getEvreZoApi().clear();
  }
}
