/*
 * Draws skeleton placeholders in Compose. loadingContent emits one layout node holding three
 * placeholder chips. errorContent emits a node with a background, four skeleton columns with that
 * chip row among them, and a skeleton box at the end. Both follow the same Composer sequence: open
 * a restart group, do work only when shouldExecute allows, create or reuse a node, set it up, emit
 * its children, close the node, then register a recompose callback; the start and end calls must
 * stay paired in this order.
 */
package app.coverage;

import app.bundle.BundleFactory;
import androidx.compose.runtime.ScopeUpdateScope;

import app.checks.PreconditionChecks;

import app.compose.lambdas4.ComposeLambda;

import app.compose6.BackgroundModifiers;

import app.data.ModifierDefaults;

import app.graphics.Shapes;

import app.ui.theme2.ColorTokens;

import app.view.helpers.UiHelpers;

import chips.item.ChipsItemKt;

import skeleton.SkeletonLayouts;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.h_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.v2_2;
import androidx.compose.foundation.layout.z1_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.ranges.RangesKt;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class ScreenContent {
    public static final void loadingContent(Composer composer, int i) {
        // The key identifies this group in the slot table; whichever branch runs, the group is
        // closed by endRestartGroup below.
        Composer composerImpl = composer.startRestartGroup(677944312);
        // i carries the caller's change flags; when shouldExecute returns false, skipToGroupEnd
        // keeps what the previous composition emitted.
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            int spacing = 12;
            h_2 arrangement = i_2.g(spacing);
            Modifier modifierCompanion = j_2.b;
            float fraction = 1.0f;
            Modifier modifier = b3_2.d(modifierCompanion, fraction);
            int horizontalPadding = 24;
            int index = 0;
            float verticalPadding = 0.0f;
            MeasurePolicy measurePolicy = v2_2.a(arrangement, androidx.compose.ui.b.j, composerImpl, 6);
            // Long.hashCode folds the composer's 64-bit key hash into the int passed to k_2.i.
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = BundleFactory.materializeModifier(composerImpl, j2_2.o(modifier, horizontalPadding, verticalPadding, 2));
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            // getInserting is true on first composition, so a node is created; on recomposition
            // the existing node is reused, and either way it stays open until endNode.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ModifierDefaults.defaultLayoutScope);
            } else {
                composerImpl.useNode();
            }
            k_2.t(composerImpl, measurePolicy, ModifierDefaults.defaultMeasureScope);
            k_2.t(composerImpl, localMap, ModifierDefaults.defaultPlacementScope);
            k_2.i(composerImpl, compositeKeyHash, ModifierDefaults.defaultDrawScope);
            k_2.q(composerImpl, ModifierDefaults.defaultPointerScope);
            k_2.t(composerImpl, materialized, ModifierDefaults.defaultLookaheadScope);
            // This group nests inside the node, so endReplaceGroup has to run before endNode.
            composerImpl.startReplaceGroup(-1486566810);
            // Three placeholder chips in a row.
            do {
                ChipsItemKt.ChipsItemContainer(null, false, null, 40, 70, ComposableDefaults.composableLambda, composerImpl, 224256);
                // index starts at 0 and the body runs before the test, so ChipsItemContainer is
                // called for index 0, 1 and 2.
                index++;
            } while (index < 3);
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when no recompose scope is needed; otherwise the scope
        // receives a ComposeLambda holding the same i.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposeLambda(i, 23));
        }
    }

    public static final void errorContent(Composer composer, int i) {
        Composer composerImpl = composer.startRestartGroup(-221994554);
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            Modifier layoutScope = b3_2.c;
            ColorTokens colorTokens = ColorTokens.INSTANCE;
            Modifier modifier = j2_2.q(BackgroundModifiers.background(layoutScope, ColorTokens.backgroundColor(composerImpl), Shapes.defaultShape), 0.0f, 10, 0.0f, 0.0f, 13);
            // flags stays 0 and is passed to loadingContent as its i, so the chip row is called
            // with no change bits.
            int flags = 0;
            MeasurePolicy measurePolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = BundleFactory.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ModifierDefaults.defaultLayoutScope);
            } else {
                composerImpl.useNode();
            }
            k_2.t(composerImpl, measurePolicy, ModifierDefaults.defaultMeasureScope);
            k_2.t(composerImpl, localMap, ModifierDefaults.defaultPlacementScope);
            k_2.i(composerImpl, compositeKeyHash, ModifierDefaults.defaultDrawScope);
            k_2.q(composerImpl, ModifierDefaults.defaultPointerScope);
            k_2.t(composerImpl, materialized, ModifierDefaults.defaultLookaheadScope);
            // itemSpacing (18) is the last float of the first two columns and the fourth float of
            // the second, so changing it moves all three values.
            float itemSpacing = 18;
            SkeletonLayouts.SkeletonPaddedColumn(null, null, null, 0.0f, 0.52f, itemSpacing, composerImpl, 1769472, 31);
            // Children are added in call order, so the chip row falls between the first and second
            // skeleton columns.
            loadingContent(composerImpl, flags);
            Modifier modifier2 = b3_2.e(j_2.b, 40);
            j2_2.c(composerImpl, modifier2);
            SkeletonLayouts.SkeletonPaddedColumn(null, null, null, itemSpacing, 0.52f, itemSpacing, composerImpl, 1772544, 23);
            j2_2.c(composerImpl, b3_2.e(j_2.b, 14));
            float largeItemSpacing = 20;
            // The last two columns are identical calls with fraction 0.38 and largeItemSpacing 20.
            SkeletonLayouts.SkeletonPaddedColumn(null, null, null, 0.0f, 0.38f, largeItemSpacing, composerImpl, 1769472, 31);
            SkeletonLayouts.SkeletonPaddedColumn(null, null, null, 0.0f, 0.38f, largeItemSpacing, composerImpl, 1769472, 31);
            // The weight must be above zero; with the constant 1.0 the guard passes, and
            // coerceAtMost(1.0, Float.MAX_VALUE) leaves the weight at 1.0.
            if (!(1.0f > 0.0f)) {
                PreconditionChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            j2_2.c(composerImpl, new z1_2(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true));
            UiHelpers.SkeletonBox(j2_2.q(j_2.b, 0.0f, 0.0f, 0.0f, 24, 7), null, null, composerImpl, 6, 6);
            // Closes the node opened for errorContent, after the SkeletonBox as its last child.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposeLambda(i, 22));
        }
    }
}
