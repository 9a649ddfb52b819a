/*
 * Stores a LazyItemScope receiver, two flags, a content function and change bits so that
 * additionalFiltersChip can be called again with them. Both switch branches make the identical
 * call, so classId does not change what is drawn. The Integer argument is unboxed but its value is
 * dropped.
 */
package screens;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CategoryItemsLambda implements Function2 {
    public final int classId;
    public final int $$changed;
    public final Function1 $content;
    public final boolean $isExpanded;
    public final boolean $isSpecialSelected;
    public final LazyItemScope $this_additionalFiltersChip;

    /**
     * The booleans come in special-selected then expanded order, and the last int becomes classId
     * rather than a flag.
     */
    public CategoryItemsLambda(LazyItemScope lazyItemScope, boolean z, boolean z2, Function1 function1, int i, int i2) {
        this.classId = i2;
        this.$this_additionalFiltersChip = lazyItemScope;
        this.$isSpecialSelected = z;
        this.$isExpanded = z2;
        this.$content = function1;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // OR-ing 1 into $$changed means a stored 0 reaches k_2.w as 1.
                TransactionHistoryFilterChipsKt.additionalFiltersChip(this.$this_additionalFiltersChip, this.$isSpecialSelected, this.$isExpanded, this.$content, composer, k_2.w(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                TransactionHistoryFilterChipsKt.additionalFiltersChip(this.$this_additionalFiltersChip, this.$isSpecialSelected, this.$isExpanded, this.$content, composer, k_2.w(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
