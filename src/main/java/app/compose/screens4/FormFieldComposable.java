/*
 * Restart lambda that Compose calls with a Composer to redraw the passport FormField for a stored
 * content model and change callback.
 */
package app.compose.screens4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.passportupdatingv2.presentation.model.FormFieldContentModel;

// Recomposition lambda for the passport form field.
public final class FormFieldComposable implements Function2 {

    public final int variant;
    public final FormFieldContentModel model;
    public final Function1 callback;

    /**
     * The third argument is dropped. variant selects between two branches that make the same
     * FormField call, so the drawn output does not depend on it.
     */
    public FormFieldComposable(FormFieldContentModel model, Function1 callback, int ignored, int variant) {
        this.variant = variant;
        this.model = model;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj_2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0: {
                // The mask comes from updateChangedFlags(1) alone, because no caller flags are
                // kept to merge in.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                PassportFormComposablesKt.FormField(this.model, this.callback, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                PassportFormComposablesKt.FormField(this.model, this.callback, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
