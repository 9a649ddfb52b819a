/*
 * Click action that wraps the stored document in a DocumentClicked event and passes it to
 * onSelect. Mode 0 and every other mode run the same code, so the result does not depend on the
 * mode value.
 */
package app.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyDocumentEntity;

import app.document.events.DocumentClicked;

public final class StrategyDocumentClickAction implements Function0 {
    public final int mode;
    public final Function1 onSelect;
    public final StrategyDocumentEntity document;

    public StrategyDocumentClickAction(Function1 function1, StrategyDocumentEntity strategyDocumentEntity, int i) {
        this.mode = i;
        this.onSelect = function1;
        this.document = strategyDocumentEntity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // A new DocumentClicked is created on each invocation.
                this.onSelect.invoke(new DocumentClicked(this.document));
                return Unit.INSTANCE;
            default:
                this.onSelect.invoke(new DocumentClicked(this.document));
                return Unit.INSTANCE;
        }
    }
}
