/*
 * Wraps one of three row composables as a Compose two-argument lambda. It keeps their arguments in
 * fields and forwards them, together with the composer, on each call.
 */
package app.welvitro.banner;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import labels.LabelRows;
import rows.TextRows;

/**
 * Three composable bodies share this class, and kind picks one: 0 for WelviTroScreenKt.label, 1
 * for TextRows.textRow and 2 for LabelRows.labelRow. The constructors differ only in parameter
 * order, which decides kind. The parameter named unused is never read.
 */
public final class TextLabelLambda implements Function2 {
    public final int kind;
    public final int titleRes;
    public final int size;
    public final Function0 onClick;
    public final String text;

    public TextLabelLambda(int titleRes, int size, String text, Function0 onClick, int unused) {
        this.kind = 2;
        this.titleRes = titleRes;
        this.size = size;
        this.text = text;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Kind 2, like any value other than 0 or 1, falls through to the default branch, which
        // calls labelRow.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // second is only null-checked through getClass; each branch builds its flags from
                // a constant rather than from it.
                int flags = androidx.compose.runtime.k_2.w(1);
                // label takes flags before size, while textRow and labelRow take size before
                // flags. In all three calls, text and onClick come after the composer.
                WelviTroScreenKt.label(this.titleRes, flags, this.size, composer, this.text, this.onClick);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) first;
                ((Integer) second).getClass();
                // textRow gets the constant 3073, while the other two branches get 1.
                int flags2 = androidx.compose.runtime.k_2.w(3073);
                TextRows.textRow(this.titleRes, this.size, flags2, composer2, this.text, this.onClick);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) first;
                ((Integer) second).getClass();
                int flags3 = androidx.compose.runtime.k_2.w(1);
                LabelRows.labelRow(this.titleRes, this.size, flags3, composer3, this.text, this.onClick);
                return Unit.INSTANCE;
        }
    }

    public TextLabelLambda(int titleRes, int size, Function0 onClick, String text, int unused) {
        this.kind = 1;
        this.titleRes = titleRes;
        this.size = size;
        this.onClick = onClick;
        this.text = text;
    }

    /**
     * Here size comes after the unused int. Swapping the two int arguments still compiles but
     * stores the wrong size.
     */
    public TextLabelLambda(int titleRes, String text, Function0 onClick, int unused, int size) {
        this.kind = 0;
        this.titleRes = titleRes;
        this.text = text;
        this.onClick = onClick;
        this.size = size;
    }
}
