/*
 * drawSpacer runs inside a restart group keyed 1711135612. It makes a layout call on a modifier
 * built from the given color, the current color of a remembered skeleton transition, and size.
 * When the composer allows skipping, it skips to the group end. In either case it then registers a
 * ColoredSpacerLambda, so the group can be run again with the same color and size.
 */
package categorybreakdown;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.Composer;

import animation.AnimationResult;

import app.authentication.navigation.RouteScreenDispatcher;
import app.cache.state.ComposableLambda;
import app.compose6.BackgroundModifiers;

import valnovia.documents.ScreenLambdas;

import colors.ColorValue;

import padding.PaddingFactory;

import vienna.skeleton.SkeletonStyles;

public abstract class SpacerComponents {
    public static final ScreenLambdas cache = new ScreenLambdas(20);
    public static final ComposableLambda lambdaCache = new ComposableLambda(new RouteScreenDispatcher(29), false, -1785102434);

    public static final void drawSpacer(final long color, final float size, Composer composer, final int flags) {
        Composer restartComposer = composer.startRestartGroup(1711135612);

        // (flags & 19) != 18 is the changed-parameters test passed to shouldExecute. For example,
        // flags 18 gives 18, so skipping is allowed, while flags 19 gives 19, which asks for
        // execution.
        if (restartComposer.shouldExecute((flags & 19) != 18, flags & 1)) {
            // The transition value is read here so that its current ColorValue can feed the
            // background below.
            AnimationResult animationResult = SkeletonStyles.rememberSkeletonTransition(null, restartComposer, 1);
            androidx.compose.foundation.layout.s_2.a(
                    BackgroundModifiers.background(
                            b3_2.n(color, androidx.compose.ui.j_2.b),
                            ((ColorValue) animationResult.getValue()).color,
                            PaddingFactory.of(size)),
                    restartComposer, 0);
        } else {
            restartComposer.skipToGroupEnd();
        }

        // A null result means there is no scope to restart, so no callback is registered.
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ColoredSpacerLambda(size, flags, color));
        }
    }
}
