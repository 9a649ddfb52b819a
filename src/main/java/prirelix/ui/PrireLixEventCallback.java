/*
 * Function0 click callback that wraps a field of the content state in an event and passes it to
 * onEvent. The variant, given at construction, picks the event: 0 sends ButtonClickedEvent, and
 * any other value sends TermsClickedEvent.
 */
package prirelix.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.prirelix.presentation.model.PrireLixEvent;
import ru.telvoro.prirelix.presentation.model.PrireLixState;

public final class PrireLixEventCallback implements Function0 {
    // selects which event invoke sends
    public final int variant;
    public final Function1 onEvent;
    public final PrireLixState.PrireLixContentState contentState;

    public PrireLixEventCallback(Function1 function1, PrireLixState.PrireLixContentState prireLixContentState, int i) {
        this.variant = i;
        this.onEvent = function1;
        this.contentState = prireLixContentState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The scoring status is read from contentState at click time, not at construction.
                this.onEvent.invoke(new PrireLixEvent.ButtonClickedEvent(this.contentState.getScoringStatus()));
                return Unit.INSTANCE;
            default:
                // Every variant other than 0 ends here, carrying the terms action URL read at
                // click time.
                this.onEvent.invoke(new PrireLixEvent.TermsClickedEvent(this.contentState.getTermsActionUrl()));
                return Unit.INSTANCE;
        }
    }
}
