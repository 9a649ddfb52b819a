/*
 * Wraps a BenefitModel and a callback as a no-argument function that, when invoked, passes the
 * model to onEvent and returns Unit.
 */
package app.benefit.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.galrodex.presentation.model.BenefitModel;

public final class BenefitClickAction implements Function0 {

    public final BenefitModel model;
    public final Function1 onEvent;
    public final int variant;

    /**
     * Stores the callback and model as given, with no null check, so a null onEvent fails only
     * when invoke runs.
     */
    public BenefitClickAction(Function1 onEvent, BenefitModel model, int variant) {
        this.onEvent = onEvent;
        this.model = model;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Every case, default included, makes the same call, so for any variant value onEvent
        // receives this.model once.
        switch (this.variant) {
            case 0:
                this.onEvent.invoke(this.model);
                return Unit.INSTANCE;
            case 1:
                this.onEvent.invoke(this.model);
                return Unit.INSTANCE;
            case 2:
                this.onEvent.invoke(this.model);
                return Unit.INSTANCE;
            case 3:
                this.onEvent.invoke(this.model);
                return Unit.INSTANCE;
            case 4:
                this.onEvent.invoke(this.model);
                return Unit.INSTANCE;
            default:
                this.onEvent.invoke(this.model);
                return Unit.INSTANCE;
        }
    }
}
