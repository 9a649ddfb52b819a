/*
 * Draws a text-free summary layout made only of rounded colored bars. SummarySection nests a
 * padded column, a box and an inner column. It fills the inner column with ValueBar, three
 * TwoColumnRow rows and HalfSizeRow blocks, then adds two SkeletonBox entries after the box. The
 * bars inside the box are ShimmerBox calls whose background color is read from
 * rememberSkeletonTransition. Each composable opens a restart group, runs or skips its body
 * according to the changed bits, closes the group and registers a ModifierScreenLambda with its
 * own number, 10 to 14, for recomposition.
 */
package app.valvolio.ui;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.v2_2;
import androidx.compose.foundation.layout.z1_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.bundle.BundleFactory;
import app.compose6.BackgroundModifiers;
import app.data.ModifierDefaults;
import app.info.Utils2;
import app.ui.compose.ModifierScreenLambda;
import app.view.helpers.UiHelpers;

import graphics.color.ColorValue;

import kotlin.ranges.RangesKt;

import preconditions.PreconditionChecks;

import shape.CornerShapes;

import vienna.skeleton.SkeletonStyles;

public abstract class PortfolioSectionsKt {
    /**
     * When the body runs, the layout is built from j_2.b, and that value rather than modifier goes
     * to the restart lambda. Only the skip path keeps modifier.
     */
    public static final void SummarySection(Modifier modifier, Composer composer, int changed) {
        Composer composerImplX = composer.startRestartGroup(-986368085);
        // OR-ing with 6 sets bits 1 and 2, so (i & 3) != 2 holds only when bit 0 of changed is
        // set. changed 0 gives 6 & 3 = 2 (false), and changed 1 gives 7 & 3 = 3 (true). When it is
        // false, the composer may skip the body.
        int i = changed | 6;
        Modifier modifier2;
        if (composerImplX.shouldExecute((i & 3) != 2, i & 1)) {
            // The same 16 serves as the outer padding, as the gap value for the first two rows and
            // as the spacer after the rows.
            float padding = 16;
            modifier2 = androidx.compose.ui.j_2.b;
            Modifier modifier4 = j2_2.m(modifier2, padding);
            androidx.compose.foundation.layout.e_2 vertical = androidx.compose.foundation.layout.i_2.c;
            androidx.compose.ui.c_2 horizontal = androidx.compose.ui.b.m;
            MeasurePolicy columnMeasurePolicy = z_2.a(vertical, horizontal, composerImplX, 0);
            // The composite key hash is folded from long to int with Long.hashCode before it is
            // written into the node.
            int iHashCode = Long.hashCode(composerImplX.getCompositeKeyHashCode());
            CompositionLocalMap persistentCompositionLocalMap = composerImplX.getCurrentCompositionLocalMap();
            Modifier modifierD = BundleFactory.materializeModifier(composerImplX, modifier4);
            ComposeUiNode.Companion.getClass();
            var constructor = ModifierDefaults.defaultLayoutScope;
            // Node emission follows a fixed order. A reusable node is opened, then created on
            // first composition (getInserting) or reused otherwise. It then receives its measure
            // policy, composition locals, key hash and materialized modifier. Three nodes are
            // opened in this method, and three endNode calls close them.
            composerImplX.startReusableNode();
            if (composerImplX.getInserting()) {
                composerImplX.createNode(constructor);
            }
            else {
                composerImplX.useNode();
            }
            var setMeasurePolicy = ModifierDefaults.defaultMeasureScope;
            k_2.t(composerImplX, columnMeasurePolicy, setMeasurePolicy);
            var setCompositionLocals = ModifierDefaults.defaultPlacementScope;
            k_2.t(composerImplX, persistentCompositionLocalMap, setCompositionLocals);
            Integer keyHash = iHashCode;
            var setCompositeKeyHash = ModifierDefaults.defaultDrawScope;
            k_2.i(composerImplX, keyHash, setCompositeKeyHash);
            var nodeUpdate = ModifierDefaults.defaultPointerScope;
            k_2.q(composerImplX, nodeUpdate);
            var setModifier = ModifierDefaults.defaultLookaheadScope;
            k_2.t(composerImplX, modifierD, setModifier);
            Modifier modifier5 = b3_2.c(modifier2, 1.0F);
            // The guard tests the constant 1.0, so it passes, and coerceAtMost against
            // Float.MAX_VALUE also leaves 1.0 for z1_2.
            if (!(1.0F > 0.0)) {
                PreconditionChecks.check("invalid weight; must be greater than zero");
            }
            Modifier modifierL = modifier5.l(new z1_2(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true));
            // The second node is a box laid out with the weighted modifier. It is closed by the
            // second endNode, before the SkeletonBox loop.
            MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false);
            int i6 = Long.hashCode(composerImplX.getCompositeKeyHashCode());
            CompositionLocalMap persistentCompositionLocalMap2 = composerImplX.getCurrentCompositionLocalMap();
            Modifier modifierD2 = BundleFactory.materializeModifier(composerImplX, modifierL);
            composerImplX.startReusableNode();
            if (composerImplX.getInserting()) {
                composerImplX.createNode(constructor);
            }
            else {
                composerImplX.useNode();
            }
            k_2.t(composerImplX, boxMeasurePolicy, setMeasurePolicy);
            k_2.t(composerImplX, persistentCompositionLocalMap2, setCompositionLocals);
            // Utils2.setComposeKeys receives the key hash, the composer twice, and the same hash
            // and update values that the outer node passed separately to k_2.i and k_2.q.
            Utils2.setComposeKeys(i6, composerImplX, setCompositeKeyHash, composerImplX, nodeUpdate);
            k_2.t(composerImplX, modifierD2, setModifier);
            // The third node is an inner column built on plain modifier2, without the outer
            // padding, and it holds all the bars.
            MeasurePolicy columnMeasurePolicy2 = z_2.a(vertical, horizontal, composerImplX, 0);
            int i7 = Long.hashCode(composerImplX.getCompositeKeyHashCode());
            CompositionLocalMap persistentCompositionLocalMap3 = composerImplX.getCurrentCompositionLocalMap();
            Modifier modifierD3 = BundleFactory.materializeModifier(composerImplX, modifier2);
            composerImplX.startReusableNode();
            if (composerImplX.getInserting()) {
                composerImplX.createNode(constructor);
            }
            else {
                composerImplX.useNode();
            }
            k_2.t(composerImplX, columnMeasurePolicy2, setMeasurePolicy);
            k_2.t(composerImplX, persistentCompositionLocalMap3, setCompositionLocals);
            Utils2.setComposeKeys(i7, composerImplX, setCompositeKeyHash, composerImplX, nodeUpdate);
            k_2.t(composerImplX, modifierD3, setModifier);
            ValueBar(null, composerImplX, 0);
            j2_2.c(composerImplX, b3_2.e(modifier2, 32));
            // The loop sits in its own replace group with a fixed key, closed before HalfSizeRow,
            // so its three calls form one group.
            composerImplX.startReplaceGroup(-1078569526);
            for (int i8 = 0; i8 < 3; i8++) {
                // The fourth value is padding (16) for i8 = 0 and 1 and 0 for i8 = 2, so the last
                // of the three rows differs from the first two.
                TwoColumnRow(j2_2.q(modifier2, 0.0F, 0.0F, 0.0F, i8 < 2 ? padding : 0, 7), composerImplX, 0);
            }
            composerImplX.endReplaceGroup();
            HalfSizeRow(null, composerImplX, 0);
            j2_2.c(composerImplX, b3_2.e(modifier2, padding));
            ValueBar(null, composerImplX, 0);
            HalfSizeRow(null, composerImplX, 0);
            // These endNode calls close the inner column and then the box. The outer column stays
            // open for the SkeletonBox loop.
            composerImplX.endNode();
            composerImplX.endNode();
            composerImplX.startReplaceGroup(-1797191302);
            for (int i10 = 0; i10 < 2; i10++) {
                UiHelpers.SkeletonBox(null, j2_2.b(0.0F, 0.0F, 0.0F, i10 == 0 ? (float) 12 : 0, 7), null, composerImplX, 0, 5);
            }
            composerImplX.endReplaceGroup();
            composerImplX.endNode();
        }
        else {
            // On the skip path nothing is emitted, and the original modifier is kept for the
            // restart lambda.
            composerImplX.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope scopeUpdateA0 = composerImplX.endRestartGroup();
        if (scopeUpdateA0 != null) {
            // The lambda captures changed as it was received, not i, so a recomposition starts
            // from the same bits.
            scopeUpdateA0.updateScope(new ModifierScreenLambda(modifier2, changed, 10));
        }
    }

