/*
 * Holds the arguments for one of two composable calls and makes that call when invoked with a
 * Composer, returning Unit. The constructor used sets kind: the one taking the String first gives
 * 0 and calls ShowcaseWidgetsKt.NavigationRow, while the one taking the int first gives 1 and
 * calls TaxStatusChangeComponentsKt.TaxStatusListItem. Both branches pass count, padding, size,
 * label and onClick, in different orders.
 */
package app.showcase.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.ui6.TaxStatusChangeComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DualLambda implements Function2 {
	public final int count;
    public final String label;
    public final Integer size;
    public final Function0 onClick;
    public final int padding;
    /**
     * Fixed by the constructor; invoke routes 0 to NavigationRow and any other value to the
     * default TaxStatusListItem branch.
     */
    public final int kind;

    public DualLambda(String label, int count, int padding, Integer size, Function0 onClick, int i) {
        kind = 0;
        this.label = label;
        this.count = count;
        this.padding = padding;
        this.size = size;
        this.onClick = onClick;
    }

    public DualLambda(int count, String label, Integer size, Function0 onClick, int i, int padding) {
        kind = 1;
        this.count = count;
        this.label = label;
        this.size = size;
        this.onClick = onClick;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        int i;
        switch (kind) {
            case  0: {
                Composer composableParam = (Composer) $composer;
                i = ((Number) $changed).intValue();
                // NavigationRow gets k_2.w(7) as its changed argument whatever $changed held,
                // while the other branch passes k_2.w(1).
                i = k_2.w(7);
                ShowcaseWidgetsKt.NavigationRow(count, padding, i, composableParam, size, label, onClick);
                return Unit.INSTANCE;
            }
            default: {
                Composer composableParam = (Composer) $composer;
                i = ((Number) $changed).intValue();
                i = k_2.w(1);
                TaxStatusChangeComponentsKt.TaxStatusListItem(count, i, padding, composableParam, size, label, onClick);
                return Unit.INSTANCE;
            }
        }
    }
}
