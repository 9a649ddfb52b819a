package insurance3;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.s_2;
import androidx.compose.ui.Modifier;

import animation.AnimationResult;

import app.cache.state.ComposableLambda;
import app.compose6.BackgroundModifiers;
import app.compose.colors.ColorValue;
import app.compose.skeleton.SkeletonContentLambda;

import shapes.PaddingFactory;

import transfers.ui.ComposableSwitchFunction;

import vienna.skeleton.SkeletonStyles;

/**
 * Draws two rounded placeholder boxes tinted by one shared skeleton transition.
 */
public abstract class SkeletonPlaceholders {
    public static final ComposableLambda shimmerStyle;

    static {
        SkeletonContentLambda content = new SkeletonContentLambda(27);
        shimmerStyle = new ComposableLambda(content, false, -1248390063);
    }

    public static final void ShowSkeleton(Composer composer, int i) {
        s_2 restartComposer = composer.x(2068800697);
        // When the flags report that nothing changed, the body is skipped and the else branch
        // tells the composer to skip.
        if (restartComposer.A(i & 1, i != 0)) {
            AnimationResult shimmerProgress = SkeletonStyles.rememberSkeletonTransition(null, restartComposer, 1);
            // The spacing 8, size 80 and corner radius 16 are shared by both boxes; change them
            // together.
            float f = 8;
            androidx.compose.ui.j_2 modifierBase = androidx.compose.ui.j_2.b;
            j2_2.c(restartComposer, b3_2.e(modifierBase, f));
            Modifier modifier = b3_2.d(j2_2.o(modifierBase, f, 0.0F, 2), 1.0F);
            float boxSize = 80;
            Modifier sizedModifier = b3_2.e(modifier, boxSize);
            // Both boxes read the same animated colour, so they stay in step.
            long color = ((ColorValue) shimmerProgress.getValue()).value;
            float radius = 16;
            androidx.compose.foundation.layout.s_2.a(BackgroundModifiers.background(sizedModifier, color, PaddingFactory.roundedShape(radius)), restartComposer, 0);
            j2_2.c(restartComposer, b3_2.e(modifierBase, f));
            androidx.compose.foundation.layout.s_2.a(BackgroundModifiers.background(b3_2.e(b3_2.d(j2_2.o(modifierBase, f, 0.0F, 2), 1.0F), boxSize),
                    ((ColorValue) shimmerProgress.getValue()).value, PaddingFactory.roundedShape(radius)), restartComposer, 0);
        } else {
            restartComposer.m();
        }
        a2_2 scopeUpdate = restartComposer.a0();
        if (scopeUpdate != null) {
            // Registers a restart lambda so this function can recompose alone with the same flags.
            scopeUpdate.d = new ComposableSwitchFunction(i, 7);
        }
    }
}
