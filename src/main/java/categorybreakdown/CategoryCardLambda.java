/*
 * Function2 with two modes fixed by the constructor. Kind 0 calls CategoryBreakdownKt.CategoryItem
 * with a CategoryEntity and a Function1. Kind 1 calls BannerScreenKt.BannerEffectHost with a
 * Function0 and a ComposableLambda. Both modes share the same fields, so category and onClick are
 * typed loosely and cast back in invoke.
 */
package categorybreakdown;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.banner3.BannerScreenKt;
import app.cache.state.ComposableLambda;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.businessmodel.history.CategoryEntity;

public final class CategoryCardLambda implements Function2 {
    public final int kind;
    public final boolean isSelected;
    public final boolean isExpanded;
    /**
     * Holds the CategoryEntity for kind 0 and the Function0 for kind 1.
     */
    public final Object category;
    public final boolean isLoading;
    public final boolean hasError;
    /**
     * Holds the Function1 for kind 0 and the ComposableLambda for kind 1.
     */
    public final Function onClick;
    public final int flags;

    public CategoryCardLambda(boolean isSelected, boolean isExpanded, CategoryEntity categoryEntity, boolean isLoading, boolean hasError, Function1 function1, int flags) {
        this.kind = 0;
        this.isSelected = isSelected;
        this.isExpanded = isExpanded;
        this.category = categoryEntity;
        this.isLoading = isLoading;
        this.hasError = hasError;
        this.onClick = function1;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // flags | 1 sets the lowest bit before k_2.w, so flags 4 becomes 5.
                CategoryBreakdownKt.CategoryItem(this.isSelected, this.isExpanded, (CategoryEntity) this.category, this.isLoading, this.hasError, (Function1) this.onClick, composer, k_2.w(this.flags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Passes the four booleans in the order isSelected, isExpanded, isLoading,
                // hasError. This is the same order as kind 0, but without the entity between them.
                BannerScreenKt.BannerEffectHost(this.isSelected, this.isExpanded, this.isLoading, this.hasError, (Function0) this.category, (ComposableLambda) this.onClick, composer2, k_2.w(this.flags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets kind 1. The field names follow kind 0, so the Function0 goes in category and the
     * ComposableLambda in onClick.
     */
    public CategoryCardLambda(boolean isSelected, boolean isExpanded, boolean isLoading, boolean hasError, Function0 function0, ComposableLambda composableLambda, int flags) {
        this.kind = 1;
        this.isSelected = isSelected;
        this.isExpanded = isExpanded;
        this.isLoading = isLoading;
        this.hasError = hasError;
        this.category = function0;
        this.onClick = composableLambda;
        this.flags = flags;
    }
}
