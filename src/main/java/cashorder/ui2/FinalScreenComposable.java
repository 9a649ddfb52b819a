/*
 * Adapts a FinalScreenModel and a Function1 into a two-argument composable lambda whose index
 * picks which CashOrderFinalScreenKt function receives the Composer. Indexes 0 and 3, and any
 * value other than 0 to 3, ignore the second argument and pass k_2.w(1) as the last argument.
 * Indexes 1 and 2 unbox the second argument as an Integer. They call their function with 0 only
 * when the Composer's A check passes, and otherwise call m on it. The model and function are
 * passed through unchanged every time.
 */
package cashorder.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.cashorder.presentation.model.finalscreen.FinalScreenModel;

public final class FinalScreenComposable implements Function2 {
    /**
     * 0 shows the screen, 1 the screen behind the A check, 2 the actions behind it, and 3 the
     * scaffold; any other value shows the actions.
     */
    public final int index;
    public final FinalScreenModel model;
    public final Function1 function;

    /**
     * The index comes last, after the model and the function it routes.
     */
    public FinalScreenComposable(FinalScreenModel model, Function1 function, int index) {
        this.index = index;
        this.model = model;
        this.function = function;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0: {
                Composer content = (Composer)composerArg;
                // Restart with updated changed flags.
                int updatedFlags = k_2.w(1);
                CashOrderFinalScreenKt.showFinalScreen(this.model, this.function, content, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer content = (Composer)composerArg;
                // changedArg must be an Integer here: any other type fails the cast, and null
                // fails the unboxing.
                int changed = (Integer)changedArg;
                // The first argument is the low bit of changed, and the second is true unless the
                // low two bits equal 2. For example, changed 2 gives A(0, false) and changed 3
                // gives A(1, true).
                if (content.A(changed & 1, (changed & 3) != 2)) {
                    CashOrderFinalScreenKt.showFinalScreen(this.model, this.function, content, 0);
                    return Unit.INSTANCE;
                } else {
                    content.m();
                    return Unit.INSTANCE;
                }
            }
            case 2: {
                Composer content = (Composer)composerArg;
                int changed = (Integer)changedArg;
                if (content.A(changed & 1, (changed & 3) != 2)) {
                    CashOrderFinalScreenKt.showFinalActions(this.model, this.function, content, 0);
                    return Unit.INSTANCE;
                } else {
                    content.m();
                    return Unit.INSTANCE;
                }
            }
            case 3: {
                Composer content = (Composer)composerArg;
                int updatedFlags = k_2.w(1);
                CashOrderFinalScreenKt.showFinalScaffold(this.model, this.function, content, updatedFlags);
                return Unit.INSTANCE;
            }
        }
        // Reached for index 4 and above or for a negative index. It behaves like index 3 but shows
        // the actions instead of the scaffold.
        Composer content = (Composer)composerArg;
        int updatedFlags = k_2.w(1);
        CashOrderFinalScreenKt.showFinalActions(this.model, this.function, content, updatedFlags);
        return Unit.INSTANCE;
    }

    public FinalScreenComposable(FinalScreenModel model, Function1 function, int unusedFlag, int index) {
        this.index = index;
        this.model = model;
        this.function = function;
    }
}
