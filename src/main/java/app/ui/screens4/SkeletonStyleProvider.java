/*
 * Supplies the skeleton placeholder style during composition. It wraps the work in a replace group
 * and builds the style from one palette color at two transparencies.
 */
package app.ui.screens4;

import androidx.compose.runtime.Composer;

import animation.AnimationSpec3;
import vienna.skeleton.DefaultSkeletonStyle;
import vienna.skeleton.SkeletonStyles;
import app.ui.theme2.ColorTokens;
import colors.ColorValue;

import ru.telvoro.alrazo.compose.widget.skeleton.ViennaSkeletonStyle;
import ru.telvoro.alrazo.compose.widget.skeleton.ViennaSkeletonStyleWrapper;

public final class SkeletonStyleProvider implements ViennaSkeletonStyleWrapper {
    @Override
    public final ViennaSkeletonStyle getSkeletonStyle(Composer composer, int i) {
        // The start and end group calls must stay paired around the style creation, or the
        // composer's group structure goes out of balance.
        composer.startReplaceGroup(-1282839527);
        AnimationSpec3 shimmerAnimation = SkeletonStyles.shimmerAnimation;
        long j = ColorTokens.paletteD;
        // Both colors come from paletteD, the first at alpha 0.06 and the second at 0.03, which is
        // half as opaque.
        DefaultSkeletonStyle createSkeletonStyle = SkeletonStyles.createSkeletonStyle(ColorValue.withAlpha(j, 0.06f), ColorValue.withAlpha(j, 0.03f), composer, 0);
        composer.endReplaceGroup();
        return createSkeletonStyle;
    }
}
