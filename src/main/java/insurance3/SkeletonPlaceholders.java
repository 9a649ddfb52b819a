/*
 * Draws a skeleton placeholder. ShowSkeleton draws two rounded boxes whose fill colour comes from
 * a remembered skeleton transition. shimmerStyle holds a shared ComposableLambda that is built
 * once, when the class loads.
 */
package insurance3;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import animation.AnimationResult;

import app.cache.state.ComposableLambda;
import app.compose6.BackgroundModifiers;
import app.compose.colors.ColorValue;
import app.compose.skeleton.SkeletonContentLambda;

import shapes.PaddingFactory;

import transfers.ui.ComposableSwitchFunction;

import vienna.skeleton.SkeletonStyles;

public abstract class SkeletonPlaceholders {
    public static final ComposableLambda shimmerStyle;

    static {
        SkeletonContentLambda content = new SkeletonContentLambda(27);
        shimmerStyle = new ComposableLambda(content, false, -1248390063);
    }

    public static final void ShowSkeleton(Composer composer, int i) {
        Composer restartComposer = composer.startRestartGroup(2068800697);
        // Any nonzero flags run the body; with zero flags the composer may skip.
        if (restartComposer.shouldExecute(i != 0, i & 1)) {
            AnimationResult shimmerProgress = SkeletonStyles.rememberSkeletonTransition(null, restartComposer, 1);
            float f = 8;
            Modifier modifierBase = androidx.compose.ui.j_2.b;
            j2_2.c(restartComposer, b3_2.e(modifierBase, f));
            Modifier modifier = b3_2.d(j2_2.o(modifierBase, f, 0.0F, 2), 1.0F);
            float boxSize = 80;
            Modifier sizedModifier = b3_2.e(modifier, boxSize);
            // The colour is read from the animation's current value during composition, and both
            // boxes read the same animated value.
            long color = ((ColorValue) shimmerProgress.getValue()).value;
            float radius = 16;
            androidx.compose.foundation.layout.s_2.a(BackgroundModifiers.background(sizedModifier, color, PaddingFactory.roundedShape(radius)), restartComposer, 0);
            j2_2.c(restartComposer, b3_2.e(modifierBase, f));
            androidx.compose.foundation.layout.s_2.a(BackgroundModifiers.background(b3_2.e(b3_2.d(j2_2.o(modifierBase, f, 0.0F, 2), 1.0F), boxSize),
                    ((ColorValue) shimmerProgress.getValue()).value, PaddingFactory.roundedShape(radius)), restartComposer, 0);
        } else {
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup pairs with startRestartGroup on both paths. A null scope means the group
        // cannot be restarted, so the restart callback is registered only when a scope exists.
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposableSwitchFunction(i, 7));
        }
    }
}
