/*
 * On each emitted Unit, runs a LaunchConfirmLimit built from the repository, limitId, the
 * BigDecimal second element of amountPair and onComplete, through CoroutineLauncher.runSuspend.
 * emit returns COROUTINE_SUSPENDED when that run suspends, and Unit otherwise.
 */
package zaldemex;

import java.math.BigDecimal;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.FlowCollector;

import app.coroutines12.CoroutineLauncher;

public final class LimitChangeCollector implements FlowCollector {

    public final ZaldeMexImpl repository;
    public final long limitId;
    public final Pair amountPair;
    public final Function0 onComplete;

    public LimitChangeCollector(ZaldeMexImpl repository, long limitId, Pair amountPair, Function0 onComplete) {
        this.repository = repository;
        this.limitId = limitId;
        this.amountPair = amountPair;
        this.onComplete = onComplete;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The emitted value carries no data used here; a value that is not Unit makes this cast
        // throw ClassCastException.
        Unit unit = (Unit) value;
        BigDecimal second = (BigDecimal) amountPair.getSecond();
        ZaldeMexImpl repo = this.repository;
        // getClass() throws NullPointerException when repository is null, before anything is
        // launched.
        repo.getClass();
        Function0 onComplete = this.onComplete;
        Object result = CoroutineLauncher.runSuspend(new LaunchConfirmLimit(repo, limitId, second, onComplete, null), continuation);
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            result = Unit.INSTANCE;
        }
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
