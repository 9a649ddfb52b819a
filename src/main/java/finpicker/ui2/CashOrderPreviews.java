/*
 * Defines a composable preview that calls PaddedColumnKt.PaddedColumn with previewTheme, a value
 * built once in the static initializer. The preview skips its body when the composer says nothing
 * changed, and passes its own flags on to a restart block.
 */
package finpicker.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.a2_2;

import app.compose.content.ContentLambda;

import app.navigation17.ScreenContent;

import finpicker.ui.PaddedColumnKt;

import app.cache.state.l_2;

public abstract class CashOrderPreviews {
    public static final l_2 previewTheme;

    public CashOrderPreviews() {
    }

    static {
        ScreenContent screenContent = new ScreenContent(12);
        previewTheme = new l_2(screenContent, false, -1550097138);
    }

    public static final void CashOrderPreview(Composer composer, final int i2) {
        Composer composerImplX = composer.startRestartGroup(1991156202);
        // Only bit 0 of i2 is passed on, for example i2 = 3 gives i3 = 1. shouldExecute also
        // learns whether i2 is nonzero, and a false answer leads to skipToGroupEnd.
        int i3 = i2 & 1;
        if (composerImplX.shouldExecute(i2 != 0, i3)) {
            // The fixed 48 and null go to PaddedColumn unchanged on every run.
            PaddedColumnKt.PaddedColumn(48, composerImplX, null, previewTheme);
        } else {
            composerImplX.skipToGroupEnd();
        }
        // Register the block that restarts this composable on recomposition.
        ScopeUpdateScope scopeUpdateA0 = composerImplX.endRestartGroup();
        // endRestartGroup can return null, and then no restart block is attached.
        if (scopeUpdateA0 != null) {
            scopeUpdateA0.updateScope(new ContentLambda(i2, 22));
        }
    }
}
