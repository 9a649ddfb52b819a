/*
 * Adapts a strategy operation and a callback to Compose's two-argument form: Composer first, then
 * an Integer. variant 0 renders OperationItemCard, and any other variant renders
 * OperationDetailsBody. Both branches set the lowest bit of the stored changed flags and pass the
 * result through k_2.w before calling the composable.
 */
package paging;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.rcapitalcommon.domain.entity.strategy.history.StrategyOperationEntity;

public final class ComposableContentLambda implements Function2 {
    public final int variant;
    public final StrategyOperationEntity entity;
    public final int changed;
    public final Function0 content;

    public ComposableContentLambda(StrategyOperationEntity strategyOperationEntity, Function0 function0, int i, int i1) {
        this.variant = i1;
        this.entity = strategyOperationEntity;
        this.content = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        switch (this.variant) {
            case 0:
                // The second argument is cast to Integer and then ignored, so anything that is not
                // an Integer fails with ClassCastException.
                Composer composer = (Composer) obj;
                ((Integer) obj1).intValue();
                // Worked example: a changed value of 6 becomes 6 | 1 = 7 before the k_2.w call.
                int changedFlags = changed | 1;
                int updatedFlags = k_2.w(changedFlags);
                CylaLiaComposables.OperationItemCard(entity, content, composer, updatedFlags);
                return Unit.INSTANCE;

            default:
                Composer composer1 = (Composer) obj;
                ((Integer) obj1).getClass();
                int changedFlags1 = changed | 1;
                int updatedFlags1 = k_2.w(changedFlags1);
                CylaLiaComposables.OperationDetailsBody(entity, content, composer1, updatedFlags1);
                return Unit.INSTANCE;
        }
    }
}
