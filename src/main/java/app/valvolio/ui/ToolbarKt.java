/*
 * Provides a top bar composable inside the usual restart group, which re-registers itself through
 * ScreenContentLambda4. TopBar passes ScreenHelpers.ThreeSlotContainer two remembered function
 * slots: one built from ModifierScreenLambda, and one wrapping onBackClick in
 * ComposeActionLambda2.
 */
package app.valvolio.ui;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;

import app.cache.state.ComposerUtils;
import app.common.ui.ScreenHelpers;
import app.ui.compose.ComposeActionLambda2;
import app.ui.compose.ModifierScreenLambda;
import app.ui.compose.ScreenContentLambda4;

import kotlin.jvm.functions.Function0;

public abstract class ToolbarKt {
    public static final void TopBar(Function0 onBackClick, Modifier modifier, Composer composer, int changed) {
        Modifier modifier2 = modifier;
        Composer composerImpl = composer.startRestartGroup(404949673);
        // 6 fixes the modifier bits, and onBackClick adds 32 if it changed, otherwise 16. With
        // changed 0, a new callback gives 38 & 19 = 2 (run), and the same one gives 22 & 19 = 18
        // (may skip).
        int i = changed | 6 | (composerImpl.changedInstance(onBackClick) ? 32 : 16);
        if (composerImpl.shouldExecute((i & 19) != 18, i & 1)) {
            Modifier modifier3 = androidx.compose.ui.j_2.b;
            ScreenHelpers.ThreeSlotContainer(b3_2.c, null, ComposerUtils.rememberUpdatedFunction(2053408549, new ModifierScreenLambda(modifier3, 9), composerImpl), ComposerUtils.rememberUpdatedFunction(1013116710, new ComposeActionLambda2(onBackClick, 6), composerImpl), 0L, composerImpl, 3456, 18);
            modifier2 = modifier3;
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateA0 = composerImpl.endRestartGroup();
        if (scopeUpdateA0 != null) {
            scopeUpdateA0.updateScope(new ScreenContentLambda4(modifier2, onBackClick, changed, 5));
        }
    }
}
