/*
 * Keeps the arguments of one chip call so that a Compose restart scope can run that call again
 * later. invoke casts its first argument to a Composer and unboxes the second as an Integer
 * without using its value. It then dispatches on classId: 0 and 1 call subCategoryChip, and any
 * other value calls categoryChip. Each call gets the stored item scope, category and click
 * callback, plus a flags value built from $$dirty.
 */
package screens;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.businessmodel.history.CategoryEntity;

public final class CategoryItemLambda implements Function2 {
    // Selects which chip composable this restart lambda calls again.
    public final int classId;
    public final CategoryEntity $category;
    public final int $$dirty;
    public final Function1 $onClick;
    public final LazyItemScope $this_categoryChip;

    /**
     * The dirty flags arrive fourth and the classId last, which is not the order in which the
     * fields are declared.
     */
    public CategoryItemLambda(LazyItemScope lazyItemScope, CategoryEntity categoryEntity, Function1 function1, int i, int i2) {
        this.classId = i2;
        this.$this_categoryChip = lazyItemScope;
        this.$category = categoryEntity;
        this.$onClick = function1;
        this.$$dirty = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // A second argument that is not an Integer throws ClassCastException before this switch is
        // reached.
        switch (i) {
            case 0:
                // $$dirty | 1 forces bit 0 on before k_2.w sees it, so a stored 6 is passed on as
                // 7.
                TransactionHistoryFilterChipsKt.subCategoryChip(this.$this_categoryChip, this.$category, this.$onClick, composer, k_2.w(this.$$dirty | 1));
                return Unit.INSTANCE;
            case 1:
                TransactionHistoryFilterChipsKt.subCategoryChip(this.$this_categoryChip, this.$category, this.$onClick, composer, k_2.w(this.$$dirty | 1));
                return Unit.INSTANCE;
            case 2:
                TransactionHistoryFilterChipsKt.categoryChip(this.$this_categoryChip, this.$category, this.$onClick, composer, k_2.w(this.$$dirty | 1));
                return Unit.INSTANCE;
            default:
                TransactionHistoryFilterChipsKt.categoryChip(this.$this_categoryChip, this.$category, this.$onClick, composer, k_2.w(this.$$dirty | 1));
                return Unit.INSTANCE;
        }
    }
}
