/*
 * Draws skeleton loading placeholders as Compose composables that emit their layout nodes by hand
 * through the Composer. ScreenPlaceholder is the root: its column holds two header bars, a
 * ListPlaceholder (a row of three ProfileHeaderPlaceholder entries), two wide bars, a
 * WeightedBarsPlaceholder and ten ItemPlaceholder rows. Each function follows the same order: open
 * a restart group, decide whether to run or skip, create or reuse a node, set its measure policy,
 * locals, key hash and modifier, emit children, close the node, then register a restart lambda.
 * Except for ScreenPlaceholder's column background, every bar takes its color from the value of
 * rememberSkeletonTransition, which each composable other than ListPlaceholder reads for itself.
 */
package app.ui.carddetails;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.i1_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.l3_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.v2_2;
import androidx.compose.foundation.layout.z1_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.b;
import androidx.compose.ui.c_2;
import androidx.compose.ui.j_2;
import androidx.compose.ui.node.ComposeUiNode;

import animation.AnimationResult;

import app.data.ModifierDefaults;

import actions.ActionsLambda;
import app.bundle.BundleFactory;
import core.PreconditionChecks;
import graphics.ColorValue;
import graphics.ShapeDefaults;
import app.compose.lambdas4.ComposeLambda;
import app.compose6.BackgroundModifiers;
import shape.ShapeValue;
import vienna.skeleton.SkeletonStyles;
import theme.ColorTokens;
import updaters.NodeUpdates;

