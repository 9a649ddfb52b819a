/*
 * Holds the arguments of an AddCategoryForm call so the form can be rendered again later with the
 * Composer passed to invoke. Every kind value takes the same path: the second argument is unboxed
 * and otherwise ignored. The saved changed mask, with its lowest bit set, goes through
 * updateChangedFlags before AddCategoryForm receives content, onEvent and onAction.
 */
package app.budget.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.budget.presentation.model.addcategory.AddCategoryState;

public final class AddCategoryContentWrapper implements Function2 {
    public final int kind;
    public final int changed;
    public final AddCategoryState.Content content;
    public final Function1 onEvent;
    public final Function1 onAction;

    public AddCategoryContentWrapper(AddCategoryState.Content content, Function1 onEvent, Function1 onAction, int changed, int kind) {
        this.kind = kind;
        this.content = content;
        this.onEvent = onEvent;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Number) obj2).intValue();
                // Bit 0 is set on every call, so a saved mask of 4 is handed to updateChangedFlags
                // as 5.
                AddCategoryContent.AddCategoryForm(this.content, this.onEvent, this.onAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                AddCategoryContent.AddCategoryForm(this.content, this.onEvent, this.onAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
