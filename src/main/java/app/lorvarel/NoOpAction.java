package app.lorvarel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Back action that does nothing; returns Unit to satisfy Function0.
 */
public final class NoOpAction implements Function0 {
    public final static NoOpAction instance = new NoOpAction();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