import kotlin.ranges.RangesKt;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class LoadingPlaceholders {
    /**
     * Emits one column with two skeleton blocks: one from b3_2.o with 72 and 56 and
     * ShapeValue.of(16), and one below it from b3_2.o with 62 and 12, offset by j2_2.q with 8 and
     * j2_2.o with 8. Both use the current skeleton color.
     */
    public static final void ProfileHeaderPlaceholder(Composer composer, int $changed) {
        Composer ourComposer;
        int $dirty;
        // The group key must stay the same from run to run so the composer can match this call to
        // its stored slots; every function here uses its own constant.
        Composer $composer = composer.startRestartGroup(449312696);
        $dirty = $changed;
        // The first argument is $dirty != 0, so a caller passing 0, as ListPlaceholder does,
        // leaves the run or skip decision to the composer alone.
        if ($composer.shouldExecute($dirty != 0, $dirty & 1)) {
            // The AnimationResult's value is cast to ColorValue at each use below, so both blocks
            // read it separately during this run.
            AnimationResult baseColor$iv = SkeletonStyles.rememberSkeletonTransition(null, $composer, 1);
            Modifier modifier$iv$iv = b3_2.r(j_2.b, 72);
            MeasurePolicy columnMeasurePolicy$iv = z_2.a(i_2.c, b.m, $composer, 0);
            // Long.hashCode folds the 64-bit composite key into the int that k_2.i is given
            // further down.
            int compositeKeyHash$iv = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
            Modifier resolvedModifier = BundleFactory.applyBundle($composer, modifier$iv$iv);
            ComposeUiNode.Companion.getClass();
            var factory$iv = ModifierDefaults.defaultLayoutScope;
            $composer.startReusableNode();
            // Inserting means this group is being composed for the first time, so a node is built
            // from the factory. Otherwise the node already at this position is reused and only
            // updated.
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            Composer $this$ProfileHeaderPlaceholder_u24lambda_u240 = $composer;
            // These setters act on the current node, so they must come after createNode or
            // useNode. The resolved modifier is set last, after the measure policy, the locals,
            // the key hash and the k_2.q step.
            k_2.t($this$ProfileHeaderPlaceholder_u24lambda_u240, columnMeasurePolicy$iv, ModifierDefaults.defaultMeasureScope);
            k_2.t($this$ProfileHeaderPlaceholder_u24lambda_u240, localMap$iv, ModifierDefaults.defaultPlacementScope);
            k_2.i($this$ProfileHeaderPlaceholder_u24lambda_u240, Integer.valueOf(compositeKeyHash$iv), ModifierDefaults.defaultDrawScope);
            k_2.q($this$ProfileHeaderPlaceholder_u24lambda_u240, ModifierDefaults.defaultPointerScope);
            k_2.t($this$ProfileHeaderPlaceholder_u24lambda_u240, resolvedModifier, ModifierDefaults.defaultLookaheadScope);
            c_2 boxScopeInstance = b.n;
            Modifier modifier = BackgroundModifiers.background(b3_2.o(new i1_2(boxScopeInstance), 72, 56), ((ColorValue) baseColor$iv.getValue()).value, ShapeValue.of(16));
            s_2.a(modifier, $composer, 0);
            Modifier modifier2 = BackgroundModifiers.background(b3_2.o(j2_2.o(j2_2.q(new i1_2(boxScopeInstance), 0.0f, 8, 0.0f, 0.0f, 13), 8, 0.0f, 2), 62, 12), ((ColorValue) baseColor$iv.getValue()).value, ShapeValue.of(16));
            s_2.a(modifier2, $composer, 0);
            // Closes the column node opened at startReusableNode; the two blocks emitted by s_2.a
            // are its children.
            $composer.endNode();
            ourComposer = $composer;
        } else {
            // When skipping, the composer keeps the nodes from the last run and jumps past this
            // group's contents.
            $composer.skipToGroupEnd();
            ourComposer = $composer;
        }
        // endRestartGroup may return null, and then no restart lambda is registered. Otherwise the
        // lambda is stored so that the composer can run this function again on its own.
        ScopeUpdateScope mow = ourComposer.endRestartGroup();
        if (mow != null) {
            // The lambda captures the caller's $changed, not $dirty, so a restart starts from the
            // same bits the original call had.
            mow.updateScope(new ComposeLambda($changed, 3));
        }
    }

    /**
     * $dirty starts as 4 or 2 depending on $composer.changed(modifier) and keeps the caller's bits. With
     * $changed 0 that gives 4, where (4 & 3) != 2 is true, or 2, where it is false.
     */
    public static final void ListPlaceholder(
            Modifier modifier,
            Composer composer,
            int $changed) {
        Composer ourComposer;
        Composer $composer = composer.startRestartGroup(149174333);
        int $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            // The row is measured with i_2.g(42) and b.j. Its children are three identical header
            // placeholders, each called with $changed 0.
            MeasurePolicy rowMeasurePolicy$iv = v2_2.a(i_2.g(42), b.j, $composer, 6);
            int compositeKeyHash$iv = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
            // The caller's modifier is passed through applyBundle before it is set on the row
            // node, just as the other functions here do with their own modifiers.
            Modifier resolvedModifier$iv$iv = BundleFactory.applyBundle($composer, modifier);
            ComposeUiNode.Companion.getClass();
            var factory$iv$iv = ModifierDefaults.defaultLayoutScope;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv$iv);
            } else {
                $composer.useNode();
            }
            Composer $this$ListPlaceholder_u24lambda_u240 = $composer;
            k_2.t($this$ListPlaceholder_u24lambda_u240, rowMeasurePolicy$iv, ModifierDefaults.defaultMeasureScope);
            k_2.t($this$ListPlaceholder_u24lambda_u240, localMap$iv, ModifierDefaults.defaultPlacementScope);
            k_2.i($this$ListPlaceholder_u24lambda_u240, Integer.valueOf(compositeKeyHash$iv), ModifierDefaults.defaultDrawScope);
            k_2.q($this$ListPlaceholder_u24lambda_u240, ModifierDefaults.defaultPointerScope);
            k_2.t($this$ListPlaceholder_u24lambda_u240, resolvedModifier$iv$iv, ModifierDefaults.defaultLookaheadScope);
            // All three calls open restart groups with the same key. The composer tells them apart
            // by their position inside this row's group, so reordering or removing one shifts
            // which stored slots the others match.
            ProfileHeaderPlaceholder($composer, 0);
            ProfileHeaderPlaceholder($composer, 0);
            ProfileHeaderPlaceholder($composer, 0);
            $composer.endNode();
            ourComposer = $composer;
        } else {
            $composer.skipToGroupEnd();
            ourComposer = $composer;
        }
        ScopeUpdateScope mow = ourComposer.endRestartGroup();
        if (mow != null) {
            // ActionsLambda captures both modifier and $changed, so a restart has the same inputs
            // as the original call.
            mow.updateScope(new ActionsLambda(modifier, $changed, 3));
        }
    }

    /**
     * Draws the full-screen skeleton: a column whose children are listed top to bottom in the
     * order they are emitted here.
     */
    public static final void ScreenPlaceholder(Composer composer, int $changed) {
        Composer ourComposer;
        int $dirty;
        Composer $composer = composer.startRestartGroup(-493254235);
        $dirty = $changed;
        if ($composer.shouldExecute($dirty != 0, $dirty & 1)) {
            AnimationResult baseColor$iv = SkeletonStyles.rememberSkeletonTransition(null, $composer, 1);
            Modifier columnScope = b3_2.c;
            ColorTokens colorTokens = ColorTokens.INSTANCE;
            // The column's own background uses ColorTokens.backgroundColor with
            // ShapeDefaults.defaultShape, not the skeleton color. Only the children show the
            // skeleton color.
            Modifier modifier$iv = BackgroundModifiers.background(columnScope, ColorTokens.backgroundColor($composer), ShapeDefaults.defaultShape);
            MeasurePolicy columnMeasurePolicy$iv = z_2.a(i_2.c, b.m, $composer, 0);
            int compositeKeyHash$iv = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
            Modifier resolvedModifier$iv = BundleFactory.applyBundle($composer, modifier$iv);
            ComposeUiNode.Companion.getClass();
            var factory$iv = ModifierDefaults.defaultLayoutScope;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            Composer $this$ScreenPlaceholder_u24lambda_u242 = $composer;
            k_2.t($this$ScreenPlaceholder_u24lambda_u242, columnMeasurePolicy$iv, ModifierDefaults.defaultMeasureScope);
            k_2.t($this$ScreenPlaceholder_u24lambda_u242, localMap$iv, ModifierDefaults.defaultPlacementScope);
            k_2.i($this$ScreenPlaceholder_u24lambda_u242, Integer.valueOf(compositeKeyHash$iv), ModifierDefaults.defaultDrawScope);
            k_2.q($this$ScreenPlaceholder_u24lambda_u242, ModifierDefaults.defaultPointerScope);
            k_2.t($this$ScreenPlaceholder_u24lambda_u242, resolvedModifier$iv, ModifierDefaults.defaultLookaheadScope);
            c_2 centerAlignment = b.n;
            // The two header bars come from b3_2.o with 150 and 44 and ShapeValue.of(12), and with
            // 200 and 20 and ShapeValue.of(8). The second has an extra j2_2.q offset of 18.
            Modifier modifier = BackgroundModifiers.background(b3_2.o(new i1_2(centerAlignment), 150, 44), ((ColorValue) baseColor$iv.getValue()).value, ShapeValue.of(12));
            s_2.a(modifier, $composer, 0);
            Modifier modifier2 = BackgroundModifiers.background(b3_2.o(j2_2.q(new i1_2(centerAlignment), 0.0f, 18, 0.0f, 0.0f, 13), 200, 20), ((ColorValue) baseColor$iv.getValue()).value, ShapeValue.of(8));
            s_2.a(modifier2, $composer, 0);
            Modifier companion = j_2.b;
            // The j2_2.q offset of 38 and the j2_2.o offset of 16 come before then(new
            // i1_2(centerAlignment)), so the alignment element ends the chain passed to
            // ListPlaceholder.
            ListPlaceholder(j2_2.o(j2_2.q(companion, 0.0f, 38, 0.0f, 0.0f, 13), 16, 0.0f, 2).then(new i1_2(centerAlignment)), $composer, 0);
            // These two bars differ only in their j2_2.q offset, 42 for the first and 8 for the
            // second. Both use b3_2.d with 1.0f, b3_2.e with 64 and ShapeValue.of(20).
            s_2.a(BackgroundModifiers.background(b3_2.e(b3_2.d(j2_2.o(j2_2.q(companion, 0.0f, 42, 0.0f, 0.0f, 13), 8, 0.0f, 2), 1.0f), 64), ((ColorValue) baseColor$iv.getValue()).value, ShapeValue.of(20)), $composer, 0);
            s_2.a(BackgroundModifiers.background(b3_2.e(b3_2.d(j2_2.o(j2_2.q(companion, 0.0f, 8, 0.0f, 0.0f, 13), 8, 0.0f, 2), 1.0f), 64), ((ColorValue) baseColor$iv.getValue()).value, ShapeValue.of(20)), $composer, 0);
            // With $changed 6, ($dirty & 3) is 2 inside WeightedBarsPlaceholder, which is the case
            // where its shouldExecute gets false as the first argument.
            WeightedBarsPlaceholder(b3_2.d(j2_2.o(j2_2.q(companion, 0.0f, 32, 0.0f, 16, 5), 16, 0.0f, 2), 1.0f), $composer, 6);
            // The loop is wrapped in its own replace group, so its ten children are stored as one
            // group, separate from the siblings before and after it.
            $composer.startReplaceGroup(1387513226);
            int it$iv = 0;
            for (; it$iv < 10; it$iv++) {
                // Every row gets the same modifier chain and $changed 6. Since 6 & 3 is 2, each
                // row's run or skip decision rests on the composer.
                ItemPlaceholder(j2_2.o(b3_2.e(b3_2.d(companion, 1.0f), 80), 16, 0.0f, 2), $composer, 6);
            }
            $composer.endReplaceGroup();
            $composer.endNode();
            ourComposer = $composer;
        } else {
            $composer.skipToGroupEnd();
            ourComposer = $composer;
        }
        ScopeUpdateScope mow = ourComposer.endRestartGroup();
        if (mow != null) {
            mow.updateScope(new ComposeLambda($changed, 2));
        }
    }

    /**
     * Emits a row with one skeleton block followed by a nested column of two bars. The row and the
     * column are separate nodes, so two endNode calls close them, inner first.
     */
    public static final void ItemPlaceholder(
            Modifier modifier,
            Composer composer,
            int $changed) {
        Composer ourComposer;
        int $dirty;
        Composer $composer = composer.startRestartGroup(-363156072);
        $dirty = $changed;
        // $dirty is just $changed. Unlike ListPlaceholder, this function does not compare
        // modifier, so only the caller's bits feed the decision.
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            AnimationResult baseColor$iv = SkeletonStyles.rememberSkeletonTransition(null, $composer, 1);
            // The row is measured with i_2.a and b.k, and 48 is passed as the flags argument.
            MeasurePolicy rowMeasurePolicy$iv = v2_2.a(i_2.a, b.k, $composer, 48);
            int compositeKeyHash$iv = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
            Modifier resolvedModifier$iv$iv = BundleFactory.applyBundle($composer, modifier);
            ComposeUiNode.Companion.getClass();
            var factory$iv$iv = ModifierDefaults.defaultLayoutScope;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv$iv);
            } else {
                $composer.useNode();
            }
            Composer $this$ItemPlaceholder_u24lambda_u240 = $composer;
            k_2.t($this$ItemPlaceholder_u24lambda_u240, rowMeasurePolicy$iv, ModifierDefaults.defaultMeasureScope);
            k_2.t($this$ItemPlaceholder_u24lambda_u240, localMap$iv, ModifierDefaults.defaultPlacementScope);
            k_2.i($this$ItemPlaceholder_u24lambda_u240, Integer.valueOf(compositeKeyHash$iv), ModifierDefaults.defaultDrawScope);
            k_2.q($this$ItemPlaceholder_u24lambda_u240, ModifierDefaults.defaultPointerScope);
            k_2.t($this$ItemPlaceholder_u24lambda_u240, resolvedModifier$iv$iv, ModifierDefaults.defaultLookaheadScope);
            // The leading block comes from b3_2.m with 48 and uses ShapeValue.of(12).
            Modifier modifier2 = BackgroundModifiers.background(b3_2.m(j_2.b, 48), ((ColorValue) baseColor$iv.getValue()).value, ShapeValue.of(12));
            s_2.a(modifier2, $composer, 0);
            // The column's modifier starts from l3_2 built on b.k, the same value given to the
            // row's measure policy, and then adds j2_2.q with 16.
            Modifier modifier3 = j2_2.q(new l3_2(b.k), 16, 0.0f, 0.0f, 0.0f, 14);
            MeasurePolicy columnMeasurePolicy$iv = z_2.a(i_2.g(8), b.m, $composer, 6);
            int compositeKeyHash$iv$iv2 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap$iv$iv2 = $composer.getCurrentCompositionLocalMap();
            Modifier resolvedModifier$iv$iv2 = BundleFactory.applyBundle($composer, modifier3);
            // The inner column is created from the same factory as the row. It is opened while the
            // row is still open, which makes it the row's child.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv$iv);
            } else {
                $composer.useNode();
            }
            Composer $this$ItemPlaceholder_u24lambda_u241_u240 = $composer;
            k_2.t($this$ItemPlaceholder_u24lambda_u241_u240, columnMeasurePolicy$iv, ModifierDefaults.defaultMeasureScope);
            k_2.t($this$ItemPlaceholder_u24lambda_u241_u240, localMap$iv$iv2, ModifierDefaults.defaultPlacementScope);
            // A single NodeUpdates call takes the key hash, the draw scope and the pointer scope
            // that the outer node handles with separate k_2.i and k_2.q calls.
            NodeUpdates.setKeyHashAndInit(compositeKeyHash$iv$iv2, $this$ItemPlaceholder_u24lambda_u241_u240, ModifierDefaults.defaultDrawScope, $this$ItemPlaceholder_u24lambda_u241_u240, ModifierDefaults.defaultPointerScope);
            k_2.t($this$ItemPlaceholder_u24lambda_u241_u240, resolvedModifier$iv$iv2, ModifierDefaults.defaultLookaheadScope);
            // The two stacked bars come from b3_2.o with 100 and 20 and with 150 and 20, both
            // using ShapeValue.of(4). The column's i_2.g(8) arrangement sets them apart.
            Modifier modifier4 = BackgroundModifiers.background(b3_2.o(j_2.b, 100, 20), ((ColorValue) baseColor$iv.getValue()).value, ShapeValue.of(4));
            s_2.a(modifier4, $composer, 0);
            s_2.a(BackgroundModifiers.background(b3_2.o(j_2.b, 150, 20), ((ColorValue) baseColor$iv.getValue()).value, ShapeValue.of(4)), $composer, 0);
            // The first endNode closes the inner column and the second closes the row. Dropping
            // either one would leave later siblings attached to the wrong parent.
            $composer.endNode();
            $composer.endNode();
            ourComposer = $composer;
        } else {
            $composer.skipToGroupEnd();
            ourComposer = $composer;
        }
        ScopeUpdateScope mow = ourComposer.endRestartGroup();
        if (mow != null) {
            mow.updateScope(new ActionsLambda(modifier, $changed, 5));
        }
    }

    /**
     * Emits a row of two bars that share barHeight 28 but have weights 1 and 2.0. The second bar
     * gets an extra j2_2.q offset of 24.
     */
    public static final void WeightedBarsPlaceholder(
            Modifier modifier,
            Composer composer,
            int $changed) {
        Composer ourComposer;
        int $dirty;
        Composer $composer = composer.startRestartGroup(-1506793746);
        $dirty = $changed;
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            AnimationResult baseColor$iv = SkeletonStyles.rememberSkeletonTransition(null, $composer, 1);
            MeasurePolicy rowMeasurePolicy$iv = v2_2.a(i_2.a, b.j, $composer, 0);
            int compositeKeyHash$iv = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
            Modifier resolvedModifier$iv$iv = BundleFactory.applyBundle($composer, modifier);
            ComposeUiNode.Companion.getClass();
            var factory$iv$iv = ModifierDefaults.defaultLayoutScope;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv$iv);
            } else {
                $composer.useNode();
            }
            Composer $this$WeightedBarsPlaceholder_u24lambda_u240 = $composer;
            k_2.t($this$WeightedBarsPlaceholder_u24lambda_u240, rowMeasurePolicy$iv, ModifierDefaults.defaultMeasureScope);
            k_2.t($this$WeightedBarsPlaceholder_u24lambda_u240, localMap$iv, ModifierDefaults.defaultPlacementScope);
            k_2.i($this$WeightedBarsPlaceholder_u24lambda_u240, Integer.valueOf(compositeKeyHash$iv), ModifierDefaults.defaultDrawScope);
            k_2.q($this$WeightedBarsPlaceholder_u24lambda_u240, ModifierDefaults.defaultPointerScope);
            k_2.t($this$WeightedBarsPlaceholder_u24lambda_u240, resolvedModifier$iv$iv, ModifierDefaults.defaultLookaheadScope);
            // barHeight and both weights are local constants. Any change to a weight still has to
            // pass the checks below.
            float barHeight = 28;
            float firstWeight = 1;
            Modifier modifier3 = b3_2.e(j_2.b, barHeight);
            // The negated test !(w > 0) fails through PreconditionChecks.fail for zero, negative
            // and NaN weights, since any comparison with NaN is false. Both constants here are
            // positive, so the check passes.
            if (!(firstWeight > 0.0f)) {
                PreconditionChecks.fail("invalid weight; must be greater than zero");
            }
            // coerceAtMost caps the weight at Float.MAX_VALUE, so an infinite weight becomes the
            // largest finite float. Here z1_2 is chained after b3_2.e, while the second bar puts
            // z1_2 first.
            s_2.a(BackgroundModifiers.background(modifier3.then(new z1_2(RangesKt.coerceAtMost(firstWeight, Float.MAX_VALUE), true)), ((ColorValue) baseColor$iv.getValue()).value, ShapeValue.of(8)), $composer, 0);
            float secondWeight = 2.0f;
            if (!(secondWeight > 0.0f)) {
                PreconditionChecks.fail("invalid weight; must be greater than zero");
            }
            s_2.a(BackgroundModifiers.background(b3_2.e(j2_2.q(new z1_2(RangesKt.coerceAtMost(secondWeight, Float.MAX_VALUE), true), 24, 0.0f, 0.0f, 0.0f, 14), barHeight), ((ColorValue) baseColor$iv.getValue()).value, ShapeValue.of(8)), $composer, 0);
            $composer.endNode();
            ourComposer = $composer;
        } else {
            $composer.skipToGroupEnd();
            ourComposer = $composer;
        }
        ScopeUpdateScope mow = ourComposer.endRestartGroup();
        if (mow != null) {
            // The restart lambda captures modifier and $changed. Its 4 differs from the 3 and 5
            // used by the other functions that use ActionsLambda.
            mow.updateScope(new ActionsLambda(modifier, $changed, 4));
        }
    }
}
