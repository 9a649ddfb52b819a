/*
 * Adapts the QuaraRa API from SsoModuleMediator: card state flows through an IndexedFlow(17)
 * wrapper, and loading is a suspending call.
 */
package app.bridge3;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;

import ru.telvoro.balanceV2.QuaraRaActions;

import app.auth.SuspendCaseLambda;
import app.flow.IndexedFlow;

public final class QuaraRaActionsImpl implements QuaraRaActions {

    @Override
    public final IndexedFlow getCardState() {
        ServiceLocator2.quaraRa.getClass();
        Flow flow = SsoModuleMediator.quaraRaApi().observeCardState();
        return new IndexedFlow(flow, 17);
    }

    @Override
    public final Object loadQuaraRa(SuspendCaseLambda suspendCaseLambda) {
        ServiceLocator2.quaraRa.getClass();
        Object c = SsoModuleMediator.quaraRaApi().loadQuaraRa(suspendCaseLambda);
        // COROUTINE_SUSPENDED is passed up so the caller suspends; any other result becomes Unit,
        // which hides the API's return value.
        if (c == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return c;
        }
        return Unit.INSTANCE;
    }
}
