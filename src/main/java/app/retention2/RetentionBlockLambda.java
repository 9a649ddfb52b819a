/*
 * Implements a two-argument Kotlin function that draws one retention block chosen by kind:
 * BackButton for kinds 0 and 1, ActionButtons for kind 2 and the default, and RetentionContent for
 * kind 3. The content and onAction values are fixed at construction and passed unchanged to each
 * RetentionComponents call. In every kind arg1 must be a Composer, or the cast throws
 * ClassCastException.
 */
package app.retention2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.sydetia.presentation.model.retention.RetentionState;

public final class RetentionBlockLambda implements Function2 {
    public final RetentionState.Content content;
    public final Function1 onAction;
    public final int kind;

    /**
     * Both constructors store content and onAction the same way; only the argument that sets kind
     * differs.
     */
    public RetentionBlockLambda(RetentionState.Content content, Function1 onAction, int kind) {
        this.kind = kind;
        this.content = content;
        this.onAction = onAction;
    }

    public RetentionBlockLambda(RetentionState.Content content, Function1 onAction, int dummy, int sub) {
        this.kind = sub;
        this.content = content;
        this.onAction = onAction;
    }


    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changed;
        // Kinds 0, 3 and the default ignore arg2 and pass k_2.w(1). Kinds 1 and 2 read arg2 as an
        // Integer and draw only when composer.shouldExecute returns true, calling composer.skipToGroupEnd() otherwise.
        switch (this.kind) {
            case 0:
                changed = k_2.w(1);
                RetentionComponents.BackButton(this.content, this.onAction, composer, changed);
                return Unit.INSTANCE;
            case 1:
                // arg2 must be a non-null Integer here; any other type throws ClassCastException,
                // and null throws NullPointerException on unboxing.
                changed = ((Integer) arg2).intValue();
                // For example, changed = 2 gives composer.shouldExecute(false, 0), and changed = 3 gives
                // composer.shouldExecute(true, 1).
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Passes 0, not the value read from arg2, as the last argument to BackButton.
                    RetentionComponents.BackButton(this.content, this.onAction, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    RetentionComponents.ActionButtons(this.content, this.onAction, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                changed = k_2.w(1);
                RetentionComponents.RetentionContent(this.content, this.onAction, composer, changed);
                return Unit.INSTANCE;
            // Any kind other than 0 to 3, negatives included, lands here and draws ActionButtons
            // as kind 2 does, but without the shouldExecute check.
            default:
                changed = k_2.w(1);
                RetentionComponents.ActionButtons(this.content, this.onAction, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
