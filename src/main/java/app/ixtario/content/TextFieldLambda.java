/*
 * Content lambda that renders caption for a text and ButtonVariant, in two forms picked by kind.
 * Kind 0, from the two-argument constructor, is a slot body that checks its changed flags and
 * calls caption with zero flags. Kind 1 is the restart form.
 */
package app.ixtario.content;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {
    public final int kind;
    public final String text;
    public final ButtonVariant variant;

    public TextFieldLambda(String text, ButtonVariant variant) {
        this.kind = 0;
        this.text = text;
        this.variant = variant;
    }

    // Restart form: the passed flags are not kept, the caption is restarted with forced flags.
    public TextFieldLambda(String text, ButtonVariant variant, int changed) {
        this.kind = 1;
        this.text = text;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 0:
                int changed = (Integer) changedArg;
                // When the low bits equal 2, the slot reports nothing new and is skipped.
                // Otherwise caption runs and does its own per-parameter checks.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ButtonComponents.caption(this.text, this.variant, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                ((Integer) changedArg).intValue();
                ButtonComponents.caption(this.text, this.variant, composer, androidx.compose.runtime.k_2.w(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
