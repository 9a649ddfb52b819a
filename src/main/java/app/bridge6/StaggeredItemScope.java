/*
 * Item scope for staggered-grid items that leaves modifiers untouched.
 */
package app.bridge6;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.IntOffset;

public final class StaggeredItemScope implements LazyStaggeredGridItemScope {
    /**
     * Shared instance; the class holds no state, so one object can serve every item.
     */
    public static final StaggeredItemScope INSTANCE = new StaggeredItemScope();

    /**
     * Items of this scope are not animated: the modifier is returned unchanged.
     */
    @Override
    public Modifier animateItem(Modifier modifier, FiniteAnimationSpec<Float> fadeInSpec,
            FiniteAnimationSpec<IntOffset> placementSpec, FiniteAnimationSpec<Float> fadeOutSpec) {
        return modifier;
    }
}
