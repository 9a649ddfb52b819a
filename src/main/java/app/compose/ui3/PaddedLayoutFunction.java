/*
 * Holds ten values captured at construction: three flags, padding values, a focus callback, a
 * ProductCellModel, a checked-change callback, a three-argument content lambda, a nullable Integer
 * and a long. When invoked with a Composer, it replays them into
 * ProductCellContent.EditModeAnimation. The generic invoke unboxes its arguments and delegates to
 * the typed overload, which passes the fields in the same order the constructor takes them.
 */
package app.compose.ui3;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import productcell.model.ProductCellModel;

public final class PaddedLayoutFunction implements Function2 {
    public final boolean $loading;
    public final PaddingValues $padding;
    public final boolean $expanded;
    public final Function0<Unit> $requestFocus;
    public final ProductCellModel $state;
    public final boolean $selected;
    public final Function1 $onCheckedChange;
    public final Function3 $content$i$f$CellContainer;
    public final Integer $padding$iv;
    public final long $color;

    public PaddedLayoutFunction(boolean z, PaddingValues paddingValues, boolean z2, Function0<Unit> function0, ProductCellModel productCellModel, boolean z3, Function1 function1, Function3 function3, Integer num, long j, int i) {
        this.$loading = z;
        this.$padding = paddingValues;
        this.$expanded = z2;
        this.$requestFocus = function0;
        this.$state = productCellModel;
        this.$selected = z3;
        this.$onCheckedChange = function1;
        this.$content$i$f$CellContainer = function3;
        // $padding$iv is a boxed Integer and may hold null; it is stored and forwarded without
        // unboxing, so null does not throw here.
        this.$padding$iv = num;
        this.$color = j;
    }

    @Override
    public Object invoke(Object obj, Object num) {
        invoke((Composer) obj, ((Integer) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // k_2.w receives the constant 1 here whatever int the composer passes.
        ProductCellContent.EditModeAnimation(this.$loading, this.$padding, this.$expanded, this.$requestFocus, this.$state, this.$selected, this.$onCheckedChange, this.$content$i$f$CellContainer, this.$padding$iv, this.$color, composer, k_2.w(1));
    }
}
