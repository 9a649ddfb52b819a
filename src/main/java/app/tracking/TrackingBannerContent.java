/*
 * Draws a small banner badge: a layout node whose modifier clips to PaddingFactory.CIRCLE and
 * fills with a color resource. The node holds one icon from a drawable resource, tinted with
 * ColorTokens.iconColor. renderTrackingBanner follows the restartable-composable pattern: it
 * checks which arguments changed, skips the body when none did, and registers itself to rerun with
 * the same arguments.
 */
package app.tracking;

import app.bundle.BundleFactory;
import androidx.compose.runtime.ScopeUpdateScope;
import app.compose6.BackgroundModifiers;
import app.compose7.IconComposable;
import app.data.ModifierDefaults;
import app.padding.PaddingFactory;
import graphics.paint.BasePainter;
import app.shapes.ShapeDefaults;
import app.steps.ChatComposableContent;
import app.ui.compose19.ComposeUtilsKt;
import app.ui.theme2.ColorTokens;

import graphics.modifiers.AlphaModifiers;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class TrackingBannerContent {
    /**
     * i is the painter resource id, i2 the color resource id, and i3 the caller's change flags.
     */
    public static final void renderTrackingBanner(int i, int i2, Composer composer, int i3) {
        Composer startRestartGroup = composer.startRestartGroup(636879376);
        // Value 4 marks i as changed and 2 as unchanged; 32 and 16 do the same for i2. With i3 = 0
        // and nothing changed, changed = 2 | 16 = 18, and 18 & 0x13 is 18, so the body may be
        // skipped. If i changed, 4 | 16 = 20 gives 16, and the body runs.
        int changed = (startRestartGroup.changed(i) ? 4 : 2) | i3 | (startRestartGroup.changed(i2) ? 32 : 16);
        if (startRestartGroup.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            Modifier then = j2_2.m(BackgroundModifiers.background(AlphaModifiers.clip(b3_2.m(j_2.b, 16), PaddingFactory.CIRCLE), ComposeUtilsKt.colorResource(startRestartGroup, i2), ShapeDefaults.RECTANGLE), 2);
            MeasurePolicy measurePolicy = z_2.a(i_2.e, androidx.compose.ui.b.n, startRestartGroup, 54);
            int hashCode = Long.hashCode(startRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap map = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifier = BundleFactory.materializeModifier(startRestartGroup, then);
            ComposeUiNode.Companion.getClass();
            var composeNodeFactory = ModifierDefaults.defaultLayoutScope;
            startRestartGroup.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused. The calls that follow pass it the measure policy, the locals map, the key
            // hash and the materialized modifier.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(composeNodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            k_2.t(startRestartGroup, measurePolicy, ModifierDefaults.defaultMeasureScope);
            k_2.t(startRestartGroup, map, ModifierDefaults.defaultPlacementScope);
            k_2.i(startRestartGroup, hashCode, ModifierDefaults.defaultDrawScope);
            k_2.q(startRestartGroup, ModifierDefaults.defaultPointerScope);
            k_2.t(startRestartGroup, modifier, ModifierDefaults.defaultLookaheadScope);
            // changed & 14 forwards only the flag bits that describe i.
            BasePainter painter = BundleFactory.painterResource(i, startRestartGroup, changed & 14);
            ColorTokens colorTokens = ColorTokens.INSTANCE;
            IconComposable.Icon(painter, null, null, ColorTokens.iconColor(startRestartGroup), startRestartGroup, 56, 4);
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The registered scope reruns this banner with the same i, i2 and i3 whenever it is
            // invalidated.
            endRestartGroup.updateScope(new ChatComposableContent(i, i2, i3, 6));
        }
    }
}
