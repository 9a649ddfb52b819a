/*
 * Wraps one of two composable calls as a Function2 so it can be passed as content. The constructor
 * used fixes the variant, and invoke renders either the amount input or the files button with the
 * stored modifier, text, click callback and enabled flag.
 */
package actions.block;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.eldalin.compose.FilesSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final String text;
    public final boolean enabled;
    public final Function0 onClick;

    // Renders the amount input; the int argument is not used.
    public ComposeContentLambda(Modifier modifier, String text, boolean enabled, Function0 onClick, int i) {
        // The two constructors differ only in parameter order, so the argument order at the call
        // site decides which composable invoke renders.
        this.variant = 0;
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    // Renders the files button; the int argument is not used.
    public ComposeContentLambda(String text, boolean enabled, Function0 onClick, Modifier modifier, int i) {
        this.variant = 1;
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer or the cast throws ClassCastException; the second
        // argument is not read.
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                // Both calls pass the stored values after the composer in the same order:
                // modifier, text, onClick, enabled.
                CalculatorComposables.AmountInput(k_2.w(1), composer, this.modifier, this.text, this.onClick, this.enabled);
                return Unit.INSTANCE;
            default:
                FilesSection.renderFilesButton(k_2.w(1), composer, this.modifier, this.text, this.onClick, this.enabled);
                return Unit.INSTANCE;
        }
    }
}
