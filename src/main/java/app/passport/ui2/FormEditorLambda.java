/*
 * Adapts a composable call into a Function2 that is invoked with a Composer and a change-flags
 * value. The case index given at construction picks between
 * DropdownEditorComposables.DropdownEditor and DropdownEditorField. The model, callback and
 * captured flags are stored as final fields. Each call passes the captured flags, with the lowest
 * bit set, through k_2.w.
 */
package app.passport.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.passportupdatingv2.presentation.model.FormEditorModel;

public final class FormEditorLambda implements Function2 {
    public final FormEditorModel model;
    public final Function1 onChange;
    public final int changedFlags;

    public FormEditorLambda(FormEditorModel model, Function1 function, int i, int caseIndex) {
        this.caseIndex = caseIndex;
        this.model = model;
        this.onChange = function;
        this.changedFlags = i;
    }

    public final int caseIndex;

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int caseIndex = this.caseIndex;
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // Cases 0 and 1 both call DropdownEditor, while case 2 and every other index call
        // DropdownEditorField; the index changes only which composable runs, never its arguments.
        switch (caseIndex) {
            case 0:
                // The flags come from the fields, not from the incoming value; a captured value of
                // 6 becomes 6 | 1 = 7 before k_2.w receives it.
                int nextChanged = k_2.w(changedFlags | 1);
                DropdownEditorComposables.DropdownEditor(model, onChange, composer, nextChanged);
                return Unit.INSTANCE;
            case 1:
                int nextChanged2 = k_2.w(changedFlags | 1);
                DropdownEditorComposables.DropdownEditor(model, onChange, composer, nextChanged2);
                return Unit.INSTANCE;
            case 2:
                int nextChanged3 = k_2.w(changedFlags | 1);
                DropdownEditorComposables.DropdownEditorField(model, onChange, composer, nextChanged3);
                return Unit.INSTANCE;
            default:
                int nextChanged4 = k_2.w(changedFlags | 1);
                DropdownEditorComposables.DropdownEditorField(model, onChange, composer, nextChanged4);
                return Unit.INSTANCE;
        }
    }
}
