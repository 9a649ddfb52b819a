/*
 * Wraps one of two composable calls in a Function2 that takes a Composer and an Integer, so the
 * stored title, subtitle, style, enabled flag and click callback can be replayed later. The
 * constructor that built the object sets kind, and invoke switches on kind to choose the target.
 */
package auth.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.receipt.compose.C2CReceiptSelectionUi;
import app.composeutil.ElnoLioHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonComposable implements Function2 {
    public final int kind;
    public final String title;
    public final String subtitle;
    public final int style;
    public final boolean isEnabled;
    public final Function0 onClick;

    /**
     * Sets kind 0, which routes invoke to ElnoLioHelpers.TitleCell. Its parameter order differs
     * from the kind 1 constructor, so check the argument order when calling it.
     */
    public ActionButtonComposable(String title, boolean isEnabled, Function0 onClick, String subtitle, int ignored, int style) {
        this.kind = 0;
        this.title = title;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.style = style;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ElnoLioHelpers.TitleCell(k_2.w(1), this.style, composer, this.title, this.subtitle, this.onClick, this.isEnabled);
                return Unit.INSTANCE;
            // Reached for kind 1, the only other value either constructor assigns.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = k_2.w(1);
                C2CReceiptSelectionUi.showReceiptOption(this.style, changed, composer2, this.title, this.subtitle, this.onClick, this.isEnabled);
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets kind 1, so invoke calls C2CReceiptSelectionUi.showReceiptOption.
     */
    public ActionButtonComposable(String title, String subtitle, int style, boolean isEnabled, Function0 onClick, int ignored) {
        this.kind = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.style = style;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
    }
}