    /**
     * Lays out one row of two ShimmerBox bars, each 24 high, that receive z1_2 values of 0.7 and
     * 0.3. The second bar also gets 32 through j2_2.q.
     */
    public static final void TwoColumnRow(Modifier modifier, Composer composer, int changed) {
        Composer composerImplX = composer.startRestartGroup(1297627897);
        // Value 4 is used when modifier differs from the last composition, otherwise 2. With
        // changed 0, a new modifier gives 4 & 3 = 0 (run), and an equal one gives 2 & 3 = 2 (may
        // skip).
        int i5 = (composerImplX.changed(modifier) ? 4 : 2) | changed;
        if (composerImplX.shouldExecute((i5 & 3) != 2, i5 & 1)) {
            MeasurePolicy rowMeasurePolicy = v2_2.a(androidx.compose.foundation.layout.i_2.a, androidx.compose.ui.b.j, composerImplX, 0);
            int iHashCode = Long.hashCode(composerImplX.getCompositeKeyHashCode());
            CompositionLocalMap persistentCompositionLocalMap = composerImplX.getCurrentCompositionLocalMap();
            Modifier modifierD = BundleFactory.materializeModifier(composerImplX, modifier);
            ComposeUiNode.Companion.getClass();
            var constructor = ModifierDefaults.defaultLayoutScope;
            composerImplX.startReusableNode();
            if (composerImplX.getInserting()) {
                composerImplX.createNode(constructor);
            }
            else {
                composerImplX.useNode();
            }
            k_2.t(composerImplX, rowMeasurePolicy, ModifierDefaults.defaultMeasureScope);
            k_2.t(composerImplX, persistentCompositionLocalMap, ModifierDefaults.defaultPlacementScope);
            k_2.i(composerImplX, iHashCode, ModifierDefaults.defaultDrawScope);
            k_2.q(composerImplX, ModifierDefaults.defaultPointerScope);
            k_2.t(composerImplX, modifierD, ModifierDefaults.defaultLookaheadScope);
            float height = 24;
            // Each bar starts from the caller's modifier, which the row node also uses, with
            // height 24 applied on top.
            Modifier modifier2 = b3_2.e(modifier, height);
            // The values 0.7 and 0.3 are constants above zero, so neither guard fires.
            if (!(0.7F > 0.0)) {
                PreconditionChecks.check("invalid weight; must be greater than zero");
            }
            ShimmerBox(modifier2.l(new z1_2(RangesKt.coerceAtMost(0.7F, Float.MAX_VALUE), true)), composerImplX, 0);
            Modifier modifier3 = j2_2.q(b3_2.e(modifier, height), 32, 0.0F, 0.0F, 0.0F, 14);
            if (!(0.3F > 0.0)) {
                PreconditionChecks.check("invalid weight; must be greater than zero");
            }
            ShimmerBox(modifier3.l(new z1_2(RangesKt.coerceAtMost(0.3F, Float.MAX_VALUE), true)), composerImplX, 0);
            composerImplX.endNode();
        }
        else {
            composerImplX.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateA0 = composerImplX.endRestartGroup();
        if (scopeUpdateA0 != null) {
            scopeUpdateA0.updateScope(new ModifierScreenLambda(modifier, changed, 11));
        }
    }

    /**
     * Emits a column holding one ShimmerBox built from b3_2.e(…, 72) and b3_2.d(…, 1.0F). The body
     * reads j_2.b, not the modifier argument.
     */
    public static final void ValueBar(Modifier modifier, Composer composer, int changed) {
        Modifier modifier2 = modifier;
        Composer composerImplX = composer.startRestartGroup(2098340360);
        // Same changed | 6 rule as SummarySection: only bit 0 of changed sets the first
        // shouldExecute argument.
        int i3 = changed | 6;
        if (composerImplX.shouldExecute((i3 & 3) != 2, i3 & 1)) {
            MeasurePolicy columnMeasurePolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composerImplX, 0);
            int iHashCode = Long.hashCode(composerImplX.getCompositeKeyHashCode());
            CompositionLocalMap persistentCompositionLocalMap = composerImplX.getCurrentCompositionLocalMap();
            Modifier companion = androidx.compose.ui.j_2.b;
            Modifier modifierD = BundleFactory.materializeModifier(composerImplX, companion);
            ComposeUiNode.Companion.getClass();
            var constructor = ModifierDefaults.defaultLayoutScope;
            composerImplX.startReusableNode();
            if (composerImplX.getInserting()) {
                composerImplX.createNode(constructor);
            }
            else {
                composerImplX.useNode();
            }
            k_2.t(composerImplX, columnMeasurePolicy, ModifierDefaults.defaultMeasureScope);
            k_2.t(composerImplX, persistentCompositionLocalMap, ModifierDefaults.defaultPlacementScope);
            k_2.i(composerImplX, iHashCode, ModifierDefaults.defaultDrawScope);
            k_2.q(composerImplX, ModifierDefaults.defaultPointerScope);
            k_2.t(composerImplX, modifierD, ModifierDefaults.defaultLookaheadScope);
            ShimmerBox(b3_2.d(b3_2.e(companion, 72), 1.0F), composerImplX, 0);
            composerImplX.endNode();
            // After a run the restart lambda receives j_2.b. After a skip it keeps the argument,
            // which the callers in this file pass as null.
            modifier2 = companion;
        }
        else {
            composerImplX.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateA0 = composerImplX.endRestartGroup();
        if (scopeUpdateA0 != null) {
            scopeUpdateA0.updateScope(new ModifierScreenLambda(modifier2, changed, 13));
        }
    }

    /**
     * Emits a column that alternates j2_2.c spacers sized by spacing (16) with two ShimmerBox bars
     * of barHeight (6). The first bar gets b3_2.d(…, 1.0F) and the second b3_2.r(…, 160).
     */
    public static final void HalfSizeRow(Modifier modifier, Composer composer, int changed) {
        Modifier modifier2 = modifier;
        Composer composerImplX = composer.startRestartGroup(-2096372599);
        int i = changed | 6;
        if (composerImplX.shouldExecute((i & 3) != 2, i & 1)) {
            MeasurePolicy columnMeasurePolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composerImplX, 0);
            int iHashCode = Long.hashCode(composerImplX.getCompositeKeyHashCode());
            CompositionLocalMap persistentCompositionLocalMap = composerImplX.getCurrentCompositionLocalMap();
            Modifier companion = androidx.compose.ui.j_2.b;
            Modifier modifierD = BundleFactory.materializeModifier(composerImplX, companion);
            ComposeUiNode.Companion.getClass();
            var constructor = ModifierDefaults.defaultLayoutScope;
            composerImplX.startReusableNode();
            if (composerImplX.getInserting()) {
                composerImplX.createNode(constructor);
            }
            else {
                composerImplX.useNode();
            }
            k_2.t(composerImplX, columnMeasurePolicy, ModifierDefaults.defaultMeasureScope);
            k_2.t(composerImplX, persistentCompositionLocalMap, ModifierDefaults.defaultPlacementScope);
            k_2.i(composerImplX, iHashCode, ModifierDefaults.defaultDrawScope);
            k_2.q(composerImplX, ModifierDefaults.defaultPointerScope);
            k_2.t(composerImplX, modifierD, ModifierDefaults.defaultLookaheadScope);
            float spacing = 16;
            j2_2.c(composerImplX, b3_2.e(companion, spacing));
            float barHeight = 6;
            ShimmerBox(b3_2.d(b3_2.e(companion, barHeight), 1.0F), composerImplX, 0);
            j2_2.c(composerImplX, b3_2.e(companion, spacing));
            ShimmerBox(b3_2.r(b3_2.e(companion, barHeight), 160), composerImplX, 0);
            composerImplX.endNode();
            modifier2 = companion;
        }
        else {
            composerImplX.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateA0 = composerImplX.endRestartGroup();
        if (scopeUpdateA0 != null) {
            // Restart number 12. As in ValueBar, the lambda gets j_2.b after a run and the
            // argument after a skip.
            scopeUpdateA0.updateScope(new ModifierScreenLambda(modifier2, changed, 12));
        }
    }

    public static final void ShimmerBox(Modifier modifier, Composer composer, int changed) {
        Composer composerImplX = composer.startRestartGroup(1635110993);
        // Same change test as TwoColumnRow, driven by whether modifier changed.
        int i = (composerImplX.changed(modifier) ? 4 : 2) | changed;
        if (composerImplX.shouldExecute((i & 3) != 2, i & 1)) {
            // The color comes from the State returned by rememberSkeletonTransition. Reading
            // getValue() during composition means a later change of that State recomposes this
            // group. The shape is CornerShapes.rounded(16).
            androidx.compose.foundation.layout.s_2.a(BackgroundModifiers.background(modifier, ((ColorValue) SkeletonStyles.rememberSkeletonTransition(null, composerImplX, 1).getValue()).value,
                    CornerShapes.rounded(16)), composerImplX, 0);
        }
        else {
            composerImplX.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateA0 = composerImplX.endRestartGroup();
        if (scopeUpdateA0 != null) {
            scopeUpdateA0.updateScope(new ModifierScreenLambda(modifier, changed, 14));
        }
    }
}
