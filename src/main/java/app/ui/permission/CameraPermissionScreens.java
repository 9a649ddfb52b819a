/*
 * Renders the body of the dialog shown when camera permission has been denied. It emits a single
 * layout node whose children appear top to bottom: a drag handle, a title, a subtitle in the
 * secondary text colour, and two full-width buttons bound to positiveAction and negativeAction.
 * The int i carries per-parameter change flags from the caller. The body runs only when those
 * flags or the composer say it must; otherwise the group is skipped. At the end, a
 * ComposeCallWrapper of kind 0 is registered so the runtime can call this function again with the
 * same arguments.
 */
package app.ui.permission;

import text.TextComposables;
import app.bundle.BundleFactory;
import app.data.ModifierDefaults;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;
import androidx.compose.ui.node.ComposeUiNode;

import app.passport.ui.BottomSheetComponents;
import app.permissionui.di.PermissionUiResources;
import app.resources8.ViennaColorIds;
import torlevia.TorleViaDefaults;
import androidx.compose.ui.text.TextStyle;
import app.ui.compose12.UiHelpers;
import app.ui.compose19.ComposeUtilsKt;
import app.ui.theme2.ViennaTypography;
import app.ui.theme2.ViennaTypographyKt;
import app.utils.StringResources;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class CameraPermissionScreens {
    public static final void CameraPermissionDeniedDialog(Modifier modifier, Function0 positiveAction, Function0 negativeAction, Composer composer, int i) {
        Composer composerImpl = composer.startRestartGroup(574457099);
        int changed;
        // Bit 0 of i is a separate flag, and each parameter owns a slot above it: modifier in bits
        // 1-3, positiveAction in bits 4-6 and negativeAction in bits 7-9. A zero slot means the
        // caller gave no change information, so the argument is compared here. For modifier, 4
        // marks it changed and 2 marks it the same.
        if ((i & 6) == 0) {
            changed = (composerImpl.changed(modifier) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        // Mask 0x30 tests the positiveAction slot; 32 records a changed instance and 16 an
        // unchanged one.
        if ((i & 0x30) == 0) {
            changed |= composerImpl.changedInstance(positiveAction) ? 32 : 16;
        }
        // Mask 0x180 tests the negativeAction slot; 256 records a changed instance and 128 an
        // unchanged one.
        if ((i & 0x180) == 0) {
            changed |= composerImpl.changedInstance(negativeAction) ? 256 : 128;
        }
        // Mask 147 keeps bit 0 and the three "unchanged" bits (2 + 16 + 128 = 146). The result
        // equals 146 only when every argument is reported unchanged and bit 0 is clear; only then
        // may the body be skipped.
        if (composerImpl.shouldExecute((changed & 147) != 146, changed & 1)) {
            Modifier columnModifier = j2_2.k(modifier);
            MeasurePolicy measurePolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = BundleFactory.materializeModifier(composerImpl, columnModifier);
            ComposeUiNode.Companion.getClass();
            var factory = ModifierDefaults.defaultLayoutScope;
            // A new node is created only while inserting. On recomposition the existing node is
            // reused, and the calls below bring its measure policy, locals, key hash and modifier
            // up to date.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            k_2.t(composerImpl, measurePolicy, ModifierDefaults.defaultMeasureScope);
            k_2.t(composerImpl, localMap, ModifierDefaults.defaultPlacementScope);
            k_2.i(composerImpl, keyHash, ModifierDefaults.defaultDrawScope);
            k_2.q(composerImpl, ModifierDefaults.defaultPointerScope);
            k_2.t(composerImpl, materialized, ModifierDefaults.defaultLookaheadScope);
            // Children are emitted in display order inside the node opened above, and endNode
            // closes it; the emission order is the on-screen order.
            BottomSheetComponents.DragHandle(null, 0L, composerImpl, 0, 3);
            String string = StringResources.getString(composerImpl, PermissionUiResources.permissionui_camera_permission_denied_dialog_title);
            ProvidableCompositionLocal typographyLocal = ViennaTypographyKt.LocalViennaTypography;
            TextStyle textStyle2 = ((ViennaTypography) composerImpl.consume(typographyLocal)).h2;
            Modifier companion = j_2.b;
            // The value 16 is reused for the title's two spacing arguments and for the side values
            // of both buttons, so changing it moves all of them together.
            float f = 16;
            TextComposables.text(string, j2_2.n(b3_2.d(companion, 1.0F), f, f), 0L, 3, 0, 0, null, null, textStyle2, composerImpl, 48, 500);
            String subtitle = StringResources.getString(composerImpl, PermissionUiResources.permissionui_camera_permission_denied_dialog_subtitle);
            long secondaryColor = ComposeUtilsKt.colorResource(composerImpl, ViennaColorIds.vienna_text_and_icons_secondary);
            TextStyle subtitleStyle = ((ViennaTypography) composerImpl.consume(typographyLocal)).b2Regular;
            float f1 = 8;
            TextComposables.text(subtitle, j2_2.q(b3_2.d(companion, 1.0F), 0.0F, f1, 0.0F, 0.0F, 13), secondaryColor, 3, 0, 0, null, null, subtitleStyle, composerImpl, 48, 496);
            Modifier q = j2_2.q(companion, f, 24, f, 0.0F, 8);
            Modifier positiveModifier = b3_2.d(q, 1.0F);
            // changed & 112 keeps only bits 4-6, which is positiveAction's slot. This is also the
            // slot of the button's second parameter, so the button can reuse this change check.
            UiHelpers.TorleVia(StringResources.getString(composerImpl, PermissionUiResources.permissionui_camera_permission_denied_dialog_positive_action), positiveAction, positiveModifier, false, false, false, null, null, null, composerImpl, changed & 112, 1016);
            Modifier negativeModifier = b3_2.d(j2_2.p(companion, f, f1, f, 4), 1.0F);
            // Shifting right by 3 moves negativeAction's bits 7-9 into bits 4-6 (for example, 256
            // becomes 32). The negative button thus receives its action's change state, and
            // secondaryAppearance gives it the secondary look.
            UiHelpers.TorleVia(StringResources.getString(composerImpl, PermissionUiResources.permissionui_camera_permission_denied_dialog_negative_action), negativeAction, negativeModifier, false, false, false, null, TorleViaDefaults.secondaryAppearance(null, 0L, composerImpl, 0, 7), null, composerImpl, (changed >> 3) & 112, 760);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Only when the runtime returns a scope is the restart lambda attached. It stores the
        // original i, not the computed flags, so a re-run starts from the caller's information.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeCallWrapper(modifier, positiveAction, negativeAction, i, 0));
        }
    }
}
