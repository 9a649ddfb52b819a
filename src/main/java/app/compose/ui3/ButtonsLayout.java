/*
 * Composes a row that holds a clipped avatar box and a column of clipped bars. Each shape is
 * painted by a draw-behind callback built from one remembered skeleton animation result.
 * buttonsRow first merges the caller's change flags with its own comparison of showLastLine. It
 * then either emits the row and column nodes or skips to the group end. Each draw callback is
 * cached in the composer's remembered slots and is rebuilt only when the skeleton value changes.
 * At the end a restart lambda is registered so the runtime can re-run this call on its own with
 * the same arguments.
 */
package app.compose.ui3;

import app.bundle.BundleFactory;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.v2_2;
import androidx.compose.foundation.layout.z1_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import animation.AnimationResult;

import app.data.ModifierDefaults;

import composition.ComposeHelpers;


import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;


import preconditions.PreconditionChecks;

import privilege.ui.ParamsContentLambda;

import obretix.DrawBehindFunction;

import shapes.CornerShapes;

import skeleton.SkeletonShapes;

import vienna.skeleton.SkeletonStyles;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class ButtonsLayout {
    /**
     * changed and defaults are bit words from the caller. In changed, bits 1 and 2 belong to the
     * first argument slot, bits 4 and 5 carry showLastLine, and bit 0 is handed to shouldExecute
     * as its second argument. Bit 1 of defaults means showLastLine was not supplied.
     */
    public static final void buttonsRow(int changed, int defaults, Composer composer, Modifier modifier, boolean showLastLine) {
        Composer composerImpl = composer.startRestartGroup(2022109449);
        // Bits 1 and 2 are always set here, so the first slot can never force execution on its
        // own; only showLastLine's bits and bit 0 decide.
        int dirty = changed | 6;
        int lastLineDefault = defaults & 2;
        if (lastLineDefault != 0) {
            // When showLastLine is defaulted, 0x36 sets bits 1, 2, 4 and 5. Bit 4 is therefore on,
            // and the body can be skipped unless bit 0 is set.
            dirty = changed | 0x36;
        } else if ((changed & 0x30) == 0) {
            // Only when the caller left bits 4 and 5 clear does the composer compare showLastLine
            // itself. A changed value adds 32 and an equal value adds 16.
            dirty |= composerImpl.changed(showLastLine) ? 32 : 16;
        }
        Modifier resultModifier;
        // Trace with changed = 0. An unchanged flag gives dirty = 0x16, and 0x16 & 0x13 = 0x12 =
        // 18, so the first argument is false and bit 0 is clear, and the body is skipped. A
        // changed flag gives 0x26, which masks to 0x02, so the body runs.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (lastLineDefault != 0) {
                // The default is applied only inside the executing branch. On skip, the incoming
                // value is kept, and defaults still carries bit 1 into the restart lambda.
                showLastLine = true;
            }
            // All four draw callbacks share this one skeleton result, and each callback's cache is
            // keyed on it through composer.changed.
            AnimationResult skeleton = SkeletonStyles.rememberSkeleton(null, composerImpl, 1);
            float large = 24;
            Modifier modifierCompanion = androidx.compose.ui.j_2.b;
            Modifier rowModifier = j2_2.n(modifierCompanion, large, 8);
            float medium = 12;
            MeasurePolicy rowPolicy = v2_2.a(androidx.compose.foundation.layout.i_2.g(medium), androidx.compose.ui.b.j, composerImpl, 6);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = BundleFactory.materializeModifier(composerImpl, rowModifier);
            ComposeUiNode.Companion.getClass();
            var nodeFactory = ModifierDefaults.defaultLayoutScope;
            // Node emission follows a fixed order. It starts the reusable node, then creates it on
            // first insertion or reuses the existing node otherwise. It then applies the measure
            // policy, the composition-local map, the boxed key hash, the init call and finally the
            // materialized modifier.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            var setMeasurePolicy = ModifierDefaults.defaultMeasureScope;
            androidx.compose.runtime.k_2.t(composerImpl, rowPolicy, setMeasurePolicy);
            var setLocalMap = ModifierDefaults.defaultPlacementScope;
            androidx.compose.runtime.k_2.t(composerImpl, rowLocals, setLocalMap);
            Integer rowKeyHashBoxed = rowKeyHash;
            var setKeyHash = ModifierDefaults.defaultDrawScope;
            androidx.compose.runtime.k_2.i(composerImpl, rowKeyHashBoxed, setKeyHash);
            var initNode = ModifierDefaults.defaultPointerScope;
            androidx.compose.runtime.k_2.q(composerImpl, initNode);
            var setModifier = ModifierDefaults.defaultLookaheadScope;
            androidx.compose.runtime.k_2.t(composerImpl, rowMaterialized, setModifier);
            Modifier avatarModifier = b3_2.m(j2_2.q(modifierCompanion, 0.0F, 14, 0.0F, 0.0F, 13), 20);
            float corner = 4;
            Modifier avatarClipped = ClipKt.clip(avatarModifier, CornerShapes.rounded(corner));
            boolean skeletonChanged = composerImpl.changed(skeleton);
            Object avatarDraw = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The slot is rebuilt when the skeleton changed or when the slot is still empty on
            // first composition. Otherwise the cached callback is reused, so drawBehind gets the
            // same function instance across recompositions.
            if (skeletonChanged || avatarDraw == empty) {
                avatarDraw = new DrawBehindFunction(skeleton, 15);
                composerImpl.updateRememberedValue(avatarDraw);
            }
            androidx.compose.foundation.layout.s_2.a(DrawModifierKt.drawBehind(avatarClipped, (Function1) avatarDraw), composerImpl, 0);
            // The weight must be positive. The constant 1.0 passes, and coerceAtMost against
            // Float.MAX_VALUE leaves it at 1.0.
            if (!(1.0F > 0.0)) {
                PreconditionChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            Modifier columnModifier = j2_2.q(new z1_2(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), 0.0F, 17, 0.0F,
                    0.0F, 13);
            androidx.compose.foundation.layout.a0_2 columnPolicy = z_2.a(androidx.compose.foundation.layout.i_2.c,
                    androidx.compose.ui.b.m, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = BundleFactory.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            androidx.compose.runtime.k_2.t(composerImpl, columnPolicy, setMeasurePolicy);
            androidx.compose.runtime.k_2.t(composerImpl, columnLocals, setLocalMap);
            // The column uses the same setter order as the row, but the key hash and init step go
            // through one ComposeHelpers call that receives both setters.
            ComposeHelpers.updateKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
            androidx.compose.runtime.k_2.t(composerImpl, columnMaterialized, setModifier);
            Modifier titleModifier = ClipKt.clip(b3_2.o(modifierCompanion, 80, medium), CornerShapes.rounded(corner));
            boolean skeletonChanged1 = composerImpl.changed(skeleton);
            Object titleDraw = composerImpl.rememberedValue();
            if (skeletonChanged1 || titleDraw == empty) {
                titleDraw = new DrawBehindFunction(skeleton, 16);
                composerImpl.updateRememberedValue(titleDraw);
            }
            androidx.compose.foundation.layout.s_2.a(DrawModifierKt.drawBehind(titleModifier, (Function1) titleDraw), composerImpl, 0);
            Modifier lineModifier = ClipKt.clip(b3_2.o(j2_2.q(modifierCompanion, 0.0F, 10, 0.0F, 16, 5), 69, 9), CornerShapes.rounded(corner));
            boolean skeletonChanged2 = composerImpl.changed(skeleton);
            Object lineDraw = composerImpl.rememberedValue();
            if (skeletonChanged2 || lineDraw == empty) {
                lineDraw = new DrawBehindFunction(skeleton, 17);
                composerImpl.updateRememberedValue(lineDraw);
            }
            SkeletonShapes.skeletonLine(lineModifier, (Function1) lineDraw, composerImpl, 0, true);
            // The two branches open replace groups with different keys, so toggling showLastLine
            // swaps the whole group instead of misaligning remembered slots. The else branch opens
            // and closes an empty group to keep that structure.
            if (showLastLine) {
                composerImpl.startReplaceGroup(-1589426003);
                Modifier lastLineModifier = ClipKt.clip(b3_2.o(j2_2.q(modifierCompanion, 0.0F, 11, 0.0F, 0.0F, 13), 90, large), CornerShapes.rounded(corner));
                boolean skeletonChanged3 = composerImpl.changed(skeleton);
                Object lastLineDraw = composerImpl.rememberedValue();
                if (skeletonChanged3 || lastLineDraw == empty) {
                    lastLineDraw = new DrawBehindFunction(skeleton, 18);
                    composerImpl.updateRememberedValue(lastLineDraw);
                }
                SkeletonShapes.skeletonLine(lastLineModifier, (Function1) lastLineDraw, composerImpl, 0, false);
            } else {
                composerImpl.startReplaceGroup(-1589164611);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            // When the body runs, the restart lambda receives the base Modifier value. When it is
            // skipped, the caller's modifier is passed through unchanged.
            resultModifier = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // When a scope is returned, the lambda lets the runtime re-call buttonsRow alone with the
        // same modifier, flag, changed and defaults.
        if (scope != null) {
            scope.updateScope(new ParamsContentLambda(resultModifier, showLastLine, changed, defaults, 2));
        }
    }
}
