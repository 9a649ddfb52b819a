/*
 * Builds loading placeholders for Compose screens: skeletonBlock draws one animated, rounded
 * placeholder shape, loadingScreen lays such shapes out in a card with a divider, and loadingList
 * stacks placeholders, section placeholders, an optional loadingScreen card and text lines in one
 * column. Each method opens a restart group and uses its changed bits to decide whether it may
 * skip. It then emits its layout nodes through the composer and, when endRestartGroup returns a
 * scope, registers a lambda that re-runs it. Each node is started, then given its measure policy,
 * locals, key hash and modifier, then closed, and these calls must stay in this order.
 */
package app.storefront.ui2;

import app.bundle.BundleFactory;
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
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import animation.AnimationResult;

import app.compose6.BackgroundModifiers;

import checks.PreconditionChecks;

import corners.PaddingFactory;

import app.compose7.ChatSurface;

import app.premium2.DisconnectDrawLambda;

import graphics.modifiers.AlphaModifiers;

import groups.ComposerGroups;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import app.compose.lambdas4.ComposeLambda;


import app.data.ModifierDefaults;

import zalvinix.closing.PreviewContentSwitch;

import ru.telvoro.alrazo.compose.widget.skeleton.ViennaSkeletonStyle;

import sections.SkeletonSections;

import shapes.BoxShape;
import shapes.BoxShapes;

import skeleton.SkeletonKt;

import vienna.skeleton.SkeletonStyles;

import theme.ColorTokens;

import updates.NodeUpdates;

