/*
 * Draws a card-shaped skeleton placeholder with Compose runtime calls. GoalCard emits nested
 * layout nodes that hold three ChartRow skeleton rows, a TintedBackground canvas and a bar filled
 * with the dynamic filled color. Each composable opens a restart group and uses its changed flags
 * to decide whether to run or skip. On exit it registers a lambda that reruns it with the same
 * arguments. Every startReusableNode is matched by an endNode, and every replace group is
 * balanced, so these calls must stay paired and in order.
 */
package app.norsara.ui;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.v2_2;
import androidx.compose.foundation.layout.w_2;
import androidx.compose.foundation.layout.z1_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.bundle.BundleFactory;

import checks.RequireHelper;

import graphics.modifiers.AlphaModifiers;

import codeword3.ColorComposable;

import corners.PaddingFactory;

import app.compose6.BackgroundModifiers;

import app.info.Utils2;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import app.data.ModifierDefaults;
import node.NodeCallback;

import painting.DrawColorLambda;

import restarts.ValueFlagLambda;

import scopes.FlagsLambda;

import shapes.ShapeTokens;

import vienna.skeleton.DefaultSkeletonStyle;
import vienna.skeleton.SkeletonKt;
import vienna.skeleton.SkeletonSingleModel;
import vienna.skeleton.SkeletonStyles;

import app.compose.ui3.StoryLambda;

import theme.ColorTokens;

