/*
 * Gives the A2D success screen actions a V2 success screen: showSuccess shows it and yields Unit
 * when finished, and successEvents hands back that implementation's event flow.
 */
package app.bridge3;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import amount.ProcessContinuation;
import successscreen2.SuccessScreenV2Impl;
import kotlinx.coroutines.flow.Flow;
import ru.telvoro.a2d.SuccessScreenActions;
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams;

public final class SuccessScreenFlowActions implements SuccessScreenActions {
    @Override // ru.telvoro.a2d.SuccessScreenActions
    public final Object showSuccess(SuccessScreenParams successScreenParams, ProcessContinuation processContinuation) {
        ServiceLocator2.successScreen.getClass();
        Object result = ((SuccessScreenV2Impl) MediatorImpl.successScreenApi()).show(successScreenParams, processContinuation);
        // Only a suspension marker passes up; a finished result becomes Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override // ru.telvoro.a2d.SuccessScreenActions
    public final Flow successEvents() {
        ServiceLocator2.successScreen.getClass();
        // The API is looked up again here rather than kept, so each method reaches whatever
        // successScreenApi returns at call time, and the cast to SuccessScreenV2Impl must hold
        // then.
        return ((SuccessScreenV2Impl) MediatorImpl.successScreenApi()).events();
    }
}
