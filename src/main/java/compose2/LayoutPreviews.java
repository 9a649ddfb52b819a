/*
 * Draws skeleton placeholder layouts directly on the Compose runtime. screenPreview stacks
 * buttonSection, showcaseList and benefitsSection. Each section opens a restart group, creates or
 * reuses one layout node with a measure policy and modifier, emits SkeletonText or
 * SkeletonPlaceholder children into it, and closes the node. Every function either emits this
 * content or skips to its group end when shouldExecute says there is no need to run, and then
 * registers a ComposableScreenLambda with the restart scope. Colors come from ColorTokens and text
 * styles come from the LocalViennaTypography composition local.
 */
package compose2;

import app.SurveyScreenKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import app.bundle.BundleFactory;
import app.compose6.BackgroundModifiers;
import app.data.ModifierDefaults;
import app.ui.theme2.ColorTokens;
import app.ui.theme2.ViennaTypography;
import app.ui.theme2.ViennaTypographyKt;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;
import androidx.compose.ui.node.ComposeUiNode;

import composables.ComposableScreenLambda;

import dimens.Dimension;

import padding.PaddingFactory;

import skeleton.SkeletonKt;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class LayoutPreviews {
    /**
     * Emits two stacked h2 titles with Dimension 180 and 240, followed by three 144-wide h2 lines.
     * The j2_2.c gaps are built with 4 after the first title, 24 after the second, and 24 after
     * each of the first two lines, with none after the third.
     */
    public static final void showcaseList(Composer composer, int i) {
        Composer composerImpl = composer.startRestartGroup(-77409166);
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            Modifier modifier = b3_2.d(j_2.b, 1.0f);
            ColorTokens colorTokens = ColorTokens.INSTANCE;
            Modifier backgroundModifier = BackgroundModifiers.background(modifier, ColorTokens.dynamicColorLowerA(composerImpl), PaddingFactory.all(20));
            Modifier paddedModifier = j2_2.m(backgroundModifier, 24);
            MeasurePolicy columnMeasurePolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composerImpl, 0);
            // The long composite key hash is folded to an int with Long.hashCode and then handed
            // to k_2.i.
            int longHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier applyToNode = BundleFactory.materializeModifier(composerImpl, paddedModifier);
            ComposeUiNode.Companion.getClass();
            var composeNodeFactory = ModifierDefaults.defaultLayoutScope;
            // A new node is created only while the composer is inserting; on later passes useNode
            // reuses the node that is already there. The k_2 calls that follow must come after
            // this step and before the children, and endNode must close the node after the last
            // child.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            k_2.t(composerImpl, columnMeasurePolicy, ModifierDefaults.defaultMeasureScope);
            k_2.t(composerImpl, localMap, ModifierDefaults.defaultPlacementScope);
            k_2.i(composerImpl, longHashCode, ModifierDefaults.defaultDrawScope);
            k_2.q(composerImpl, ModifierDefaults.defaultPointerScope);
            k_2.t(composerImpl, applyToNode, ModifierDefaults.defaultLookaheadScope);
            // Each call reads the current ViennaTypography from the composition local, so a
            // different provided typography changes the style without any change here.
            SurveyScreenKt.SkeletonText(null, new Dimension(180), ((ViennaTypography) composerImpl.consume(ViennaTypographyKt.LocalViennaTypography)).h2, composerImpl, 48, 1);
            j2_2.c(composerImpl, b3_2.e(j_2.b, 4));
            SurveyScreenKt.SkeletonText(null, new Dimension(240), ((ViennaTypography) composerImpl.consume(ViennaTypographyKt.LocalViennaTypography)).h2, composerImpl, 48, 1);
            j2_2.c(composerImpl, b3_2.e(j_2.b, 24));
            // The loop sits in its own replace group, which tracks its run of children apart from
            // the fixed items above it.
            composerImpl.startReplaceGroup(957870872);
            for (int i2 = 0; i2 < 3; i2++) {
                SurveyScreenKt.SkeletonText(null, new Dimension(144), ((ViennaTypography) composerImpl.consume(ViennaTypographyKt.LocalViennaTypography)).h2, composerImpl, 48, 1);
                // For i2 = 0 and 1, a 24 gap follows the line. For i2 = 2, an empty group with a
                // different key is opened instead, so each branch keeps its own group identity and
                // the list ends without a trailing gap.
                if (i2 < 2) {
                    composerImpl.startReplaceGroup(-2064679443);
                    j2_2.c(composerImpl, b3_2.e(j_2.b, 24));
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-2064609290);
                    composerImpl.endReplaceGroup();
                }
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            // Skipping keeps what was composed earlier instead of emitting it again. The restart
            // group is still closed below on both paths.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing can restart this function. Otherwise the scope
        // receives a ComposableScreenLambda holding the same i and the number 7; the four
        // functions here use 5, 6, 7 and 8.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableScreenLambda(i, 7));
        }
    }

    /**
     * Emits a 144-wide headline line above a 140-wide body line, with 8 between them. Unlike the
     * other sections, its modifier is also given 124 through b3_2.e, and its column policy uses
     * i_2.e with flags 54.
     */
    public static final void buttonSection(Composer composer, int i) {
        Composer composerImpl = composer.startRestartGroup(-1966684575);
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            Modifier modifier = b3_2.e(b3_2.d(j_2.b, 1.0f), 124);
            ColorTokens colorTokens = ColorTokens.INSTANCE;
            Modifier backgroundModifier = BackgroundModifiers.background(modifier, ColorTokens.dynamicColorLowerA(composerImpl), PaddingFactory.of(0.0f, 0.0f, 20, 20, 3));
            Modifier paddedModifier = j2_2.q(backgroundModifier, 0.0f, 0.0f, 0.0f, 8, 7);
            MeasurePolicy columnMeasurePolicy = z_2.a(i_2.e, androidx.compose.ui.b.n, composerImpl, 54);
            int longHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier applyToNode = BundleFactory.materializeModifier(composerImpl, paddedModifier);
            ComposeUiNode.Companion.getClass();
            var composeNodeFactory = ModifierDefaults.defaultLayoutScope;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            k_2.t(composerImpl, columnMeasurePolicy, ModifierDefaults.defaultMeasureScope);
            k_2.t(composerImpl, localMap, ModifierDefaults.defaultPlacementScope);
            k_2.i(composerImpl, longHashCode, ModifierDefaults.defaultDrawScope);
            k_2.q(composerImpl, ModifierDefaults.defaultPointerScope);
            k_2.t(composerImpl, applyToNode, ModifierDefaults.defaultLookaheadScope);
            SurveyScreenKt.SkeletonText(null, new Dimension(144), ((ViennaTypography) composerImpl.consume(ViennaTypographyKt.LocalViennaTypography)).headline, composerImpl, 48, 1);
            j2_2.c(composerImpl, b3_2.e(j_2.b, 8));
            SurveyScreenKt.SkeletonText(null, new Dimension(140), ((ViennaTypography) composerImpl.consume(ViennaTypographyKt.LocalViennaTypography)).body, composerImpl, 48, 1);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableScreenLambda(i, 8));
        }
    }

    /**
     * Fills the area with the lower C color and builds its policy from i_2.g(8). Each of the three
     * sections it calls is passed 0 as its i.
     */
    public static final void screenPreview(Composer composer, int i) {
        Composer composerImpl = composer.startRestartGroup(959758129);
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            Modifier layoutScope = b3_2.c;
            ColorTokens colorTokens = ColorTokens.INSTANCE;
            Modifier modifier = BackgroundModifiers.background(layoutScope, ColorTokens.dynamicColorLowerC(composerImpl), PaddingFactory.of(0.0f, 0.0f, 20, 20, 3));
            MeasurePolicy columnMeasurePolicy = z_2.a(i_2.g(8), androidx.compose.ui.b.m, composerImpl, 6);
            int longHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier applyToNode = BundleFactory.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            var composeNodeFactory = ModifierDefaults.defaultLayoutScope;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            k_2.t(composerImpl, columnMeasurePolicy, ModifierDefaults.defaultMeasureScope);
            k_2.t(composerImpl, localMap, ModifierDefaults.defaultPlacementScope);
            k_2.i(composerImpl, longHashCode, ModifierDefaults.defaultDrawScope);
            k_2.q(composerImpl, ModifierDefaults.defaultPointerScope);
            k_2.t(composerImpl, applyToNode, ModifierDefaults.defaultLookaheadScope);
            // Group positions follow call order. Reordering these calls would make the runtime
            // treat each section as new content instead of reusing the one already composed.
            buttonSection(composerImpl, 0);
            showcaseList(composerImpl, 0);
            benefitsSection(composerImpl, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableScreenLambda(i, 5));
        }
    }

    /**
     * Emits 180 and 240 h2 titles with 4 between them, then a 180-wide body line after 20, then
     * after 16 ten SkeletonPlaceholder rows, each given j2_2.a(0.0f, 12, 1).
     */
    public static final void benefitsSection(Composer composer, int i) {
        Composer composerImpl = composer.startRestartGroup(1663654711);
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            Modifier modifier = b3_2.d(j_2.b, 1.0f);
            ColorTokens colorTokens = ColorTokens.INSTANCE;
            Modifier paddedModifier = j2_2.m(BackgroundModifiers.background(modifier, ColorTokens.dynamicColorLowerA(composerImpl), PaddingFactory.all(20)), 24);
            MeasurePolicy columnMeasurePolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composerImpl, 0);
            int longHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier applyToNode = BundleFactory.materializeModifier(composerImpl, paddedModifier);
            ComposeUiNode.Companion.getClass();
            var composeNodeFactory = ModifierDefaults.defaultLayoutScope;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            k_2.t(composerImpl, columnMeasurePolicy, ModifierDefaults.defaultMeasureScope);
            k_2.t(composerImpl, localMap, ModifierDefaults.defaultPlacementScope);
            k_2.i(composerImpl, longHashCode, ModifierDefaults.defaultDrawScope);
            k_2.q(composerImpl, ModifierDefaults.defaultPointerScope);
            k_2.t(composerImpl, applyToNode, ModifierDefaults.defaultLookaheadScope);
            SurveyScreenKt.SkeletonText(null, new Dimension(180), ((ViennaTypography) composerImpl.consume(ViennaTypographyKt.LocalViennaTypography)).h2, composerImpl, 48, 1);
            j2_2.c(composerImpl, b3_2.e(j_2.b, 4));
            SurveyScreenKt.SkeletonText(null, new Dimension(240), ((ViennaTypography) composerImpl.consume(ViennaTypographyKt.LocalViennaTypography)).h2, composerImpl, 48, 1);
            j2_2.c(composerImpl, b3_2.e(j_2.b, 20));
            SurveyScreenKt.SkeletonText(null, new Dimension(180), ((ViennaTypography) composerImpl.consume(ViennaTypographyKt.LocalViennaTypography)).body, composerImpl, 48, 1);
            j2_2.c(composerImpl, b3_2.e(j_2.b, 16));
            composerImpl.startReplaceGroup(1684473576);
            // The count is fixed at 10, so this replace group always holds the same number of
            // placeholders.
            for (int i2 = 0; i2 < 10; i2++) {
                SkeletonKt.SkeletonPlaceholder(null, j2_2.a(0.0f, 12, 1), null, 0.0f, false, composerImpl, 48, 29);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableScreenLambda(i, 6));
        }
    }
}
