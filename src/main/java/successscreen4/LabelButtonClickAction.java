/*
 * Wraps a label button and a listener as a no-argument callback. On invoke, it sends the button's
 * tag to the listener and returns Unit.
 */
package successscreen4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams;

public final class LabelButtonClickAction implements Function0 {
    public final int type;
    public final Function1 listener;
    public final SuccessScreenParams.LabelButton labelButton;

    /**
     * The type comes last among the constructor arguments but first among the fields; since both
     * branches act alike, every type value gives the same result.
     */
    public LabelButtonClickAction(Function1 function1, SuccessScreenParams.LabelButton labelButton, int type) {
        this.type = type;
        this.listener = function1;
        this.labelButton = labelButton;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both types pass the button's tag to the listener.
        switch (this.type) {
            case 0:
                this.listener.invoke(labelButton.getTag());
                return Unit.INSTANCE;
            default:
                this.listener.invoke(labelButton.getTag());
                return Unit.INSTANCE;
        }
    }
}
