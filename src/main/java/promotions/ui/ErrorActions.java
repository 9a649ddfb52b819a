/*
 * Click handler for a promotions loading error. On invoke it asks the stored LoadingError for an
 * event and passes that event to onEvent. Kind 0 sends the back-button event, and any other kind
 * sends the try-again event. ErrorContent creates it with 0 for the back icon and 1 for the retry
 * button.
 */
package promotions.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.promotions.presentation.model.PromotionsEvent;
import ru.telvoro.promotions.presentation.model.PromotionsState;

public final class ErrorActions implements Function0 {
    public final int kind;
    public final Function1 onEvent;
    public final PromotionsState.Error.LoadingError error;

    public ErrorActions(int kind, Function1 onEvent, PromotionsState.Error.LoadingError loadingError) {
        this.kind = kind;
        this.onEvent = onEvent;
        this.error = loadingError;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                PromotionsEvent backButtonEvent = this.error.getBackButtonEvent();
                this.onEvent.invoke(backButtonEvent);
                return Unit.INSTANCE;
            default:
                PromotionsEvent tryAgainEvent = this.error.getTryAgainEvent();
                this.onEvent.invoke(tryAgainEvent);
                return Unit.INSTANCE;
        }
    }
}
