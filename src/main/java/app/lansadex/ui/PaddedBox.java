/*
 * Draws content bounds with paddings and a color inside a Compose restart group. drawPaddedBox
 * merges change flags for content and color. When the group runs, it caches a RoundedBorderDrawer
 * in the composer's remembered slot and hands it to BackgroundModifiers.drawCanvas. When the group
 * ends with a scope, a PaddedBoxLambda holding the same arguments is installed so that
 * recomposition can call drawPaddedBox again.
 */
package app.lansadex.ui;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

import app.compose6.BackgroundModifiers;

import app.ui.color.ColorValue;

import app.ui.geometry.BoxBounds;

import kotlin.jvm.functions.Function1;

public abstract class PaddedBox {

    /**
     * Fallback color copied from ColorValue.DEFAULT when the class loads; drawPaddedBox does not
     * read it.
     */
    public static final long defaultColor;

    static {
        int i = ColorValue.DEFAULT_INDEX;
        defaultColor = ColorValue.DEFAULT;
    }

    public static final void drawPaddedBox(BoxBounds content, float paddingStart,
                                           float paddingTop, float paddingEnd, long color, Modifier modifier,
                                           Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(769989037);
        // Content adds 4 when the composer reports it changed and 2 otherwise, color adds 16384 or
        // 8192, and 196608 is always set on top of the caller's flags.
        int changedBits = changed | (composerImpl.changed(content) ? 4 : 2) |
                (composerImpl.changed(color) ? 16384 : 8192) | 196608;
        boolean skipped = (changedBits & 0x12493) != 74898;
        Modifier resultModifier;
        // The mask comparison and bit 0 of the merged flags decide whether the body runs; when it
        // does not, the group is skipped and the caller's modifier is kept.
        if (composerImpl.shouldExecute(skipped, changedBits & 1)) {
            Modifier layoutScope = b3_2.c;
            // Masking with 0xe isolates the content bits, so this is true only when content
            // contributed 4; the next check does the same for color with 0xe000.
            boolean touchChanged = (changedBits & 0xe) == 4;
            boolean colorChanged = (changedBits & 0xe000) == 16384;
            Object value = composerImpl.rememberedValue();
            // Rebuild the cached draw lambda only when content or color changed
            if ((touchChanged | colorChanged) || value == Composer.Companion.getEmpty()) {
                // The constructor takes color before paddingEnd, unlike this method's parameter
                // order.
                value = new RoundedBorderDrawer(content, paddingStart, paddingTop, color, paddingEnd);
                composerImpl.updateRememberedValue(value);
            }
            BackgroundModifiers.drawCanvas(0, composerImpl, layoutScope, (Function1) value);
            resultModifier = j_2.b;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        // endRestartGroup returns null when there is nothing to restart; otherwise the stored
        // lambda replays this call with the same arguments and the modifier chosen above.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.d = new PaddedBoxLambda(content, paddingStart, paddingTop,
                    paddingEnd, color, resultModifier, changed);
        }
    }
}
