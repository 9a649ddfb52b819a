/*
 * Two more skeleton composables built on the same Composer protocol. SkeletonPaddedColumn resolves
 * its defaults, emits a column layout node with a sized and padded modifier, and places one
 * SkeletonBox in it inside a replace group. Before that call it repacks its own dirty bits into
 * SkeletonBox's slot layout. SkeletonBox remembers the resolved style, clips a sized modifier and
 * emits one layout. Each method registers a restart block with its arguments after
 * endRestartGroup.
 */
package skeleton;

import app.ui.compose.StatefulScopeLambda;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import animation.a0_2;

import kotlin.jvm.functions.Function1;

import ru.telvoro.alrazo.compose.widget.skeleton.ViennaSkeletonStyle;

import transfers.AccountTransfersViewModel;

import vienna.skeleton.SkeletonStyles;
import androidx.compose.ui.node.ComposeUiNode;
import app.bundle.BundleFactory;
import androidx.compose.ui.draw.ClipKt;

public abstract class SkeletonLayouts {
    /**
     * Slots: width 0x6, padding 0x30, height 0x180, style 0xc00. Bit 2 of defaultMask means the
     * caller omitted padding, which then becomes 5.
     */
    public static final void SkeletonBox(final float width, float padding, final float height, final ViennaSkeletonStyle viennaSkeletonStyle, Composer composer, final int changed, final int defaultMask) {
        Composer composerImpl = composer.startRestartGroup(-622700636);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(width) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int paddingDefault = defaultMask & 2;
        if (paddingDefault != 0) {
            // A defaulted padding gets both slot bits, so changed(padding) is never called for it.
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(padding) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(height) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(viennaSkeletonStyle) ? 2048 : 1024;
        }
        // 0x493 takes the low bit of each of the four slots plus bit 0. Example: width, padding,
        // height and style all unchanged give 2|16|128|1024 = 1170, bit 0 is clear, and the group
        // may be skipped.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (paddingDefault != 0) {
                // The default is applied only on the executing path; a skipped run keeps the
                // passed padding, and that value goes into the restart block.
                padding = 5;
            }
            a0_2 skeletonStyle = SkeletonStyles.rememberSkeletonStyle(viennaSkeletonStyle, composerImpl, 0);
            // height goes to b3_2.d and width to b3_2.e, and padding is the value that builds the
            // clip shape through t1.e_2.a.
            Modifier size = ClipKt.clip(b3_2.e(b3_2.d(androidx.compose.ui.j_2.b, height), width), t1.e_2.a(padding));
            boolean styleChanged = composerImpl.changed(skeletonStyle);
            Object rememberedValue = composerImpl.rememberedValue();
            // The scope lambda is rebuilt only for a different resolved style or when the slot
            // still holds Composer.Companion.getEmpty(), so an unchanged style keeps the same instance.
            if (styleChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new StatefulScopeLambda(skeletonStyle, 5);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            androidx.compose.foundation.layout.s_2.a(g3.e_2.d(size, (Function1) rememberedValue), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // AccountTransfersViewModel is the restart block here. It receives the original
            // changed and defaultMask, together with padding as it stands at this point.
            endRestartGroup.updateScope(new AccountTransfersViewModel(width, padding, height, viennaSkeletonStyle, changed, defaultMask));
        }
    }