public abstract class GoalCardContents {
    /**
     * Only the flags i are read. A nonzero i makes the first argument true, while i = 0 lets the
     * composer skip the body when it allows.
     */
    public static final void GoalCard(Composer composer, int i) {
        Composer composerImplX = composer.startRestartGroup(-1125557525);
        if (composerImplX.shouldExecute(i != 0, i & 1)) {
            Modifier modifierCompanion = j_2.b;
            Modifier modifierO = j2_2.o(modifierCompanion, 16, 0.0F, 2);
            e_2 verticalArrangement = i_2.c;
            androidx.compose.ui.c_2 horizontalAlignment = androidx.compose.ui.b.m;
            MeasurePolicy measurePolicyA = z_2.a(verticalArrangement, horizontalAlignment, composerImplX, 0);
            // The key hash, local map and materialized modifier are read before the node starts,
            // then applied to it after it is created or reused.
            int iHashCode = Long.hashCode(composerImplX.getCompositeKeyHashCode());
            CompositionLocalMap persistentCompositionLocalMapT = composerImplX.getCurrentCompositionLocalMap();
            Modifier materializedModifier = BundleFactory.materialize(composerImplX, modifierO);
            ComposeUiNode.Companion.getClass();
            var createNode = ModifierDefaults.defaultLayoutScope;
            composerImplX.startReusableNode();
            // A new node is created only while the composer is inserting; on recomposition the
            // existing node is reused.
            if (composerImplX.getInserting()) {
                composerImplX.createNode(createNode);
            } else {
                composerImplX.useNode();
            }
            var setMeasurePolicy = ModifierDefaults.defaultMeasureScope;
            // Applies the measure policy, then the local map, then the key hash, then the modifier
            // to the current node through the ModifierDefaults setters.
            k_2.t(composerImplX, measurePolicyA, setMeasurePolicy);
            var setLocalMap = ModifierDefaults.defaultPlacementScope;
            k_2.t(composerImplX, persistentCompositionLocalMapT, setLocalMap);
            Integer numValueOf = iHashCode;
            var setCompositeKeyHash = ModifierDefaults.defaultDrawScope;
            k_2.i(composerImplX, numValueOf, setCompositeKeyHash);
            NodeCallback nodeCheck = ModifierDefaults.defaultPointerScope;
            k_2.q(composerImplX, nodeCheck);
            var setModifier = ModifierDefaults.defaultLookaheadScope;
            k_2.t(composerImplX, materializedModifier, setModifier);
            // The second node is nested in the first; it is measured by a policy from s_2.d and
            // given the plain base modifier.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false);
            int iHashCode2 = Long.hashCode(composerImplX.getCompositeKeyHashCode());
            CompositionLocalMap persistentCompositionLocalMapT2 = composerImplX.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = BundleFactory.materialize(composerImplX, modifierCompanion);
            composerImplX.startReusableNode();
            if (composerImplX.getInserting()) {
                composerImplX.createNode(createNode);
            } else {
                composerImplX.useNode();
            }
            k_2.t(composerImplX, measurePolicy, setMeasurePolicy);
            k_2.t(composerImplX, persistentCompositionLocalMapT2, setLocalMap);
            // applyKeyHash takes the key hash, its setter and the node check in one call, where
            // the outer node used k_2.i and k_2.q separately.
            Utils2.applyKeyHash(iHashCode2, composerImplX, setCompositeKeyHash, composerImplX, nodeCheck);
            k_2.t(composerImplX, materializedModifier2, setModifier);
            // The third node is nested in the second, reuses the first node's arrangement and
            // alignment, and holds the chart rows.
            MeasurePolicy measurePolicyA2 = z_2.a(verticalArrangement, horizontalAlignment, composerImplX, 0);
            int iHashCode3 = Long.hashCode(composerImplX.getCompositeKeyHashCode());
            CompositionLocalMap persistentCompositionLocalMapT3 = composerImplX.getCurrentCompositionLocalMap();
            Modifier materializedModifier3 = BundleFactory.materialize(composerImplX, modifierCompanion);
            composerImplX.startReusableNode();
            if (composerImplX.getInserting()) {
                composerImplX.createNode(createNode);
            } else {
                composerImplX.useNode();
            }
            k_2.t(composerImplX, measurePolicyA2, setMeasurePolicy);
            k_2.t(composerImplX, persistentCompositionLocalMapT3, setLocalMap);
            Utils2.applyKeyHash(iHashCode3, composerImplX, setCompositeKeyHash, composerImplX, nodeCheck);
            k_2.t(composerImplX, materializedModifier3, setModifier);
            // The replace group wraps the whole loop, so the three rows form one group; it must
            // end before the third node closes.
            composerImplX.startReplaceGroup(903213558);
            // Three placeholder rows; the last one is shorter and has no divider.
            for (int row = 0; row < 3; row++) {
                // Rows 0 and 1 get j2_2.b(0, 0, 0, 50, 7) and true. Row 2 gets j2_2.b(0, 0, 0, 11,
                // 7) and false, which takes ChartRow's empty branch.
                ChartRow(row == 2 ? j2_2.b(0.0F, 0.0F, 0.0F, 11, 7) : j2_2.b(0.0F, 0.0F, 0.0F, 50, 7), row != 2, composerImplX, 0);
            }
            composerImplX.endReplaceGroup();
            // Closes the rows' node, so the TintedBackground below becomes its sibling inside the
            // second node.
            composerImplX.endNode();
            ColorTokens colorTokens = ColorTokens.INSTANCE;
            // Flags 6 are passed through, and TintedBackground ORs in its own changed bit for the
            // color.
            TintedBackground(ColorTokens.getDynamicColorFilled400(composerImplX), composerImplX, 6);
            // Closes the second node, so the bar that follows is emitted directly in the outer
            // node.
            composerImplX.endNode();
            // The bar is built on the base modifier with b3_2.d at 1.0 and b3_2.e at 10. It is
            // clipped to PaddingFactory.create(3) and filled with the same dynamic color in
            // ShapeTokens.defaultShape.
            androidx.compose.foundation.layout.s_2.a(BackgroundModifiers.background(AlphaModifiers.clip(b3_2.e(b3_2.d(modifierCompanion, 1.0F), 10), PaddingFactory.create(3)),
                    ColorTokens.getDynamicColorFilled400(composerImplX), ShapeTokens.defaultShape), composerImplX, 0);
            // Closes the outer node, matching the first startReusableNode.
            composerImplX.endNode();
        } else {
            composerImplX.skipToGroupEnd();
        }
        // A null scope means no rerun is registered; otherwise a FlagsLambda built from i and 6
        // reruns this composable.
        ScopeUpdateScope scopeUpdateA0 = composerImplX.endRestartGroup();
        if (scopeUpdateA0 != null) {
            scopeUpdateA0.updateScope(new FlagsLambda(i, 6));
        }
    }

