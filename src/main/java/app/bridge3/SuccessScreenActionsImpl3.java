/*
 * Shows the success screen through the V2 implementation for the QualeTra success screen actions,
 * and reports Unit once showing finishes without suspending.
 */
package app.bridge3;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import successscreen2.SuccessScreenV2Impl;
import qualetra.calculation.OtpSuccessLambda;
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams;
import ru.telvoro.qualetra.SuccessScreenActions;

public final class SuccessScreenActionsImpl3 implements SuccessScreenActions {
    @Override // ru.telvoro.qualetra.SuccessScreenActions
    public final Object showSuccessScreen(SuccessScreenParams successScreenParams, OtpSuccessLambda otpSuccessLambda) {
        ServiceLocator2.successScreen.getClass();
        // Any success screen API that is not SuccessScreenV2Impl fails here with
        // ClassCastException.
        Object result = ((SuccessScreenV2Impl) MediatorImpl.successScreenApi()).show(successScreenParams, otpSuccessLambda);
        // A suspension marker passes up unchanged; otherwise the shown result is replaced by Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
