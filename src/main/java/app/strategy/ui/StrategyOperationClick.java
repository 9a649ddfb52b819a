/*
 * Binds a StrategyOperationEntity to a one-argument callback so the callback can be fired with no
 * arguments. invoke passes operation to onClick and returns Unit.INSTANCE. Both branches do the
 * same thing, so kind does not change the result.
 */
package app.strategy.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.rcapitalcommon.domain.entity.strategy.history.StrategyOperationEntity;

public final class StrategyOperationClick implements Function0 {
    public final int kind;
    public final Function1 onClick;
    public final StrategyOperationEntity operation;

    public StrategyOperationClick(Function1 function, StrategyOperationEntity entity, int kind) {
        this.kind = kind;
        onClick = function;
        operation = entity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    onClick.invoke(operation);
                    return Unit.INSTANCE;
                }
            default:
                {
                    onClick.invoke(operation);
                    return Unit.INSTANCE;
                }
        }
    }
}
