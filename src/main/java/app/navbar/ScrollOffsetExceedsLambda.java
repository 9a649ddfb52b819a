/*
 * Computes, as a boxed Boolean, whether the scroll offset of a nav bar scroll behaviour is greater
 * than a threshold held in a MutableFloatState. The offset is the negated current value of the
 * behaviour's NavBarController. Both the offset and the threshold are read again on every call, so
 * the result follows later state changes. The switch on kind has four branches, and each computes
 * exactly the same expression.
 */
package app.navbar;

import androidx.compose.runtime.MutableFloatState;

import kotlin.jvm.functions.Function0;

import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarScrollBehavior;

public final class ScrollOffsetExceedsLambda implements Function0 {
    /**
     * Selects a switch branch; because every branch gives the same result, any int value behaves
     * the same.
     */
    public final int kind;
    public final ViennaNavBarScrollBehavior cPage;
    public final MutableFloatState idCache;

    public ScrollOffsetExceedsLambda(ViennaNavBarScrollBehavior behavior, MutableFloatState threshold, int kind) {
        this.kind = kind;
        this.cPage = behavior;
        this.idCache = threshold;
    }

    // Tells whether the bar has scrolled further than the threshold.
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    ViennaNavBarScrollBehavior behavior = this.cPage;
                    NavBarController state;
                    float offset;
                    // A null behaviour or a null state counts as offset 0. The result is then true
                    // only when the threshold is negative.
                    if (behavior != null && (state = behavior.getState()) != null) {
                        // Current is stored as a non-positive-going value and is negated here: for
                        // example, current -48 gives offset 48, which exceeds a threshold of 40.
                        offset = -state.getCurrent();
                    } else {
                        offset = 0.0F;
                    }
                    // The comparison is strict, so an offset exactly equal to the threshold yields
                    // false.
                    return offset > idCache.b();
                }
            case 1:
                {
                    ViennaNavBarScrollBehavior behavior = this.cPage;
                    NavBarController state;
                    float offset;
                    if (behavior != null && (state = behavior.getState()) != null) {
                        offset = -state.getCurrent();
                    } else {
                        offset = 0.0F;
                    }
                    return offset > idCache.b();
                }
            case 2:
                {
                    ViennaNavBarScrollBehavior behavior = this.cPage;
                    NavBarController state;
                    float offset;
                    if (behavior != null && (state = behavior.getState()) != null) {
                        offset = -state.getCurrent();
                    } else {
                        offset = 0.0F;
                    }
                    return offset > idCache.b();
                }
            default:
                {
                    ViennaNavBarScrollBehavior behavior = this.cPage;
                    NavBarController state;
                    float offset;
                    if (behavior != null && (state = behavior.getState()) != null) {
                        offset = -state.getCurrent();
                    } else {
                        offset = 0.0F;
                    }
                    return offset > idCache.b();
                }
        }
    }
}
