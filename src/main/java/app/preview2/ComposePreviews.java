package app.preview2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.s_2;

import app.cache.state.ComposableLambda;

import app.compose.adapters.StorefrontContentLambda;

import app.navigation11.ScreenContentLambda;

import app.passport.ui.ContainerCardKt;

public abstract class ComposePreviews {
    /**
     * A single shared instance is passed as the last content argument of every preview call.
     */
    public static final ComposableLambda previewStyle = new ComposableLambda(new ScreenContentLambda(5), false, -817663849);

    public static final void ComposePreview(Composer composer, int i) {
        s_2 restartComposer = composer.x(1133857413);
        if (restartComposer.A(i & 1, i != 0)) {
            ContainerCardKt.ContainerCard(null, null, null, false, null, 0L, 0L, null, null, null, previewStyle, restartComposer, 0, 6, 1023);
        } else {
            restartComposer.m();
        }
        a2_2 scope = restartComposer.a0();
        if (scope != null) {
            // A null scope is skipped. Otherwise it receives a lambda built with the same i, so a
            // rerun gets the original flags.
            scope.d = new StorefrontContentLambda(i, 10);
        }
    }
}
