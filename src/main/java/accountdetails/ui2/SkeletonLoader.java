/*
 * Draws a fixed arrangement of rounded placeholder boxes, each filled with the current color read
 * from SkeletonStyles.shimmerColor, and takes no data input. SkeletonScreen is the entry point: it
 * opens a column and emits three standalone boxes, one SkeletonList, one larger box, one
 * SkeletonFooter and ten SkeletonCard rows, in that order. SkeletonList in turn emits three
 * SkeletonHeader columns in a row. Every function follows the same Compose pattern: open a restart
 * group, use shouldExecute to decide whether to run or skip, emit a reusable layout node with its
 * children, then register a restart lambda from endRestartGroup. Only the composer is passed down
 * between functions, and each function reads its own shimmer result.
 */
package accountdetails.ui2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import animation.AnimationResult;

import app.bundle.BundleFactory;

import app.compose6.BackgroundModifiers;

import app.compose7.ComposeContentLambda;

import app.data.ModifierDefaults;

import app.info.Utils2;

import app.ui.content2.PreviewRenderer;

import app.ui.theme2.ColorTokens;

import checks.PreconditionChecks;

import graphics.ColorValue;
import graphics.Shapes;

import shape.PaddingFactory;

import vienna.skeleton.SkeletonStyles;

import kotlin.ranges.RangesKt;

/**
 * Has no instance state; every member is a static composable function, so the class serves only as
 * a container for them.
 */
