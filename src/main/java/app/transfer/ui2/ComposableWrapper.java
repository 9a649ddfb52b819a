/*
 * Holds one of two composables that take the same four values (title, subtitle, caption and
 * highlighted) and picks one by kind when Compose invokes it. The changed argument is unboxed but
 * not used, and both branches pass updateChangedFlags(1), so the flags never depend on the caller.
 */
package app.transfer.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import loan3.LoanRemainingPaymentWidgetKt;

public final class ComposableWrapper implements Function2 {
    public final int kind;
    public final String title;
    public final String subtitle;
    public final String caption;
    public final boolean highlighted;

    /**
     * The second int argument is not stored; only kind selects the branch.
     */
    public ComposableWrapper(String title, int ignored, int kind, String subtitle, boolean highlighted, String caption) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.highlighted = highlighted;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                Composer c = (Composer) composer;
                ((Integer) changed).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ComponentsKt.AmountItem(title, subtitle, caption, highlighted, c, flags);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 renders paymentAmounts, passing the values in the same order
            // as AmountItem.
            default: {
                Composer c = (Composer) composer;
                ((Integer) changed).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                LoanRemainingPaymentWidgetKt.paymentAmounts(title, subtitle, caption, highlighted, c, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
