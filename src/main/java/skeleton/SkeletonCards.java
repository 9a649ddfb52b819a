/*
 * Draws skeleton placeholders as composables written against the Composer API. SkeletonCard
 * resolves its defaults, emits a column layout node and places one SkeletonRow in it. SkeletonRow
 * remembers the resolved style and emits one clipped layout. Each method opens a restart group
 * first and closes it last. When endRestartGroup returns a scope, the method registers a block
 * holding its arguments so the runtime can re-run that method alone.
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

import vienna.skeleton.DefaultSkeletonStyle;
import vienna.skeleton.SkeletonStyles;

import ru.telvoro.alrazo.compose.widget.skeleton.ViennaSkeletonStyle;
import androidx.compose.ui.node.ComposeUiNode;
import app.bundle.BundleFactory;
import androidx.compose.ui.draw.ClipKt;

public abstract class SkeletonCards {
    public static final void SkeletonRow(final float width, final float height, final float cornerRadius, final ViennaSkeletonStyle viennaSkeletonStyle, final p2_2 padding, Composer composer, final int changed) {
        Composer composerImpl = composer.startRestartGroup(465894512);
        int dirty;
        // Each parameter owns a 3-bit slot, 3 bits apart: width from bit 1, then height,
        // cornerRadius, style and padding. A slot the caller left at zero is filled by asking the
        // composer: the higher value (4, 32, 256, 2048, 16384) when the argument differs from the
        // last composition, the lower one when it matches. A slot the caller already filled is
        // kept, with no changed call.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(width) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(height) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(cornerRadius) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(viennaSkeletonStyle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(padding) ? 16384 : 8192;
        }
        // The mask 0x2493 picks the low bit of every slot plus bit 0, and 9362 is those slot bits
        // without bit 0. Example: all five unchanged gives 2|16|128|1024|8192 = 9362, so the first
        // argument is false and the group may be skipped. A changed width puts 4 in place of 2,
        // the masked value becomes 9360 and the body runs.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            a0_2 skeletonStyle = SkeletonStyles.rememberSkeletonStyle(viennaSkeletonStyle, composerImpl, 0);
            // Argument routing here: cornerRadius goes to b3_2.d and width to b3_2.e, with j2_2.l
            // applying the padding between them. height is the value that builds the clip shape
            // through t1.e_2.a.
            Modifier size = ClipKt.clip(b3_2.e(j2_2.l(b3_2.d(androidx.compose.ui.j_2.b, cornerRadius), padding), width), t1.e_2.a(height));
            boolean styleChanged = composerImpl.changed(skeletonStyle);
            Object rememberedValue = composerImpl.rememberedValue();
            // Same reuse rule as SkeletonBox: a new scope lambda is made only for a different
            // style or while the slot holds Composer.Companion.getEmpty().
            if (styleChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new StatefulScopeLambda(skeletonStyle, 6);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            androidx.compose.foundation.layout.s_2.a(g3.e_2.d(size, (Function1) rememberedValue), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup may return null, and then nothing is registered; otherwise the block
        // gets the caller's original changed value, not dirty.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SkeletonBoxLambda(width, height, cornerRadius, viennaSkeletonStyle, padding, changed));
        }
    }

    public static final void SkeletonCard(Modifier modifier, PaddingValues paddingValues, ViennaSkeletonStyle viennaSkeletonStyle, float height, Composer composer, final int changed) {
        Composer composerImpl = composer.startRestartGroup(961914027);
        // All four parameter slots are filled up front (0x6, 0x30, 0x80, 0xc00), so no changed
        // calls are made. Against the mask 0x493 these bits alone already give 1170, so the skip
        // test turns only on bit 0 of changed. With changed 0, dirty is 0xcb6, the masked value is
        // 1170 and the body may be skipped.
        int dirty = changed | 0xcb6;
        PaddingValues paddingValues2;
        Modifier modifier2;
        ViennaSkeletonStyle viennaSkeletonStyle2;
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composerImpl.startDefaults();
            // The caller's arguments are kept only when bit 0 of changed is set and
            // getDefaultsInvalid() is false. In every other run all four are replaced, whatever
            // the caller passed: padding j2_2.a(24, 0.0F, 2), a style from createSkeletonStyle(0L,
            // 0L, …, 3), modifier j_2.b and height 0.8F.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                modifier2 = modifier;
                paddingValues2 = paddingValues;
                viennaSkeletonStyle2 = viennaSkeletonStyle;
            } else {
                paddingValues2 = j2_2.a(24, 0.0F, 2);
                DefaultSkeletonStyle defaultStyle = SkeletonStyles.createSkeletonStyle(0L, 0L, composerImpl, 3);
                modifier2 = androidx.compose.ui.j_2.b;
                viennaSkeletonStyle2 = defaultStyle;
                height = 0.8F;
            }
            composerImpl.endDefaults();
            // The chain starts from the resolved modifier and applies b3_2.d with 1.0F, then
            // b3_2.e with 72, then the padding through j2_2.l, and last j2_2.q with 0, 32, 0, 16
            // and 5.
            Modifier padding = j2_2.q(j2_2.l(b3_2.e(b3_2.d(modifier2, 1.0F), 72), paddingValues2), 0.0F, 32, 0.0F, 16, 5);
            // Column layout node holding a single skeleton row.
            androidx.compose.foundation.layout.a0_2 measurePolicy = z_2.a(androidx.compose.foundation.layout.i_2.e,
                    androidx.compose.ui.b.m, composerImpl, 6);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap map = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = BundleFactory.materializeModifier(composerImpl, padding);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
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
            // SkeletonRow gets width 18, height 5, and this method's height as its cornerRadius,
            // so the 0.8F default feeds b3_2.d there. Flags 25014 fill the width, height,
            // cornerRadius and padding slots with both bits, leaving only style for SkeletonRow to
            // compare. With an unchanged style its dirty masks to 9362.
            SkeletonRow(18, 5, height, viennaSkeletonStyle2, j2_2.a(0.0F, 3, 1), composerImpl, 25014);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
            paddingValues2 = paddingValues;
            viennaSkeletonStyle2 = viennaSkeletonStyle;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // ContentLambda receives the resolved values, so after the defaults branch it carries
            // those defaults rather than the caller's arguments.
            endRestartGroup.updateScope(new ContentLambda(modifier2, paddingValues2, viennaSkeletonStyle2, height, changed));
        }
    }
}
