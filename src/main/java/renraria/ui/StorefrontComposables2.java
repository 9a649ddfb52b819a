/*
 * Draws skeleton-style storefront layouts in Jetpack Compose from four composable functions.
 * ProductsSection opens a node with a verticalScroll modifier and repeats SpinningIcon followed by
 * WeightedRowsPreview four times inside it. ProductCategorySection stands alone and sizes its
 * nested nodes, text bars and image from a DefaultViennaUcardSize. Each function opens a restart
 * group, then either runs its body or skips to the group end. It then registers a block for
 * recomposition. Every layout node opened in a body is closed with endNode before the restart
 * group ends.
 */
package renraria.ui;

import app.bundle.BundleFactory;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.i1_2;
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

import animation.AnimationResult;

import app.SurveyScreenKt;
import app.elverio.ui.PanelContentLambda;
import app.compose6.BackgroundModifiers;
import app.data.ModifierDefaults;
import app.info.Utils2;
import app.premium2.DisconnectDrawLambda;
import app.swipe.math.DpSizeFormatter;
import app.swipe.math.FloatUtils;
import app.ucard2.DefaultViennaUcardSize;
import app.ucard2.ViennaUcardComposables;
import app.ui.theme2.ViennaTypography;
import app.ui.theme2.ViennaTypographyKt;
import app.ui.cytelix.CyteLixLambda;
import graphics.modifiers.AlphaModifiers;
import preconditions.PreconditionChecks;
import vienna.skeleton.SkeletonStyles;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import java.util.Iterator;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class StorefrontComposables2 {
    /**
     * Emits one layout node holding two ViennaUcard cards with the shared LayoutDefaults header
     * and footer. ProductsSection passes 0, so the first shouldExecute argument is false and the
     * flag bit is 0.
     */
    public static final void WeightedRowsPreview(Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-1560819793);
        if ($composer2.shouldExecute($changed != 0, $changed & 1)) {
            // The 8 feeds both spaceBetweenPreview and the modifier built from j_2.b, so changing
            // it moves both.
            float f = 8;
            androidx.compose.foundation.layout.h_2 spaceBetweenPreview = i_2.g(f);
            Modifier modifier = j2_2.o(j_2.b, f, 0.0F, 2);
            MeasurePolicy measurePolicy = v2_2.a(spaceBetweenPreview, androidx.compose.ui.b.j, $composer2, 6);
            // The key hash, the current composition locals and the materialized modifier are read
            // before the node is entered, because they are passed to it right after.
            int compositeKeyHash = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized = BundleFactory.materializeModifier($composer2, modifier);
            ComposeUiNode.Companion.getClass();
            var factory = ModifierDefaults.defaultLayoutScope;
            $composer2.startReusableNode();
            // getInserting is true when this group is composed for the first time, so a new node
            // is created with the ModifierDefaults factory. On later passes the existing node is
            // reused.
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            // These five calls must come after createNode or useNode and before endNode, since
            // they target the node just entered. Each pairs a value with its own ModifierDefaults
            // scope.
            k_2.t($composer2, measurePolicy, ModifierDefaults.defaultPlacementScope);
            k_2.t($composer2, localMap, ModifierDefaults.defaultDrawScope);
            k_2.i($composer2, compositeKeyHash, ModifierDefaults.defaultMeasureScope);
            k_2.q($composer2, ModifierDefaults.defaultPointerScope);
            k_2.t($composer2, materialized, ModifierDefaults.defaultLookaheadScope);
            // The replace group gives the loop's output a fixed key, so its two card calls form
            // one group.
            $composer2.startReplaceGroup(480076328);
            for (int i3 = 0; i3 < 2; i3++) {
                if (!(1.0F > 0.0)) {
                    PreconditionChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                ViennaUcardComposables.ViennaUcard(new z1_2(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), null, null, null, true, null,
                        LayoutDefaults.headerContent, LayoutDefaults.footerContent, $composer2, 14180352, 46);
            }
            $composer2.endReplaceGroup();
            $composer2.endNode();
        } else {
            $composer2.skipToGroupEnd();
        }
        // A block is registered only when endRestartGroup returns a scope. The block is a
        // CyteLixLambda with $changed and tag 21, and tags 20, 21 and 22 differ per function.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new CyteLixLambda($changed, 21));
        }
    }

    /**
     * Emits one node whose modifier comes from BackgroundModifiers.verticalScroll over a scroll
     * state remembered with initial 0. Worked count: four passes give four SpinningIcon and four
     * WeightedRowsPreview calls, which emit eight ViennaUcard cards.
     */
    public static final void ProductsSection(Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-1036268659);
        if ($composer2.shouldExecute($changed != 0, $changed & 1)) {
            Modifier modifier = BackgroundModifiers.verticalScroll(b3_2.c, BackgroundModifiers.rememberScrollState(0, $composer2, 1), false, 14);
            MeasurePolicy columnMeasurePolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, $composer2, 0);
            int compositeKeyHash = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized = BundleFactory.materializeModifier($composer2, modifier);
            ComposeUiNode.Companion.getClass();
            var factory = ModifierDefaults.defaultLayoutScope;
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            k_2.t($composer2, columnMeasurePolicy, ModifierDefaults.defaultPlacementScope);
            k_2.t($composer2, localMap, ModifierDefaults.defaultDrawScope);
            k_2.i($composer2, compositeKeyHash, ModifierDefaults.defaultMeasureScope);
            k_2.q($composer2, ModifierDefaults.defaultPointerScope);
            k_2.t($composer2, materialized, ModifierDefaults.defaultLookaheadScope);
            $composer2.startReplaceGroup(-198362581);
            // SpinningIcon gets 6, where 6 & 3 = 2 makes its first shouldExecute argument false
            // and 6 & 1 = 0 the flag. WeightedRowsPreview gets 0, giving false and 0 as well.
            for (int i3 = 0; i3 < 4; i3++) {
                SpinningIcon($composer2, 6);
                WeightedRowsPreview($composer2, 0);
            }
            $composer2.endReplaceGroup();
            $composer2.endNode();
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Tag 22 marks this function's restart block, registered with the original $changed.
            endRestartGroup.updateScope(new CyteLixLambda($changed, 22));
        }
    }

    /**
     * Draws one outer node sized from skeleton. It holds an inner node with one text bar per entry
     * of textContainerSkeletonWidths, followed by an image from skeleton.imageModel. An empty
     * width list leaves the inner node with no children.
     */
    public static final void ProductCategorySection(DefaultViennaUcardSize skeleton, Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(526968697);
        // dirty gets bit 4 when $composer2.changed(skeleton) is true, and bit 2 otherwise, ORed into
        // $changed. With $changed 0, true gives 4 & 3 = 0, so the second argument is true. False
        // gives 2 & 3 = 2, so it is false.
        int dirty = ($composer2.changed(skeleton) ? 4 : 2) | $changed;
        if ($composer2.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier companion = j_2.b;
            // The outer modifier combines companion with 1.0F and then with
            // skeleton.skeletonContentSize, converted by DpSizeFormatter.toDp.
            Modifier modifier = b3_2.e(b3_2.d(companion, 1.0F), DpSizeFormatter.toDp(skeleton.skeletonContentSize));
            androidx.compose.foundation.layout.f_2 verticalArrangement = i_2.g;
            androidx.compose.ui.c_2 horizontalAlignment = androidx.compose.ui.b.m;
            MeasurePolicy columnMeasurePolicy = z_2.a(verticalArrangement, horizontalAlignment, $composer2, 6);
            int compositeKeyHash = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized = BundleFactory.materializeModifier($composer2, modifier);
            ComposeUiNode.Companion.getClass();
            var factory = ModifierDefaults.defaultLayoutScope;
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            // The scopes are held in locals because the inner node below reuses them, along with
            // the same factory.
            var placementScope = ModifierDefaults.defaultPlacementScope;
            k_2.t($composer2, columnMeasurePolicy, placementScope);
            var drawScope = ModifierDefaults.defaultDrawScope;
            k_2.t($composer2, localMap, drawScope);
            Integer compositeKeyHashBoxed = compositeKeyHash;
            var measureScope = ModifierDefaults.defaultMeasureScope;
            k_2.i($composer2, compositeKeyHashBoxed, measureScope);
            var pointerScope = ModifierDefaults.defaultPointerScope;
            k_2.q($composer2, pointerScope);
            var lookaheadScope = ModifierDefaults.defaultLookaheadScope;
            k_2.t($composer2, materialized, lookaheadScope);
            // The inner node's arrangement comes from skeleton.textContainerSize.getSpacing() and
            // reuses the outer horizontalAlignment. Its modifier is plain companion.
            MeasurePolicy measurePolicy = z_2.a(i_2.g(skeleton.textContainerSize.getSpacing()), horizontalAlignment, $composer2, 0);
            int compositeKeyHash2 = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized2 = BundleFactory.materializeModifier($composer2, companion);
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            k_2.t($composer2, measurePolicy, placementScope);
            k_2.t($composer2, localMap2, drawScope);
            // For the inner node, Utils2.setCompositeKeyHash takes the measure and pointer scopes
            // in one call, where the outer node used two separate calls.
            Utils2.setCompositeKeyHash(compositeKeyHash2, $composer2, measureScope, $composer2, pointerScope);
            k_2.t($composer2, materialized2, lookaheadScope);
            // One skeleton transition is remembered per composition of this function and shared by
            // every text bar in the loop.
            AnimationResult animatable = SkeletonStyles.rememberSkeletonTransition(null, $composer2, 1);
            $composer2.startReplaceGroup(-1195659347);
            Iterator it = skeleton.textContainerSkeletonWidths.iterator();
            while (it.hasNext()) {
                // Each FloatUtils width becomes one bar's modifier. The remember below runs once
                // per bar, so each bar holds its own slot for the lambda, in loop order.
                Modifier modifier3 = b3_2.o(companion, ((FloatUtils) it.next()).value, 17);
                boolean invalid = $composer2.changed(animatable);
                Object value = $composer2.rememberedValue();
                // The lambda over animatable is rebuilt only when the check on animatable is true
                // or the read value is androidx.compose.runtime.Composer.Companion.getEmpty(). Otherwise the stored one is
                // reused.
                if (invalid || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    value = new DisconnectDrawLambda(animatable, 7);
                    $composer2.updateRememberedValue(value);
                }
                androidx.compose.foundation.layout.s_2.a(AlphaModifiers.graphicsLayer(modifier3, (Function1) value), $composer2, 0);
            }
            $composer2.endReplaceGroup();
            // This endNode closes the inner node, so the image call that follows goes into the
            // outer node after the text bars. The second endNode closes the outer node.
            $composer2.endNode();
            i1_2 alignment = new i1_2(androidx.compose.ui.b.o);
            com.bumptech.glide.c_2.p("", skeleton.imageModel, alignment, null, true, false, null, null, null, $composer2, 24582, 1000);
            $composer2.endNode();
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block gets the original $changed, not dirty, so a rerun computes dirty
            // again from a fresh changed check on skeleton.
            endRestartGroup.updateScope(new PanelContentLambda(skeleton, $changed, 2));
        }
    }

    /**
     * Emits one SkeletonText with width 180, a modifier built from an alignment and three 24
     * values, and the current ViennaTypography's h2 value as color.
     */
    public static final void SpinningIcon(Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-1499754387);
        if ($composer2.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            i1_2 alignment = new i1_2(androidx.compose.ui.b.n);
            float containerSize = 24;
            Modifier modifier = j2_2.p(alignment, containerSize, containerSize, containerSize, 20);
            FloatUtils width = new FloatUtils(180);
            // consume reads LocalViennaTypography from the composition, so the color follows
            // whatever typography an enclosing provider supplies.
            long textColor = ((ViennaTypography) $composer2.consume(ViennaTypographyKt.LocalViennaTypography)).h2;
            SurveyScreenKt.SkeletonText(modifier, width, textColor, $composer2, 48, 0);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new CyteLixLambda($changed, 20));
        }
    }
}