public abstract class SkeletonScreens {
    /**
     * Skeleton of a rounded card: two title lines, a divider and a row with two lines.
     *
     * @param composer Compose runtime injected by the UI tree
     */
    public static final void loadingScreen(Composer composer, int changed) {
        // The group key is a fixed constant for this method, so the composer can match this call's
        // slots across recompositions.
        Composer composerImpl = composer.startRestartGroup(1651109800);
        // The method has no parameters of its own, so any nonzero changed forces a run; with
        // changed 0, as loadingList passes, the composer may skip it.
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            ColorTokens colorTokens = ColorTokens.INSTANCE;
            long outerColor = ColorTokens.backgroundColor(composerImpl);
            Modifier base = androidx.compose.ui.j_2.b;
            BoxShape plainShape = BoxShapes.PLAIN;
            // Modifier order matters here: the outer color is painted before the clip to
            // rounded(20), so it fills the unclipped area, while cardColor is painted after the
            // clip and follows the rounded corners.
            Modifier modifier = BackgroundModifiers.background(AlphaModifiers.clip(b3_2.d(j2_2.n(BackgroundModifiers.background(base, outerColor, plainShape), 8, 4), 1.0F), PaddingFactory.rounded(20)),
                    ColorTokens.cardColor(composerImpl), plainShape);
            MeasurePolicy policy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false);
            // Long.hashCode folds the 64-bit composite key into an int by XOR of its two halves,
            // which is the form handed to the node below.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap map = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier1 = BundleFactory.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            var nodeFactory = ModifierDefaults.defaultLayoutScope;
            // On first composition getInserting is true and a node is created from nodeFactory; on
            // later passes the existing node is reused, so both branches are needed.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            var measureScope = ModifierDefaults.defaultMeasureScope;
            // Policy, local map, key hash and materialized modifier are applied right after the
            // node is started, each paired with its ModifierDefaults field; the column and row
            // below repeat this sequence with their own values.
            androidx.compose.runtime.k_2.t(composerImpl, policy, measureScope);
            var placementScope = ModifierDefaults.defaultPlacementScope;
            androidx.compose.runtime.k_2.t(composerImpl, map, placementScope);
            Integer boxedHash = hashCode;
            var keyHashScope = ModifierDefaults.defaultDrawScope;
            androidx.compose.runtime.k_2.i(composerImpl, boxedHash, keyHashScope);
            var initScope = ModifierDefaults.defaultPointerScope;
            androidx.compose.runtime.k_2.q(composerImpl, initScope);
            var modifierScope = ModifierDefaults.defaultLookaheadScope;
            androidx.compose.runtime.k_2.t(composerImpl, modifier1, modifierScope);
            // gap and spacing are reused later: gap sits after the first title line and spacing
            // offsets the row below the divider.
            float gap = 16;
            float spacing = 24;
            Modifier modifier2 = j2_2.n(base, gap, spacing);
            MeasurePolicy columnPolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composerImpl, 0);
            int hashCode1 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap map1 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier3 = BundleFactory.materializeModifier(composerImpl, modifier2);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            androidx.compose.runtime.k_2.t(composerImpl, columnPolicy, measureScope);
            androidx.compose.runtime.k_2.t(composerImpl, map1, placementScope);
            NodeUpdates.updateCompositeKeyHash(hashCode1, composerImpl, keyHashScope, composerImpl, initScope);
            androidx.compose.runtime.k_2.t(composerImpl, modifier3, modifierScope);
            // The first title line is 180 wide with gap 16 after it; the second is 240 wide with
            // 30 after it, both 18 high.
            Modifier modifier4 = j2_2.q(b3_2.r(base, 180), 0.0F, 0.0F, 0.0F, gap, 7);
            float lineHeight = 18;
            // Passing 6 sets bits 1 and 2; inside skeletonBlock 6 | 0x10 is 22 and 22 & 0x13 is
            // 18, so the block may skip when the composer allows it.
            skeletonBlock(b3_2.e(modifier4, lineHeight), null, composerImpl, 6);
            skeletonBlock(b3_2.e(j2_2.q(b3_2.r(base, 240), 0.0F, 0.0F, 0.0F, 30, 7), lineHeight), null, composerImpl, 6);
            ChatSurface.divider(b3_2.d(base, 1.0F), ColorTokens.dividerColor(composerImpl), 1, 0.0F, composerImpl, 390, 8);
            Modifier modifier5 = j2_2.q(base, 0.0F, spacing, 0.0F, 0.0F, 13);
            MeasurePolicy rowPolicy = v2_2.a(androidx.compose.foundation.layout.i_2.a, androidx.compose.ui.b.j, composerImpl, 0);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap map2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier6 = BundleFactory.materializeModifier(composerImpl, modifier5);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            androidx.compose.runtime.k_2.t(composerImpl, rowPolicy, measureScope);
            androidx.compose.runtime.k_2.t(composerImpl, map2, placementScope);
            NodeUpdates.updateCompositeKeyHash(hashCode2, composerImpl, keyHashScope, composerImpl, initScope);
            androidx.compose.runtime.k_2.t(composerImpl, modifier6, modifierScope);
            // The row's placeholders are 120 and 85 wide at the same 18 height as the title lines.
            skeletonBlock(b3_2.e(b3_2.r(base, 120), lineHeight), null, composerImpl, 6);
            // The weight is checked to be positive before the spacer is built; the constant 1.0
            // passes, and coerceAtMost at Float.MAX_VALUE leaves it at 1.0.
            if (!(1.0F > 0.0)) {
                PreconditionChecks.fail("invalid weight; must be greater than zero");
            }
            // Weighted spacer pushes the second placeholder to the row's end
            j2_2.c(composerImpl, new z1_2(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true));
            skeletonBlock(b3_2.e(b3_2.r(base, 85), lineHeight), null, composerImpl, 6);
            // Three nodes (outer, column, row) were started above and none is ended earlier; this
            // single call with three true flags comes where they close.
            ComposerGroups.endGroups(composerImpl, true, true, true);
        } else {
            // When skipping, skipToGroupEnd leaves the previously composed nodes as they are.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in this group can trigger recomposition;
        // otherwise the scope gets a lambda that calls the method again.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambda(changed, 12));
        }
    }

    /**
     * Skeleton of a list screen: placeholders, sections, an optional card, a title line and text lines.
     *
     * @param showCard whether the card skeleton is shown between the sections
     * @param composer Compose runtime injected by the UI tree
     */
    public static final void loadingList(boolean showCard, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-949787953);
        // Bits 1 and 2 record whether showCard changed: 4 if it did, 2 if not. For example,
        // unchanged with changed 0 gives dirty 2, so dirty & 3 is 2 and skipping is allowed; a
        // changed value gives 4, dirty & 3 is 0, and the body runs.
        int dirty = (composerImpl.changed(showCard) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            MeasurePolicy columnPolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap map = composerImpl.getCurrentCompositionLocalMap();
            Modifier base = androidx.compose.ui.j_2.b;
            Modifier modifier = BundleFactory.materializeModifier(composerImpl, base);
            ComposeUiNode.Companion.getClass();
            var nodeFactory = ModifierDefaults.defaultLayoutScope;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            androidx.compose.runtime.k_2.t(composerImpl, columnPolicy, ModifierDefaults.defaultMeasureScope);
            androidx.compose.runtime.k_2.t(composerImpl, map, ModifierDefaults.defaultPlacementScope);
            androidx.compose.runtime.k_2.i(composerImpl, hashCode, ModifierDefaults.defaultDrawScope);
            androidx.compose.runtime.k_2.q(composerImpl, ModifierDefaults.defaultPointerScope);
            androidx.compose.runtime.k_2.t(composerImpl, modifier, ModifierDefaults.defaultLookaheadScope);
            // The fixed-count loop sits in its own replace group so its slots stay apart from the
            // calls that follow.
            composerImpl.startReplaceGroup(-1559192565);
            for (int i2 = 0; i2 < 4; i2++) {
                // Each of the four placeholders takes all defaults; mask 31 marks every defaulted
                // argument as unsupplied.
                SkeletonKt.SkeletonPlaceholder(null, null, null, 0.0F, false, composerImpl, 0, 31);
            }
            composerImpl.endReplaceGroup();
            SkeletonSections.topPlaceholders(composerImpl, 0);
            // Each branch has its own group key, so toggling showCard swaps the card's slots
            // instead of mismatching them; the empty group for false keeps both branches the same
            // shape.
            if (showCard) {
                composerImpl.startReplaceGroup(-1090197197);
                // Passing 0 lets the nested card skip when nothing inside it is invalid.
                loadingScreen(composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1090156835);
                composerImpl.endReplaceGroup();
            }
            SkeletonSections.bottomPlaceholders(composerImpl, 0);
            Modifier modifier1 = b3_2.r(base, 160);
            float inset = 24;
            // The title line is 160 wide and 18 high, with inset 24 given in three of the four
            // positions.
            skeletonBlock(b3_2.e(j2_2.q(modifier1, inset, 0.0F, inset, inset, 2), 18), null, composerImpl, 6);
            composerImpl.startReplaceGroup(-1559179106);
            // Five text lines, each 12 high, take inset 24 and 5 on top of the base modifier.
            for (int i2 = 0; i2 < 5; i2++) {
                skeletonBlock(b3_2.e(j2_2.n(b3_2.d(base, 1.0F), inset, 5), 12), null, composerImpl, 6);
            }
            composerImpl.endReplaceGroup();
            // endNode closes the column node started above; the composables called inside open and
            // close their own groups.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries showCard and the caller's original changed, not dirty.
            scope.updateScope(new PreviewContentSwitch(showCard, changed, 14));
        }
    }

    /**
     * Renders one rounded skeleton shape animated with the skeleton style.
     *
     * @param modifier modifier applied to the skeleton shape
     * @param style skeleton style; the default style is used when defaults are computed
     * @param composer Compose runtime injected by the UI tree
     */
    public static final void skeletonBlock(Modifier modifier, ViennaSkeletonStyle style, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(1041626445);
        // OR-ing in 0x10 sets bit 4 for the style slot, so the skip test depends only on bits 0
        // and 1: changed 2 gives 0x12, which matches 18 and may skip, while changed 4 gives 0x14 &
        // 0x13 = 0x10 and runs.
        int dirty = changed | 0x10;
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composerImpl.startDefaults();
            // With bit 0 set and defaults still valid, the earlier defaults are kept. Otherwise,
            // in the else branch, createSkeletonStyle computes the style, replacing whatever was
            // passed in.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                style = SkeletonStyles.createSkeletonStyle(0L, 0L, composerImpl, 3);
            }
            composerImpl.endDefaults();
            // The transition is derived from the resolved style and drives the animated drawing
            // below.
            AnimationResult transition = SkeletonStyles.rememberSkeletonTransition(style, composerImpl, 0);
            Modifier modifier1 = AlphaModifiers.clip(modifier, PaddingFactory.rounded(16));
            boolean transitionChanged = composerImpl.changed(transition);
            // On first composition rememberedValue returns the composer's Empty marker, which
            // forces the draw lambda to be created and stored.
            Object drawBlock = composerImpl.rememberedValue();
            // Recreate the draw block only when the transition changes
            if (transitionChanged || drawBlock == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                drawBlock = new DisconnectDrawLambda(transition, 3);
                composerImpl.updateRememberedValue(drawBlock);
            }
            // The shape is clipped to rounded(16) first, so the draw-behind lambda paints only
            // inside the rounded corners; the result goes to s_2.a with changed 0.
            androidx.compose.foundation.layout.s_2.a(AlphaModifiers.drawBehind(modifier1, (Function1) drawBlock), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the modifier, the style as resolved here and the
            // original changed.
            scope.updateScope(new ScreenLambda(modifier, style, changed, 0));
        }
    }
}
