/*
 * Holds two Function0 actions and a Function2 handler and routes them by variant to a survey
 * date-picker sheet, a chat callback helper or a tariff screen. Variants 0, 1 and the default
 * treat the arguments as a Composer and an Integer and return Unit. Variant 2 treats them as a
 * String and a Long and returns whatever ChatScreenRootKt.invokeUserCallbacks returns.
 */
package dispute.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.brivilix3.presentation.chat.ui.ChatScreenRootKt;
import app.tariffs.ui2.TariffAndConditionsScreenKt;

public final class ScreenContentLambda implements Function2 {
    public final int variant;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Function2 handler;

    /**
     * This constructor always sets variant 2, the chat callback route.
     */
    public ScreenContentLambda(Function0 primaryAction, Function0 secondaryAction, Function2 handler) {
        this.variant = 2;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.handler = handler;
    }

    /**
     * This constructor always sets variant 0, the DatePickerSingleSheet route.
     */
    public ScreenContentLambda(Function0 primaryAction, Function0 secondaryAction, Function2 handler, int i) {
        this.variant = 0;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.handler = handler;
    }

    /**
     * Takes the handler second and the secondary action third, unlike the other constructors. It
     * is the only constructor that can set variant 1 or any value other than 0 and 2.
     */
    public ScreenContentLambda(Function0 function0, Function2 function2, Function0 function02, int i, int i2) {
        this.variant = i2;
        this.primaryAction = function0;
        this.handler = function2;
        this.secondaryAction = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Function2 handler = this.handler;
        Function0 secondaryAction = this.secondaryAction;
        Function0 primaryAction = this.primaryAction;
        switch (variant) {
            case 0:
                ((Integer) obj2).getClass();
                SurveyComposables.DatePickerSingleSheet(k_2.w(1), (Composer) obj, primaryAction, secondaryAction, handler);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                SurveyComposables.DatePickerRangeSheet(k_2.w(1), (Composer) obj, primaryAction, secondaryAction, handler);
                return Unit.INSTANCE;
            case 2:
                // Throws ClassCastException if the first argument is not a String or the second is
                // not a Long.
                return ChatScreenRootKt.invokeUserCallbacks(primaryAction, secondaryAction, handler, (String) obj, ((Long) obj2).longValue());
            // Any variant other than 0, 1 and 2, such as 3 or -1, reaches
            // TariffAndConditionsScreen.
            default:
                ((Integer) obj2).getClass();
                TariffAndConditionsScreenKt.TariffAndConditionsScreen(k_2.w(1), (Composer) obj, primaryAction, secondaryAction, handler);
                return Unit.INSTANCE;
        }
    }
}
