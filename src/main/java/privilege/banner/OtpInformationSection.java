/*
 * Composes one layout node that holds up to two lines of text taken from two OtpInformationDetail
 * values. The first is drawn in the h2 style and the second in b1Regular, and each is left out
 * when its detail is null. The body runs inside a restart group and can be skipped when the
 * composer reports both details unchanged. The modifier argument never takes part in that check.
 * After the group closes, a ContentLambda is registered so the composer can call the function
 * again on recomposition.
 */
package privilege.banner;

import text.TextComposables;
import app.data.ModifierDefaults;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import app.ui.theme2.ColorTokens;
import app.ui.theme2.ViennaTypography;
import app.ui.theme2.ViennaTypographyKt;
import transfers.ui.ContentLambda;

import ru.telvoro.businessmodel.otp.OtpInformationDetail;
import app.bundle.BundleFactory;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class OtpInformationSection {
    /**
     * Parameter i carries the caller's change flags. The three-bit slots just above bit 0 describe
     * the first and second details, and a detail is compared by instance here only when the caller
     * left its slot empty.
     */
    public static void showOtpInformation(OtpInformationDetail otpInformationDetail, OtpInformationDetail otpInformationDetail2, Modifier modifier, Composer composer, int i) {
        Modifier modifier2;
        Composer composerImpl = composer.startRestartGroup(-887413062);
        int dirty = i;
        // With the first detail's bits (values 2 and 4) unset, changedInstance decides: 4 marks it
        // changed and 2 unchanged. The check on 48 sets 32 or 16 for the second detail in the same
        // way.
        if ((i & 6) == 0) {
            dirty |= composerImpl.changedInstance(otpInformationDetail) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.changedInstance(otpInformationDetail2) ? 32 : 16;
        }
        // OR-ing in 384 fills the third parameter's slot without any comparison, so the modifier
        // argument cannot make the body run.
        int flags = dirty | 384;
        // Mask 147 keeps bit 0 and the unchanged bits 2, 16 and 128, and false is passed only when
        // the result is 146. For example, i = 0 with both details unchanged gives dirty 18, flags
        // 402, and 402 & 147 = 146. If the first detail changed, dirty is 20, flags 404, 404 & 147
        // = 144, and the body runs.
        if (composerImpl.shouldExecute((flags & 147) != 146, flags & 1)) {
            Modifier companion = androidx.compose.ui.j_2.b;
            MeasurePolicy measurePolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = BundleFactory.materializeModifier(composerImpl, companion);
            ComposeUiNode.Companion.getClass();
            var composeNodeFactory = ModifierDefaults.defaultLayoutScope;
            composerImpl.startReusableNode();
            // A node is created only while the composer is inserting, on first composition. Later
            // passes reuse the existing node, which keeps the node tree in step with the slot
            // table.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            k_2.t(composerImpl, measurePolicy, ModifierDefaults.defaultMeasureScope);
            k_2.t(composerImpl, localMap, ModifierDefaults.defaultPlacementScope);
            k_2.i(composerImpl, keyHash, ModifierDefaults.defaultDrawScope);
            k_2.q(composerImpl, ModifierDefaults.defaultPointerScope);
            k_2.t(composerImpl, materialized, ModifierDefaults.defaultLookaheadScope);
            // Each detail gets a replace group under its own key in both branches, the empty one
            // included. Switching a detail between null and non-null then swaps only that group
            // and leaves the next text's slots in place.
            if (otpInformationDetail != null) {
                composerImpl.startReplaceGroup(995558902);
                Modifier r2 = b3_2.d(companion, 1.0F);
                Modifier p = j2_2.p(r2, 24, 12, 24, 8);
                TextComposables.text(otpInformationDetail.getValue(), p, ColorTokens.paletteUpperF0, 3, 0, 0, null, null, ((ViennaTypography) composerImpl.consume(ViennaTypographyKt.LocalViennaTypography)).h2, composerImpl, 0, 496);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(995934002);
                composerImpl.endReplaceGroup();
            }
            if (otpInformationDetail2 != null) {
                composerImpl.startReplaceGroup(995990236);
                Modifier r2 = b3_2.d(companion, 1.0F);
                Modifier n = j2_2.n(r2, 24, 8);
                TextComposables.text(otpInformationDetail2.getValue(), n, ColorTokens.paletteUpperI0, 3, 0, 0, null, null, ((ViennaTypography) composerImpl.consume(ViennaTypographyKt.LocalViennaTypography)).b1Regular, composerImpl, 48, 496);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(996359570);
                composerImpl.endReplaceGroup();
            }
            // Closes the node opened by startReusableNode. Both texts must stay between these two
            // calls to become its children.
            composerImpl.endNode();
            // When the body runs, the passed modifier is replaced by the same value the layout
            // used. That value, not the argument, is what the restart lambda below captures.
            modifier2 = companion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        // endRestartGroup returns null when nothing in the body can trigger a restart. Otherwise
        // the ContentLambda gets both details, the chosen modifier and the original flags i, so a
        // later call starts from the caller's flags again.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ContentLambda(otpInformationDetail, otpInformationDetail2, modifier2, i, 15));
        }
    }
}
