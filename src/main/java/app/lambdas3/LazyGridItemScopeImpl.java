/*
 * Stateless grid item scope shared through INSTANCE. Its one method returns the given modifier's l
 * applied to a new i_2 built from animationSpec with nulls on both sides.
 */
package app.lambdas3;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.ui.Modifier;

import animation.SpringAnimationSpec;

public final class LazyGridItemScopeImpl implements LazyGridItemScope {
    public static final LazyGridItemScopeImpl INSTANCE = new LazyGridItemScopeImpl();

    @Override
    public final Modifier a(Modifier animateItemPlacement, SpringAnimationSpec animationSpec) {
        return animateItemPlacement.l(new androidx.compose.foundation.lazy.layout.i_2(null,
                animationSpec, null));
    }
}
