/*
 * Wraps a FormEditorModel, an action callback and a Modifier into a Function2 of Composer and
 * Integer that renders a form editor from DropdownEditorComponents. kind selects the composable:
 * FormEditorInput for kinds 0 and 1, and FormEditor for every other value. Each call passes the
 * stored changed value with bit 0 set through RecomposeScopeImplKt.updateChangedFlags and returns
 * Unit.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.talsara.presentation.model.FormEditorModel;

public final class FormEditorLambda implements Function2 {
    public final int kind;
    public final FormEditorModel model;
    public final Function1 onAction;
    public final Modifier modifier;
    public final int changed;

    /**
     * The trailing int sets kind and the one before it sets changed; neither is range-checked.
     */
    public FormEditorLambda(FormEditorModel formEditorModel, Function1 function1, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.model = formEditorModel;
        this.onAction = function1;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        Composer p0 = (Composer) obj;
        Integer p1 = (Integer) obj2;
        // The Integer is unboxed but its value is never used; a null argument would throw
        // NullPointerException here.
        p1.intValue();
        switch (this.kind) {
            case 0:
                int w = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DropdownEditorComponents.FormEditorInput(this.model, this.onAction, this.modifier, p0, w);
                unit = Unit.INSTANCE;
                break;
            case 1:
                int w1 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DropdownEditorComponents.FormEditorInput(this.model, this.onAction, this.modifier, p0, w1);
                unit = Unit.INSTANCE;
                break;
            case 2:
                int w2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DropdownEditorComponents.FormEditor(this.model, this.onAction, this.modifier, p0, w2);
                unit = Unit.INSTANCE;
                break;
            // Handles kind 3 and every other value outside 0 to 2, the same way kind 2 does.
            default:
                int w3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DropdownEditorComponents.FormEditor(this.model, this.onAction, this.modifier, p0, w3);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
