/*
 * Keeps the state and onEvent of an OtherCategoriesScreen call so the screen can be drawn again
 * with the Composer given to invoke. Both switch branches make the identical call, so kind does
 * not change the outcome. The int argument is unboxed and ignored, and the saved changed mask goes
 * through updateChangedFlags with bit 0 set.
 */
package app.budget.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.budget.presentation.model.othercategories.OtherCategoriesState;

public final class OtherCategoriesContentWrapper implements Function2 {
    public final int kind;
    public final int changed;
    public final Function1 onEvent;
    public final OtherCategoriesState state;

    /**
     * The constructor takes state before onEvent and changed before kind. Passing the two ints the
     * other way round would swap the mask and the selector without a compile error.
     */
    public OtherCategoriesContentWrapper(OtherCategoriesState state, Function1 onEvent, int changed, int kind) {
        this.kind = kind;
        this.onEvent = onEvent;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Number) obj2).intValue();
                OtherCategoriesContent.OtherCategoriesScreen(this.state, this.onEvent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                OtherCategoriesContent.OtherCategoriesScreen(this.state, this.onEvent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
