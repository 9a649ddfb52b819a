/*
 * Draws a container whose content is a composable lambda built from padding, and skips that work
 * when padding is unchanged and the composer allows it. After endRestartGroup, it registers a
 * lambda that reruns with the same padding and changed.
 */
package app.welvitro.banner;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.Composer;

import app.common.ui.ScreenHelpers;
import brasavo.card.BrasaVoContentLambda;
import app.cache.state.ComposerUtils;

public abstract class PaddedContent {
    public static final void PaddedContent(float padding, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(86481551);
        // changed(padding) sets bit 2 when padding differs and bit 1 when it does not. With
        // padding unchanged and changed 0, flags is 2, so false is passed.
        int flags = (composerImpl.changed(padding) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
            ScreenHelpers.container(j2_2.t(b3_2.c), null, ComposerUtils.composableLambda(660039947, new BrasaVoContentLambda(padding, 2), composerImpl), null, 0L, composerImpl, 384, 26);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new BrasaVoContentLambda(padding, changed, 3));
        }
    }
}
