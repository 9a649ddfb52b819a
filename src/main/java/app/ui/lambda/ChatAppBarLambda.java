/*
 * Runs one of two chat app bar compositions for a Composer and an Integer, chosen by kind. Kind 0
 * calls ErrorScreen.ErrorContent, and any other value calls the DeliveryChatAppBarKt action-mode
 * lambda, each with the same stored value and two actions.
 */
package app.ui.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.brivilix3.presentation.delivery.ui.component.DeliveryChatAppBarKt;

public final class ChatAppBarLambda implements Function2 {
    public final int kind;
    public final int value;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final int changedFlags;

    /**
     * Arguments arrive as value, primary, secondary, flags, kind, so kind comes last even though
     * it is assigned first.
     */
    public ChatAppBarLambda(int i, Function0 function0, Function0 function02, int i2, int i3) {
        this.kind = i3;
        this.value = i;
        this.primaryAction = function0;
        this.secondaryAction = function02;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // The incoming Integer is unboxed but not used; flags come from changedFlags with
                // the lowest bit set (4 becomes 5) and pass through k_2.w.
                int flags = k_2.w(this.changedFlags | 1);
                ErrorScreen.ErrorContent(this.value, this.primaryAction, this.secondaryAction, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) arg1;
                int it = (Integer) arg2;
                // Passes the raw Integer and unmodified changedFlags on, and returns the callee's
                // result rather than Unit.
                return DeliveryChatAppBarKt.invokeActionModeAppBar$lambda$21(this.value, this.primaryAction, this.secondaryAction, this.changedFlags, composer2, it);
            }
        }
    }
}