public abstract class SkeletonLoader {
    /**
     * Has no layout parameter; i carries the caller's flags. With i == 0 the first shouldExecute
     * argument is false, so the body runs only when the composer is not in a skipping pass. A
     * nonzero i makes that argument true.
     */
    public static final void SkeletonScreen(Composer composer, int i) {
        // The integer is this function's group key; each function in this class passes a different
        // one.
        Composer composer2 = composer.startRestartGroup(2097804225);
        if (composer2.shouldExecute(i != 0, i & 1)) {
            // Read once per run. Every placeholder below calls getValue() on this same result as
            // it is emitted, so all boxes in this column take the same current color.
            AnimationResult shimmerAlpha = SkeletonStyles.shimmerColor(null, composer2, 1);
            FillElement fillMaxSize = SizeKt.c;
            ColorTokens tokens = ColorTokens.INSTANCE;
            // The column's own fill comes from ColorTokens.background drawn with Shapes.RECTANGLE,
            // not from the shimmer result, so the area behind the placeholders keeps the theme
            // token color.
            Modifier surfaceModifier = BackgroundModifiers.background(fillMaxSize, ColorTokens.background(composer2), Shapes.RECTANGLE);
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, androidx.compose.ui.b.m, composer2, 0);
            // The key hash, composition-local map and materialized modifier are gathered before
            // the node opens, because they are handed to it right after it is created or reused.
            int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap map = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = BundleFactory.materialize(composer2, surfaceModifier);
            ComposeUiNode.Companion.getClass();
            var composeNodeFactory = ModifierDefaults.defaultLayoutScope;
            // startReusableNode opens the column node. getInserting is true on first composition,
            // when createNode builds the node from the factory, and false on later passes, when
            // useNode reuses the existing one. This start is matched by the endNode after the card
            // loop.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(composeNodeFactory);
            } else {
                composer2.useNode();
            }
            // These five calls hand the measure policy, local map, key hash and modifier to the
            // node, each paired with a ModifierDefaults entry; every function here repeats them in
            // this order.
            androidx.compose.runtime.k_2.t(composer2, columnPolicy, ModifierDefaults.defaultMeasureScope);
            androidx.compose.runtime.k_2.t(composer2, map, ModifierDefaults.defaultPlacementScope);
            androidx.compose.runtime.k_2.i(composer2, hashCode, ModifierDefaults.defaultDrawScope);
            androidx.compose.runtime.k_2.q(composer2, ModifierDefaults.defaultPointerScope);
            androidx.compose.runtime.k_2.t(composer2, materialized, ModifierDefaults.defaultLookaheadScope);
            androidx.compose.ui.c_2 centerHorizontally;
            // The assignment inside the constructor call initializes centerHorizontally, which the
            // later HorizontalAlignElement instances reuse. This first box passes the values 4,
            // 150 and 44 and a corner radius of 12.
            BoxKt.Box(BackgroundModifiers.background(SizeKt.o(PaddingKt.q(new HorizontalAlignElement(centerHorizontally = androidx.compose.ui.b.n), 0.0F,
                    4, 0.0F, 0.0F, 13), 150, 44), ((ColorValue) shimmerAlpha.getValue()).value, PaddingFactory.roundedCorners(12)), composer2, 0);
            HorizontalAlignElement centered = new HorizontalAlignElement(centerHorizontally);
            // topGap (18) goes to both this box and the next one, so changing it moves both.
            float topGap = 18;
            Modifier titleModifier = PaddingKt.q(centered, 0.0F, topGap, 0.0F, 0.0F, 13);
            float lineHeight = 20;
            Modifier titleSize = SizeKt.o(titleModifier, 200, lineHeight);
            long titleColor = ((ColorValue) shimmerAlpha.getValue()).value;
            // smallRadius (8) is the corner radius here and for the 60 by 40 box, and it is also
            // passed as a padding value to the large box further down.
            float smallRadius = 8;
            BoxKt.Box(BackgroundModifiers.background(titleSize, titleColor, PaddingFactory.roundedCorners(smallRadius)), composer2, 0);
            BoxKt.Box(BackgroundModifiers.background(SizeKt.o(PaddingKt.q(new HorizontalAlignElement(centerHorizontally), 0.0F, topGap, 0.0F, 0.0F, 13), 60,
                    40), ((ColorValue) shimmerAlpha.getValue()).value, PaddingFactory.roundedCorners(smallRadius)), composer2, 0);
            float sectionGap = 32;
            // The remaining children start their chains from the modifier held in companion.
            // SkeletonList then appends a HorizontalAlignElement with l.
            Modifier companion = androidx.compose.ui.j_2.b;
            Modifier headerRowModifier = PaddingKt.q(companion, 0.0F, sectionGap, 0.0F, 0.0F, 13);
            float horizontalPadding = 16;
            // Flags 0 are passed, so SkeletonList's own composer.changed check on this modifier
            // decides whether it reruns.
            SkeletonList(PaddingKt.o(headerRowModifier, horizontalPadding, 0.0F, 2).l(new HorizontalAlignElement(centerHorizontally)), composer2, 0);
            // This box passes smallRadius (8) into the second PaddingKt.o call and uses lineHeight
            // (20) as its corner radius. The literals 42, 1.0F and 100 complete the chain.
            BoxKt.Box(BackgroundModifiers.background(SizeKt.e(SizeKt.d(PaddingKt.o(PaddingKt.q(companion, 0.0F, 42, 0.0F, 0.0F, 13),
                    smallRadius, 0.0F, 2), 1.0F), 100), ((ColorValue) shimmerAlpha.getValue()).value, PaddingFactory.roundedCorners(lineHeight)), composer2, 0);
            // Flags 6 give 6 & 3 == 2, so SkeletonFooter's first shouldExecute argument is false
            // and it can be skipped whenever the composer is skipping. horizontalPadding (16) and
            // sectionGap (32) appear in this chain as well.
            SkeletonFooter(SizeKt.d(PaddingKt.o(PaddingKt.q(companion, 0.0F, sectionGap, 0.0F, horizontalPadding, 5), horizontalPadding, 0.0F, 2), 1.0F), composer2, 6);
            // The replace group wraps the loop so the cards sit in a group of their own, closed
            // before endNode. Because the count is the literal 10, that group always holds ten
            // children.
            composer2.startReplaceGroup(211503526);
            // Ten placeholder list entries
            for (int index = 0; index < 10; index++) {
                // Each card gets a new modifier chain built from companion with 1.0F, 80 and 16,
                // plus flags 6.
                SkeletonCard(PaddingKt.o(SizeKt.e(SizeKt.d(companion, 1.0F), 80), horizontalPadding, 0.0F, 2), composer2, 6);
            }
            composer2.endReplaceGroup();
            composer2.endNode();
        } else {
            // When the body is skipped, skipToGroupEnd keeps the nodes from the last run in place
            // instead of re-emitting them.
            composer2.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is no scope to restart. Otherwise the lambda
        // given to updateScope, which captures i, is what reruns this function later.
        ScopeUpdateScope scopeUpdateA0 = composer2.endRestartGroup();
        if (scopeUpdateA0 != null) {
            scopeUpdateA0.updateScope(new ComposeContentLambda(i, 16));
        }
    }

    /**
     * A column whose own modifier and first box both receive width (72), so the two stay in step.
     * It is called with flags 0 by SkeletonList.
     */
    public static final void SkeletonHeader(Composer composer, int i) {
        Composer composer2 = composer.startRestartGroup(-602575697);
        if (composer2.shouldExecute(i != 0, i & 1)) {
            // Each header obtains its own shimmer result, separate from the one in SkeletonScreen.
            AnimationResult shimmerAlpha = SkeletonStyles.shimmerColor(null, composer2, 1);
            float width = 72;
            Modifier n = SizeKt.r(androidx.compose.ui.j_2.b, width);
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, androidx.compose.ui.b.m, composer2, 0);
            int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap map = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = BundleFactory.materialize(composer2, n);
            ComposeUiNode.Companion.getClass();
            var composeNodeFactory = ModifierDefaults.defaultLayoutScope;
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(composeNodeFactory);
            } else {
                composer2.useNode();
            }
            androidx.compose.runtime.k_2.t(composer2, columnPolicy, ModifierDefaults.defaultMeasureScope);
            androidx.compose.runtime.k_2.t(composer2, map, ModifierDefaults.defaultPlacementScope);
            androidx.compose.runtime.k_2.i(composer2, hashCode, ModifierDefaults.defaultDrawScope);
            androidx.compose.runtime.k_2.q(composer2, ModifierDefaults.defaultPointerScope);
            androidx.compose.runtime.k_2.t(composer2, materialized, ModifierDefaults.defaultLookaheadScope);
            androidx.compose.ui.c_2 centerHorizontally;
            Modifier element = SizeKt.o(new HorizontalAlignElement(centerHorizontally = androidx.compose.ui.b.n), width, 56);
            long elementColor = ((ColorValue) shimmerAlpha.getValue()).value;
            // radius (16) is the corner radius of both boxes in this column.
            float radius = 16;
            BoxKt.Box(BackgroundModifiers.background(element, elementColor, PaddingFactory.roundedCorners(radius)), composer2, 0);
            HorizontalAlignElement modifier = new HorizontalAlignElement(centerHorizontally);
            // gap (8) is passed twice to the second box, once to PaddingKt.q and once to
            // PaddingKt.o, before its 62 and 12 values.
            float gap = 8;
            BoxKt.Box(BackgroundModifiers.background(SizeKt.o(PaddingKt.o(PaddingKt.q(modifier, 0.0F, gap, 0.0F, 0.0F, 13), gap,
                    0.0F, 2), 62, 12), ((ColorValue) shimmerAlpha.getValue()).value, PaddingFactory.roundedCorners(radius)), composer2, 0);
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateA0 = composer2.endRestartGroup();
        if (scopeUpdateA0 != null) {
            scopeUpdateA0.updateScope(new ComposeContentLambda(i, 17));
        }
    }

    /**
     * Folds composer.changed(modifier) into the flags. With an unchanged modifier and i == 0, i2 =
     * 2 and 2 & 3 == 2, so the group may skip. With a changed modifier, i2 = 4 and 4 & 3 == 0, so
     * the body runs.
     */
    public static final void SkeletonList(Modifier modifier, Composer composer, int i) {
        Composer composer2 = composer.startRestartGroup(-2045055926);
        int i2 = (composer2.changed(modifier) ? 4 : 2) | i;
        if (composer2.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            // The row policy takes Arrangement.g(42) and the alignment in androidx.compose.ui.b.j.
            // The caller's modifier is materialized below, so the padding and alignment built by
            // SkeletonScreen apply to this row node.
            RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.g(42), androidx.compose.ui.b.j, composer2, 6);
            int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap map = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = BundleFactory.materialize(composer2, modifier);
            ComposeUiNode.Companion.getClass();
            var composeNodeFactory = ModifierDefaults.defaultLayoutScope;
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(composeNodeFactory);
            } else {
                composer2.useNode();
            }
            androidx.compose.runtime.k_2.t(composer2, rowPolicy, ModifierDefaults.defaultMeasureScope);
            androidx.compose.runtime.k_2.t(composer2, map, ModifierDefaults.defaultPlacementScope);
            androidx.compose.runtime.k_2.i(composer2, hashCode, ModifierDefaults.defaultDrawScope);
            androidx.compose.runtime.k_2.q(composer2, ModifierDefaults.defaultPointerScope);
            androidx.compose.runtime.k_2.t(composer2, materialized, ModifierDefaults.defaultLookaheadScope);
            // The three identical calls are the row's only children; adding or removing one
            // changes how many headers appear.
            SkeletonHeader(composer2, 0);
            SkeletonHeader(composer2, 0);
            SkeletonHeader(composer2, 0);
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateA0 = composer2.endRestartGroup();
        if (scopeUpdateA0 != null) {
            // PreviewRenderer captures both modifier and i, so a restart reruns the row with the
            // same modifier.
            scopeUpdateA0.updateScope(new PreviewRenderer(modifier, i, 16));
        }
    }

    /**
     * A row holding a leading box and a nested column of two line boxes. It tests only the
     * caller's flags and does not call composer.changed. With the 6 that SkeletonScreen passes, 6
     * & 3 == 2, so the body runs only when the composer is not skipping.
     */
    public static final void SkeletonCard(Modifier modifier, Composer composer, int i) {
        Composer composer2 = composer.startRestartGroup(-614382897);
        if (composer2.shouldExecute((i & 3) != 2, i & 1)) {
            AnimationResult shimmerAlpha = SkeletonStyles.shimmerColor(null, composer2, 1);
            androidx.compose.foundation.layout.g_2 start = Arrangement.a;
            androidx.compose.ui.d_2 centerVertically = androidx.compose.ui.b.k;
            // Arrangement.a and the alignment in centerVertically build the row policy with flags
            // 48. centerVertically is reused below for the nested column's VerticalAlignElement.
            RowMeasurePolicy rowPolicy = RowKt.a(start, centerVertically, composer2, 48);
            int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap map = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = BundleFactory.materialize(composer2, modifier);
            ComposeUiNode.Companion.getClass();
            var composeNodeFactory = ModifierDefaults.defaultLayoutScope;
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(composeNodeFactory);
            } else {
                composer2.useNode();
            }
            // The setters and the node factory are kept in locals because the nested column reuses
            // them for its own node.
            var nodeSetter = ModifierDefaults.defaultMeasureScope;
            androidx.compose.runtime.k_2.t(composer2, rowPolicy, nodeSetter);
            var nodeSetter2 = ModifierDefaults.defaultPlacementScope;
            androidx.compose.runtime.k_2.t(composer2, map, nodeSetter2);
            Integer numValueOf = hashCode;
            var nodeSetter3 = ModifierDefaults.defaultDrawScope;
            androidx.compose.runtime.k_2.i(composer2, numValueOf, nodeSetter3);
            var pointerScope = ModifierDefaults.defaultPointerScope;
            androidx.compose.runtime.k_2.q(composer2, pointerScope);
            var nodeSetter4 = ModifierDefaults.defaultLookaheadScope;
            androidx.compose.runtime.k_2.t(composer2, materialized, nodeSetter4);
            Modifier companion = androidx.compose.ui.j_2.b;
            // The leading box passes 48 to SizeKt.m and uses a corner radius of 12.
            BoxKt.Box(BackgroundModifiers.background(SizeKt.m(companion, 48), ((ColorValue) shimmerAlpha.getValue()).value, PaddingFactory.roundedCorners(12)),
                    composer2, 0);
            // Text column beside the avatar placeholder
            Modifier modifier$iv = PaddingKt.q(new VerticalAlignElement(centerVertically), 16, 0.0F, 0.0F, 0.0F, 14);
            // The inner column's policy takes Arrangement.g(8); its modifier comes from the
            // VerticalAlignElement chain above, not from the caller's modifier.
            ColumnMeasurePolicy columnMeasurePolicy$iv = ColumnKt.a(Arrangement.g(8), androidx.compose.ui.b.m, composer2, 6);
            int compositeKeyHash$iv = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap compositeKeyHash$iv2 = composer2.getCurrentCompositionLocalMap();
            Modifier modifierD = BundleFactory.materialize(composer2, modifier$iv);
            // A second node, nested inside the row, is created or reused the same way and needs
            // its own endNode.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(composeNodeFactory);
            } else {
                composer2.useNode();
            }
            androidx.compose.runtime.k_2.t(composer2, columnMeasurePolicy$iv, nodeSetter);
            androidx.compose.runtime.k_2.t(composer2, compositeKeyHash$iv2, nodeSetter2);
            // Utils2.setComposeKeys receives the key hash, the draw setter and the pointer setter
            // in one call, where the outer node makes two separate calls with those setters.
            Utils2.setComposeKeys(compositeKeyHash$iv, composer2, nodeSetter3, composer2, pointerScope);
            androidx.compose.runtime.k_2.t(composer2, modifierD, nodeSetter4);
            // lineHeight (20) and radius (4) are shared by both line boxes; only their widths
            // differ, 100 and 150.
            float lineHeight = 20;
            Modifier firstLine = SizeKt.o(companion, 100, lineHeight);
            long firstLineColor = ((ColorValue) shimmerAlpha.getValue()).value;
            float radius = 4;
            BoxKt.Box(BackgroundModifiers.background(firstLine, firstLineColor, PaddingFactory.roundedCorners(radius)), composer2, 0);
            BoxKt.Box(BackgroundModifiers.background(SizeKt.o(companion, 150, lineHeight), ((ColorValue) shimmerAlpha.getValue()).value,
                    PaddingFactory.roundedCorners(radius)), composer2, 0);
            // The first endNode closes the inner column and the second closes the row. A Box
            // emitted between them would land in the row beside the column.
            composer2.endNode();
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateA0 = composer2.endRestartGroup();
        if (scopeUpdateA0 != null) {
            scopeUpdateA0.updateScope(new PreviewRenderer(modifier, i, 14));
        }
    }

    /**
     * A row of two boxes; height (28) appears in both boxes' chains. It is called with flags 6
     * from SkeletonScreen.
     */
    public static final void SkeletonFooter(Modifier modifier, Composer composer, int i) {
        Composer composer2 = composer.startRestartGroup(1987716409);
        if (composer2.shouldExecute((i & 3) != 2, i & 1)) {
            AnimationResult shimmerAlpha = SkeletonStyles.shimmerColor(null, composer2, 1);
            RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, androidx.compose.ui.b.j, composer2, 0);
            int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap map = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = BundleFactory.materialize(composer2, modifier);
            ComposeUiNode.Companion.getClass();
            var composeNodeFactory = ModifierDefaults.defaultLayoutScope;
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(composeNodeFactory);
            } else {
                composer2.useNode();
            }
            androidx.compose.runtime.k_2.t(composer2, rowPolicy, ModifierDefaults.defaultMeasureScope);
            androidx.compose.runtime.k_2.t(composer2, map, ModifierDefaults.defaultPlacementScope);
            androidx.compose.runtime.k_2.i(composer2, hashCode, ModifierDefaults.defaultDrawScope);
            androidx.compose.runtime.k_2.q(composer2, ModifierDefaults.defaultPointerScope);
            androidx.compose.runtime.k_2.t(composer2, materialized, ModifierDefaults.defaultLookaheadScope);
            float height = 28;
            Modifier m = SizeKt.e(androidx.compose.ui.j_2.b, height);
            // Weighted placeholders share the row in a 1:2 ratio
            if (!(1.0F > 0.0)) {
                PreconditionChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // coerceAtMost against Float.MAX_VALUE leaves 1.0 unchanged, and true is the fill
            // argument. The weight element is appended with l after the height.
            Modifier o = m.l(new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true));
            long firstColor = ((ColorValue) shimmerAlpha.getValue()).value;
            float radius = 8;
            BoxKt.Box(BackgroundModifiers.background(o, firstColor, PaddingFactory.roundedCorners(radius)), composer2, 0);
            if (!(2.0F > 0.0)) {
                PreconditionChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // This chain has the opposite order: weight element first, then 24 passed to
            // PaddingKt.q, then the height. With weights 1 and 2, a 300-unit share of the row
            // splits into 100 and 200.
            BoxKt.Box(BackgroundModifiers.background(SizeKt.e(PaddingKt.q(new LayoutWeightElement(RangesKt.coerceAtMost(2.0F,
                    Float.MAX_VALUE), true), 24, 0.0F, 0.0F, 0.0F, 14), height), ((ColorValue) shimmerAlpha.getValue()).value, PaddingFactory.roundedCorners(radius)),
                    composer2, 0);
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateA0 = composer2.endRestartGroup();
        if (scopeUpdateA0 != null) {
            // As in the other functions, PreviewRenderer captures the modifier and flags so that a
            // restart reruns the footer with the same arguments.
            scopeUpdateA0.updateScope(new PreviewRenderer(modifier, i, 15));
        }
    }
}