    /**
     * defaultMask bits: 1 modifier, 4 style, 8 width, 0x20 height, 0x40 cornerRadius;
     * paddingValues has no default bit. Slots: modifier 0x6, paddingValues 0x30, style from bit 7,
     * width 0xc00, a slot at 0x6000, height 0x30000, cornerRadius 0x180000.
     */
    public static final void SkeletonPaddedColumn(final Modifier modifier, final PaddingValues paddingValues, final ViennaSkeletonStyle viennaSkeletonStyle, float width, float height, float cornerRadius, Composer composer, final int changed, final int defaultMask) {
        Composer composerImpl = composer.startRestartGroup(554682191);
        int modifierDefault = defaultMask & 1;
        int dirty;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        // The paddingValues slot is always marked with both bits and never compared, like the slot
        // at 0x6000 below.
        dirty |= 0x30;
        ViennaSkeletonStyle viennaSkeletonStyle2 = viennaSkeletonStyle;
        // style is compared unless bit 4 of defaultMask is set, and unlike the other slots this
        // step does not look at what the caller already put in changed.
        if ((defaultMask & 4) == 0) {
            dirty |= composerImpl.changed(viennaSkeletonStyle) ? 256 : 128;
        } else {
            dirty |= 128;
        }
        int widthDefault = defaultMask & 8;
        if (widthDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(width) ? 2048 : 1024;
        }
        dirty |= 0x6000;
        int heightDefault = defaultMask & 0x20;
        if (heightDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(height) ? 131072 : 65536;
        }
        int cornerRadiusDefault = defaultMask & 0x40;
        if (cornerRadiusDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changed(cornerRadius) ? 1048576 : 524288;
        }
        PaddingValues paddingValues2;
        // 0x92493 takes the low bit of all seven slots plus bit 0, and 599186 is the same without
        // bit 0. The body runs when any compared argument changed or bit 0 is set.
        if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaultMask & 4) != 0) {
                    // Clearing bits 7 to 9 empties the style slot; after repacking, SkeletonBox's
                    // style slot is zero, so it compares the style itself.
                    dirty &= ~0x380;
                }
                paddingValues2 = paddingValues;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = androidx.compose.ui.j_2.b;
                }
                p2_2 defaultPadding = j2_2.a(24, 0.0F, 2);
                if ((defaultMask & 4) != 0) {
                    viennaSkeletonStyle2 = SkeletonStyles.createSkeletonStyle(0L, 0L, composerImpl, 3);
                    dirty &= ~0x380;
                }
                if (widthDefault != 0) {
                    width = 64;
                }
                if (heightDefault != 0) {
                    height = 0.5F;
                }
                if (cornerRadiusDefault != 0) {
                    cornerRadius = 18;
                }
                // The j2_2.a(24, 0.0F, 2) padding is used in this branch whatever paddingValues
                // the caller passed.
                paddingValues2 = defaultPadding;
            }
            composerImpl.endDefaults();
            // width goes to b3_2.e after b3_2.d(modifier2, 1.0F), and the padding is applied last
            // through j2_2.l.
            Modifier padding = j2_2.l(b3_2.e(b3_2.d(modifier2, 1.0F), width), paddingValues2);
            // Column layout node holding a single skeleton box.
            androidx.compose.foundation.layout.a0_2 measurePolicy = z_2.a(androidx.compose.foundation.layout.i_2.e,
                    androidx.compose.ui.b.m, composerImpl, 6);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap map = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = BundleFactory.materializeModifier(composerImpl, padding);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // createNode runs only while the composer is inserting; on later passes useNode reuses
            // the existing node. The five setters below must run between startReusableNode and
            // endNode so they apply to that node.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            k_2.t(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            k_2.t(composerImpl, map, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            k_2.i(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            k_2.q(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            k_2.t(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            composerImpl.startReplaceGroup(-522396893);
            // SkeletonBox receives cornerRadius as its width, height as its height, and 0.0F
            // padding with defaultMask 2, so its padding default of 5 is used. The flags move
            // slots: bits 19–21 to 1–3, bits 16–18 to 7–9, and bits 7–9 to 10–12. Example: a
            // defaulted cornerRadius sets 0x180000, which shifts down 18 to 0x6. That fills
            // SkeletonBox's width slot, so it skips changed(width).
            SkeletonBox(cornerRadius, 0.0F, height, viennaSkeletonStyle2, composerImpl, dirty >> 18 & 0xe | dirty >> 9 & 0x380 | dirty << 3 & 0x1c00, 2);
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            paddingValues2 = paddingValues;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block gets the resolved modifier, padding, style and dimensions together
            // with the original changed and defaultMask.
            endRestartGroup.updateScope(new SkeletonPaddedColumnLambda(modifier2, paddingValues2, viennaSkeletonStyle2, width, height, cornerRadius, changed, defaultMask));
        }
    }
}
