/*
 * Renders a ContainerCard with default arguments and a shared ComposableLambda as its content. The
 * call sits inside a restart group so Compose can skip it or run it again.
 */
package app.preview2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.Composer;

import app.cache.state.ComposableLambda;

import app.compose.adapters.StorefrontContentLambda;

import app.navigation11.ScreenContentLambda;

import app.passport.ui.ContainerCardKt;

public abstract class ComposePreviews {
    /**
     * Created once at class load and shared by every ComposePreview call.
     */
    public static final ComposableLambda previewStyle = new ComposableLambda(new ScreenContentLambda(5), false, -817663849);

    public static final void ComposePreview(Composer composer, int i) {
        Composer restartComposer = composer.startRestartGroup(1133857413);
        // shouldExecute decides from i whether to emit the card; when it declines, skipToGroupEnd
        // moves past the group so composition stays aligned.
        if (restartComposer.shouldExecute(i != 0, i & 1)) {
            ContainerCardKt.ContainerCard(null, null, null, false, null, 0L, 0L, null, null, null, previewStyle, restartComposer, 0, 6, 1023);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // A non-null scope gets a lambda holding i, so this composable can be rerun on
        // recomposition with the same flags.
        if (scope != null) {
            scope.updateScope(new StorefrontContentLambda(i, 10));
        }
    }
}
