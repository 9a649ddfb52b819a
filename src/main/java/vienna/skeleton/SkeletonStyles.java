package vienna.skeleton;

import androidx.compose.runtime.Composer;

import animation.AnimationResult;
import animation.AnimationSpecs;
import animation.EaseOutCurves;
import animation.EasingCurve;
import animation.InfiniteTransitions;

import animation.AnimateHelper;

import animation.n0_2;

import app.ui.theme2.ColorTokens;

import ru.telvoro.alrazo.compose.widget.skeleton.ViennaSkeletonStyle;
import ru.telvoro.alrazo.compose.widget.skeleton.ViennaSkeletonStyleWrapper;

/**
 * Skeleton style factories and the skeleton color animation.
 */
public abstract class SkeletonStyles {
    public static final EasingCurve shimmerEasing = EaseOutCurves.DEFAULT_CURVE;
    /**
     * The same curve object as shimmerEasing, under a second name.
     */
    public static final EasingCurve defaultShimmerEasing = SkeletonStyles.shimmerEasing;

    /**
     * Reads the ColorTokens constants directly and needs no Composer, unlike createSkeletonStyle,
     * which reads the theme through the composer.
     */
    public static DefaultSkeletonStyle defaultSkeletonStyle() {
        long startColor = ColorTokens.SKELETON_START;
        long endColor = ColorTokens.SKELETON_END;
        return new DefaultSkeletonStyle(startColor, endColor);
    }

    /**
     * Animates endlessly back and forth between the highlight and base colors of the style.
     * Bit 0 of {@code defaultsMask} takes the style from {@link SkeletonLocals#LocalSkeletonStyle}.
     */
    public static AnimationResult rememberSkeletonTransition(ViennaSkeletonStyle skeletonStyle, Composer composer, int defaultsMask) {
        // When bit 0 is set, the skeletonStyle argument is discarded in favor of the style from
        // the wrapper read through LocalSkeletonStyle.
        if ((defaultsMask & 1) != 0) {
            skeletonStyle = ((ViennaSkeletonStyleWrapper) composer.consume(SkeletonLocals.LocalSkeletonStyle)).getSkeletonStyle(composer, 0);
        }
        // Each pass runs for the tween's 700 with shimmerEasing. With n0_2.Reverse the color runs
        // highlight to base and then back, so one full cycle is twice that.
        return AnimateHelper.animateColor(InfiniteTransitions.remember("SkeletonInfiniteTransition", composer, 0), skeletonStyle.getHighlightColor(), skeletonStyle.getBaseColor(),
                AnimationSpecs.infiniteRepeatable(4, 0L, AnimationSpecs.tween(700, 0, shimmerEasing, 2), n0_2.Reverse), "SkeletonColorAnimation", composer);
    }

    /**
     * Creates a {@link DefaultSkeletonStyle} with custom colors.
     * Bits 0 and 1 of {@code defaultsMask} take the theme's start and end colors instead.
     */
    public static DefaultSkeletonStyle createSkeletonStyle(long startColor, long endColor, Composer composer, int defaultsMask) {
        // The two bits are independent. Mask 3 takes both theme colors, while mask 2 keeps the
        // caller's startColor and takes only the theme's end color.
        if ((defaultsMask & 1) != 0) {
            startColor = ColorTokens.skeletonStart(composer);
        }
        if ((defaultsMask & 2) != 0) {
            endColor = ColorTokens.skeletonEnd(composer);
        }
        return new DefaultSkeletonStyle(startColor, endColor);
    }
}
