/*
 * Turns a Compose (composer, changed) call into a text field composable given a value-change
 * callback, the current text and an interaction source. Variant 0 draws DealFeedbackTextField, and
 * every other variant draws RequestCommentScreen.CommentField. Both pass flags from the fixed
 * constant 385 and unbox the incoming changed value only as a type check.
 */
package app.ui.compose3;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {

    // Selects which call site this lambda stands for
    public final int variant;

    public final Function1 onValueChange;

    /**
     * Text captured at construction and final, so invoke can only show a different value through a
     * new instance.
     */
    public final String text;

    public final MutableInteractionSource interactionSource;

    /**
     * The changed argument is not kept; invoke takes its flags from a constant.
     */
    public TextFieldLambda(Function1 onValueChange, String text, MutableInteractionSource mutableInteractionSource, int changed, int variant) {
        this.variant = variant;
        this.onValueChange = onValueChange;
        this.text = text;
        this.interactionSource = mutableInteractionSource;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(385);
                DealFeedbackComposables.DealFeedbackTextField(this.onValueChange, this.text, this.interactionSource, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(385);
                RequestCommentScreen.CommentField(this.onValueChange, this.text, this.interactionSource, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
