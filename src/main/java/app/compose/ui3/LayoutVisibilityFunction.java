/*
 * Captures four flags and a ProductCellModel at construction and, when invoked with a Composer,
 * passes them unchanged and in constructor order to ProductCellContent.Balance. The generic
 * two-argument invoke unboxes its arguments and forwards them to the typed overload.
 */
package app.compose.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import productcell.model.ProductCellModel;

public final class LayoutVisibilityFunction implements Function2 {
    public final boolean $visible;
    public final ProductCellModel $state;
    public final boolean $expanded;
    public final boolean $selected;
    public final boolean $loading;

    public LayoutVisibilityFunction(boolean z, ProductCellModel productCellModel, boolean z2, boolean z3, boolean z4, int i) {
        this.$visible = z;
        this.$state = productCellModel;
        this.$expanded = z2;
        this.$selected = z3;
        this.$loading = z4;
    }

    @Override
    public Object invoke(Object obj, Object num) {
        // Casting throws ClassCastException for a non-Composer or non-Integer argument, and a null
        // second argument throws NullPointerException on unboxing.
        invoke((Composer) obj, ((Integer) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        ProductCellContent.Balance(this.$visible, this.$state, this.$expanded, this.$selected, this.$loading, composer, k_2.w(1));
    }
}
