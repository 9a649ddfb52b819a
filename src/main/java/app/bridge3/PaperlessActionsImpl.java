package app.bridge3;

import app.bridge.ResultAdapter;
import app.coroutines2.MultiStateSuspendLambda;
import app.di.lazy.ReceiverPropertyReference;
import app.lansaria.LansaRiaHolder;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import ru.telvoro.talsara.PaperlessActions;
import ru.telvoro.lansaria.domain.interactor.LansaRiaInteractor;

public final class PaperlessActionsImpl implements PaperlessActions {
  @Override
  public void openPaperlessDocs() {
    ServiceLocator2.bridgeLocator.getClass();
    ResultAdapter resultAdapter = (ResultAdapter)
        LansaRiaHolder.INSTANCE.getHolder().getComponent();
    resultAdapter.navigateBackToForm();
  }

  @Override
  public Object signLansaRia(MultiStateSuspendLambda continuation) {
    ServiceLocator2.bridgeLocator.getClass();
    ResultAdapter resultAdapter = (ResultAdapter)
        LansaRiaHolder.INSTANCE.getHolder().getComponent();
    // The first property must be a ReceiverPropertyReference whose invoke yields a
    // LansaRiaInteractor, or the casts throw ClassCastException.
    LansaRiaInteractor lansaRiaInteractor = (LansaRiaInteractor)
        ((ReceiverPropertyReference) resultAdapter.first).invoke();
    Object objSubmitForm = lansaRiaInteractor.submitForm(continuation);
    // A suspended submitForm is returned unchanged so the coroutine can resume later. Any finished
    // result, whatever its value, is reported as Unit.
    if (objSubmitForm != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
      objSubmitForm = Unit.INSTANCE;
    }
    return objSubmitForm == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objSubmitForm : Unit.INSTANCE;
  }
}
