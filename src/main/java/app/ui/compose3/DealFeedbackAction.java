/*
 * Action with no arguments that pairs a dismiss callback with an event callback and fires both;
 * the variant picks the order and the value sent. Every branch except variant 1 dismisses first
 * and then sends its event. Variant 1 sends an empty string first and dismisses after.
 */
package app.ui.compose3;

import app.lanroria.licenses.LicensesEventTwo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.sybeza.presentation.model.dealfeedback.DealFeedbackEvent;

public final class DealFeedbackAction implements Function0 {

    // Selects which call site this lambda stands for
    public final int variant;

    public final Function1 onEvent;

    public final Function0 onDismiss;

    /**
     * This overload always yields variant 1, the path that sends an empty string and then
     * dismisses.
     */
    public DealFeedbackAction(Function1 onEvent, Function0 onDismiss) {
        this.variant = 1;
        this.onEvent = onEvent;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.onDismiss.invoke();
                this.onEvent.invoke(DealFeedbackEvent.SendEmailClick.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.onEvent.invoke("");
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            case 2:
                this.onDismiss.invoke();
                this.onEvent.invoke(LicensesEventTwo.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.onDismiss.invoke();
                this.onEvent.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            // Variants 3 and 4 act the same: both send Boolean.TRUE after dismissing.
            case 4:
                this.onDismiss.invoke();
                this.onEvent.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            // Reached for variant 5 and for any other unlisted value, including negatives; sends
            // Boolean.FALSE after dismissing.
            default:
                this.onDismiss.invoke();
                this.onEvent.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }

    public DealFeedbackAction(int variant, Function0 onDismiss, Function1 onEvent) {
        this.variant = variant;
        this.onDismiss = onDismiss;
        this.onEvent = onEvent;
    }
}
