/*
 * Function2 that, given a Composer, calls one of three CategoryBreakdownHeaders composables with
 * the stored state and flag. Kind picks the call: 0 calls HeaderSum, 1 calls HeaderTitle, and any
 * other value calls HeaderNumber.
 */
package categorybreakdown;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.dorlevan.presentation.ui.compose.categorybreakdown.CategoryBreakdownState;

public final class CategoryStateLambda implements Function2 {
    public final int kind;
    public final CategoryBreakdownState state;
    public final boolean flag;
    /**
     * Sent with its lowest bit set through k_2.w as the first argument of each header call, so 8
     * becomes 9.
     */
    public final int resId;

    /**
     * This constructor always sets kind 2, so it always reaches the HeaderNumber branch.
     */
    public CategoryStateLambda(CategoryBreakdownState categoryBreakdownState, boolean flag, int resId) {
        this.kind = 2;
        this.state = categoryBreakdownState;
        this.flag = flag;
        this.resId = resId;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                CategoryBreakdownHeaders.HeaderSum(k_2.w(this.resId | 1), composer, this.state, this.flag);
                return Unit.INSTANCE;
            case 1:
                CategoryBreakdownHeaders.HeaderTitle(k_2.w(this.resId | 1), composer, this.state, this.flag);
                return Unit.INSTANCE;
            default:
                CategoryBreakdownHeaders.HeaderNumber(k_2.w(this.resId | 1), composer, this.state, this.flag);
                return Unit.INSTANCE;
        }
    }

    /**
     * The caller picks kind here. Any value other than 0 or 1 falls through to HeaderNumber.
     */
    public CategoryStateLambda(boolean flag, CategoryBreakdownState categoryBreakdownState, int resId, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.state = categoryBreakdownState;
        this.resId = resId;
    }
}
