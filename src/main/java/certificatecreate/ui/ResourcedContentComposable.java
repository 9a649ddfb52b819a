/*
 * Wraps a datePickerField call with its modifier, state, content and resources, so it can be
 * invoked later with a Composer; every kind value leads to the same call with the same arguments.
 */
package certificatecreate.ui;

import android.content.res.Resources;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResourcedContentComposable implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final Function2 content;
    public final State state;
    public final Resources resources;

    public ResourcedContentComposable(Modifier modifier, State state, Function2 content, Resources resources, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.state = state;
        this.content = content;
        this.resources = resources;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Flags never come from a stored value here: each branch builds them from the constant 1
        // and drops the Integer after casting it, and that cast throws on a non-Integer.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int w = androidx.compose.runtime.k_2.w(1);
                DatePickerComposables.datePickerField(this.modifier, this.state, this.content, this.resources, composer, w);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int w2 = androidx.compose.runtime.k_2.w(1);
                DatePickerComposables.datePickerField(this.modifier, this.state, this.content, this.resources, composer2, w2);
                return Unit.INSTANCE;
        }
    }
}
