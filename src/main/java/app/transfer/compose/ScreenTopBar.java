/*
 * Draws a back navigation bar around one onBack callback inside a Compose restart group. It
 * derives a change flag for onBack and may skip. Otherwise it builds a clickable back icon model
 * with a remembered click action and lays out three slots: the icon rendered by SlotRenderer kind
 * 1, the shared closeSlot, and a title lambda over onBack. Finally it registers a lambda that can
 * rerun the function with the same arguments.
 */
package app.transfer.compose;

import androidx.compose.foundation.layout.j2_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

import app.bundle.BundleFactory;
import app.cache.state.ComposableLambda;
import app.cache.state.ComposerUtils;
import app.clickableicon.ViennaDefaultClickableIconModel;
import app.common.ui.ScreenHelpers;
import app.resources8.ViennaIconIds;
import app.ui.theme2.ColorTokens;
import event.dispatch.ClickEventAction;
import graphics.paint.BasePainter;
import mitebex.ui.SwitchingComposableLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ScreenTopBar {
    public static final void BackNavigationBar(Function1 onBack, Composer $composer, int $changed) {
        Object it;
        // Both the skip branch and the drawing branch fall through to endRestartGroup below, so
        // the start and end calls stay paired.
        Composer $composer2 = $composer.startRestartGroup(-1809260625);
        // $dirty takes 4 or 2 from $composer2.changedInstance(onBack), ORed into the caller's $changed.
        int $dirty = ($composer2.changedInstance(onBack) ? 4 : 2) | $changed;
        // For example, with $changed = 0 and onBack unchanged, $dirty = 2 and false is passed. If
        // onBack changed, $dirty = 4, and 4 & 3 = 0, so true is passed.
        if (!$composer2.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            $composer2.skipToGroupEnd();
        } else {
            BasePainter backIcon = BundleFactory.loadPainter(ViennaIconIds.vienna_icon_back, $composer2, 0);
            // The click callback is remembered and only recreated when onBack changes.
            boolean onBackChanged = ($dirty & 14) == 4;
            // The stored slot is also rebuilt while it still holds Composer.Companion.getEmpty(). That way the first
            // composition always gets an action.
            it = $composer2.rememberedValue();
            if (onBackChanged || it == Composer.Companion.getEmpty()) {
                it = new ClickEventAction(14, onBack);
                $composer2.updateRememberedValue(it);
            }
            Function0 onClick = (Function0) it;
            ViennaDefaultClickableIconModel backIconModel = new ViennaDefaultClickableIconModel(null, null, onClick, backIcon);
            Modifier modifier = j2_2.s(j_2.b);
            // The icon model goes to SlotRenderer kind 1, whose branch builds a label style from
            // ColorTokens.dynamicColor.
            ComposableLambda navActionsSlot = ComposerUtils.rememberUpdatedFunction(-367476822, new SlotRenderer(backIconModel, 1), $composer2);
            ComposableLambda closeSlot = ComposableSlots.closeSlot;
            ComposableLambda titleSlot = ComposerUtils.rememberUpdatedFunction(159917228, new SwitchingComposableLambda(16, onBack), $composer2);
            ScreenHelpers.ThreeSlotContainer(modifier, navActionsSlot, closeSlot, titleSlot, ColorTokens.dynamicColor($composer2), $composer2, 3504, 0);
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // If endRestartGroup returns null, no restart lambda is registered.
            endRestartGroup.updateScope(new SwitchingComposableLambda(onBack, $changed, 17));
        }
    }
}