    public static final void ChartRow(p2_2 p2_2Var, boolean z, Composer composer, int i) {
        Composer composerImplX = composer.startRestartGroup(1872815354);
        // Bit 4 or 2 marks the p2_2 argument and bit 32 or 16 marks z; both are ORed with the
        // caller's i. With i = 0 and both arguments unchanged, 2 | 16 = 18 and 18 & 19 = 18, so
        // the body may be skipped. If only the p2_2 value changed, 4 | 16 = 20 and 20 & 19 = 16,
        // so the body runs.
        int i2 = (composerImplX.changed(p2_2Var) ? 4 : 2) | i | (composerImplX.changed(z) ? 32 : 16);
        if (composerImplX.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            Modifier modifierCompanion = j_2.b;
            // The row's p2_2 value is applied to the outer node through j2_2.l.
            Modifier modifierL = j2_2.l(modifierCompanion, p2_2Var);
            MeasurePolicy measurePolicyA = z_2.a(i_2.c, androidx.compose.ui.b.m, composerImplX, 0);
            int iHashCode = Long.hashCode(composerImplX.getCompositeKeyHashCode());
            CompositionLocalMap persistentCompositionLocalMapT = composerImplX.getCurrentCompositionLocalMap();
            Modifier materializedModifier = BundleFactory.materialize(composerImplX, modifierL);
            ComposeUiNode.Companion.getClass();
            var createNode = ModifierDefaults.defaultLayoutScope;
            composerImplX.startReusableNode();
            if (composerImplX.getInserting()) {
                composerImplX.createNode(createNode);
            } else {
                composerImplX.useNode();
            }
            var setMeasurePolicy = ModifierDefaults.defaultMeasureScope;
            k_2.t(composerImplX, measurePolicyA, setMeasurePolicy);
            var setLocalMap = ModifierDefaults.defaultPlacementScope;
            k_2.t(composerImplX, persistentCompositionLocalMapT, setLocalMap);
            Integer numValueOf = iHashCode;
            var setCompositeKeyHash = ModifierDefaults.defaultDrawScope;
            k_2.i(composerImplX, numValueOf, setCompositeKeyHash);
            NodeCallback nodeCheck = ModifierDefaults.defaultPointerScope;
            k_2.q(composerImplX, nodeCheck);
            var setModifier = ModifierDefaults.defaultLookaheadScope;
            k_2.t(composerImplX, materializedModifier, setModifier);
            // The inner node uses a policy from v2_2.a with i_2.a and b.j, and holds the skeleton.
            MeasurePolicy rowPolicy = v2_2.a(i_2.a, androidx.compose.ui.b.j, composerImplX, 0);
            int iHashCode2 = Long.hashCode(composerImplX.getCompositeKeyHashCode());
            CompositionLocalMap persistentCompositionLocalMapT2 = composerImplX.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = BundleFactory.materialize(composerImplX, modifierCompanion);
            composerImplX.startReusableNode();
            if (composerImplX.getInserting()) {
                composerImplX.createNode(createNode);
            } else {
                composerImplX.useNode();
            }
            k_2.t(composerImplX, rowPolicy, setMeasurePolicy);
            k_2.t(composerImplX, persistentCompositionLocalMapT2, setLocalMap);
            Utils2.applyKeyHash(iHashCode2, composerImplX, setCompositeKeyHash, composerImplX, nodeCheck);
            k_2.t(composerImplX, materializedModifier2, setModifier);
            // With the constant weight 1.0 this check passes, and coerceAtMost returns 1.0, which
            // goes into z1_2 together with true.
            if (!(1.0F > 0.0)) {
                RequireHelper.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            float coerceAtMost = RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE);
            j2_2.c(composerImplX, new z1_2(coerceAtMost, true));
            p2_2 skeletonPadding = j2_2.b(0.0F, 0.0F, 0.0F, 2, 7);
            // Default skeleton style obtained with 0L, 0L and flags 3.
            DefaultSkeletonStyle skeletonStyle = SkeletonStyles.defaultStyle(0L, 0L, composerImplX, 3);
            StoryLambda storyLambda = new StoryLambda(27);
            // The model receives the value from j2_2.b(0, 0, 0, 2, 7), a StoryLambda, the fixed
            // arguments 10 and 3, the style, true and false.
            SkeletonKt.Skeleton(new SkeletonSingleModel(skeletonPadding, storyLambda, 10, 3, skeletonStyle, true, false), composerImplX, 0);
            // Closes the skeleton's node before the optional divider, so the divider sits beside
            // it in the outer node.
            composerImplX.endNode();
            // Each branch opens a replace group with its own key, the empty one included, so the
            // composer can tell the two shapes apart when z changes.
            if (z) {
                composerImplX.startReplaceGroup(386433900);
                // The divider applies b3_2.e with 1 and then b3_2.d with 1.0 to the base modifier,
                // and is filled with the line color in LineShape(5).
                Modifier dividerModifier = b3_2.d(b3_2.e(modifierCompanion, 1), 1.0F);
                ColorTokens colorTokens = ColorTokens.INSTANCE;
                androidx.compose.foundation.layout.s_2.a(BackgroundModifiers.background(dividerModifier, ColorTokens.getLineColor(composerImplX), new LineShape(5)), composerImplX, 0);
                composerImplX.endReplaceGroup();
            } else {
                composerImplX.startReplaceGroup(386727966);
                composerImplX.endReplaceGroup();
            }
            // Closes the outer node opened for the row.
            composerImplX.endNode();
        } else {
            composerImplX.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateA0 = composerImplX.endRestartGroup();
        if (scopeUpdateA0 != null) {
            // The rerun lambda keeps the row's p2_2 value, z and the original flags.
            scopeUpdateA0.updateScope(new ValueFlagLambda(p2_2Var, z, i, 20));
        }
    }

    public static final void TintedBackground(long j, Composer composer, int i) {
        Composer composerImplX = composer.startRestartGroup(-842558763);
        // Only bit 32 or 16 is set for the color. With the caller's flags 6, a changed color gives
        // 38, and 38 & 19 = 2, so the body runs; an unchanged color gives 22, and 22 & 19 = 18, so
        // it may be skipped.
        int i2 = (composerImplX.changed(j) ? 32 : 16) | i;
        if (composerImplX.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            Modifier modifierCompanion = j_2.b;
            // The canvas modifier is w_2.a.j applied to the base modifier.
            Modifier modifierJ = w_2.a.j(modifierCompanion);
            // True only when bit 32 is set and bits 16 and 64 are clear: 38 & 112 = 32 gives true,
            // while 22 & 112 = 16 gives false.
            boolean zV = (i2 & 112) == 32;
            // The remembered lambda is kept in the composer's slot across recompositions; the
            // Empty marker signals that nothing is stored yet.
            Object objH = composerImplX.rememberedValue();
            // Recreates the draw lambda only when the color changed.
            if (zV || objH == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                objH = new DrawColorLambda(j, 9);
                composerImplX.updateRememberedValue(objH);
            }
            // The canvas draws with the remembered lambda, whether it is new or reused.
            BackgroundModifiers.canvas(0, composerImplX, modifierJ, (Function1) objH);
        } else {
            composerImplX.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateA0 = composerImplX.endRestartGroup();
        if (scopeUpdateA0 != null) {
            // The rerun lambda keeps the flags and the color.
            scopeUpdateA0.updateScope(new ColorComposable(i, 7, j));
        }
    }
}
