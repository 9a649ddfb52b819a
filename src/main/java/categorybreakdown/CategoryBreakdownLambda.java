/*
 * Function2 that, given a Composer, calls CategoryBreakdownKt.CategoryBreakdownSection again with
 * the stored enabled, expanded, state and toggle values. It lets a composable section be run again
 * with the same inputs. The second argument must be an Integer for the cast, but its value is not
 * passed on.
 */
package categorybreakdown;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.dorlevan.presentation.ui.compose.categorybreakdown.CategoryBreakdownState;

public final class CategoryBreakdownLambda implements Function2 {
    public final int kind;
    public final boolean isEnabled;
    public final boolean isExpanded;
    public final CategoryBreakdownState state;
    public final Function1 onToggle;

    public CategoryBreakdownLambda(boolean isEnabled, boolean isExpanded, CategoryBreakdownState categoryBreakdownState, Function1 function1, int flags, int kind) {
        this.kind = kind;
        this.isEnabled = isEnabled;
        this.isExpanded = isExpanded;
        this.state = categoryBreakdownState;
        this.onToggle = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same call with the same arguments, so kind does not change what
        // invoke does.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The last argument is always k_2.w(1), whatever flags the constructor received.
                CategoryBreakdownKt.CategoryBreakdownSection(this.isEnabled, this.isExpanded, this.state, this.onToggle, composer, k_2.w(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                CategoryBreakdownKt.CategoryBreakdownSection(this.isEnabled, this.isExpanded, this.state, this.onToggle, composer2, k_2.w(1));
                return Unit.INSTANCE;
        }
    }
}
