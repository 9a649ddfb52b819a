/*
 * Emits an illustration block as a composable body. An outer layout node is painted with the
 * style's background color and holds an inner node with the same background. Inside the inner
 * node, painter is drawn with a modifier built from the style's overlay color and tint, scaled by
 * the style's content scale. After the inner node closes, the title and subtitle are emitted in
 * the outer node. Two callbacks built from widthState and heightState are remembered once and
 * handed to NavBarTitles.TitleWithSubtitle. Both nodes follow the same sequence on the composer:
 * start, create or reuse, set, emit and end.
 */
package app.navbar;

import app.ui.compose.LayoutMeasureLambda;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.data.ModifierDefaults;
import app.bundle.BundleFactory;
import app.swipe.math.DpSizeFormatter;
import app.compose6.BackgroundModifiers;
import graphics.modifiers.AlphaModifiers;
import graphics.paint.BasePainter;
import graphics.tokens.ColorTokens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.g_2;

import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaIllustrationStyle;

public final class NavBarIllustrationLambda implements Function2 {
    /**
     * Supplies the background color for both nodes, plus the overlay color and content scale of
     * the image.
     */
    public final ViennaIllustrationStyle style;
    public final DefaultViennaTextContainerStyle titleStyle;
    public final TitleFirstTextContainer subtitle;
    public final BasePainter painter;
    /**
     * Combined with the style's overlay color through DpSizeFormatter.combine to build the image
     * modifier.
     */
    public final long tint;
    /**
     * Both states are captured only by the remembered LayoutMeasureLambda instances; invoke never
     * reads them directly.
     */
    public final MutableFloatState widthState;
    public final MutableFloatState heightState;

    public NavBarIllustrationLambda(ViennaIllustrationStyle style, DefaultViennaTextContainerStyle titleStyle, TitleFirstTextContainer subtitle, BasePainter painter, long tint, MutableFloatState widthState, MutableFloatState heightState) {
        this.style = style;
        this.titleStyle = titleStyle;
        this.subtitle = subtitle;
        this.painter = painter;
        this.tint = tint;
        this.widthState = widthState;
        this.heightState = heightState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The cast unboxes obj2, so a null obj2 throws before any composition starts.
        int intValue = (Integer) obj2;
        // Same gate as the other lambdas: the low bit and whether the two low bits differ from 2.
        // Otherwise only composer.skipToGroupEnd() runs.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ViennaIllustrationStyle viennaIllustrationStyle = this.style;
            Modifier modifierCompanion = j_2.b;
            Modifier background = BackgroundModifiers.background(modifierCompanion, viennaIllustrationStyle.getBackgroundColor(), ColorTokens.modifierScope);
            // This policy, the key hash, the local map and the materialized modifier are all
            // computed before startReusableNode and passed to the k_2 calls that follow it.
            MeasurePolicy columnPolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composer, 0);
            // Long.hashCode folds the 64-bit composite key hash to an int by XOR of its two
            // halves.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap map = composer.getCurrentCompositionLocalMap();
            Modifier modifier = BundleFactory.materialize(composer, background);
            ComposeUiNode.Companion.getClass();
            var composeNodeFactory = ModifierDefaults.defaultLayoutScope;
            // Without an applier, k_2.j() runs, and throw null raises a NullPointerException if it
            // returns, so no node is emitted.
            if (composer.getApplier() != null) {
                composer.startReusableNode();
                // createNode builds the node with composeNodeFactory during first insertion; on
                // recomposition, useNode reuses the existing one.
                if (composer.getInserting()) {
                    composer.createNode(composeNodeFactory);
                } else {
                    composer.useNode();
                }
                k_2.t(composer, columnPolicy, ModifierDefaults.defaultMeasureScope);
                k_2.t(composer, map, ModifierDefaults.defaultPlacementScope);
                k_2.i(composer, Integer.valueOf(hashCode), ModifierDefaults.defaultDrawScope);
                k_2.q(composer, ModifierDefaults.defaultPointerScope);
                k_2.t(composer, modifier, ModifierDefaults.defaultLookaheadScope);
                // The inner node gets its own background modifier, passed through b3_2.d with
                // 1.0f, instead of reusing the outer background value.
                Modifier fillModifier = b3_2.d(BackgroundModifiers.background(modifierCompanion, this.style.getBackgroundColor(), ColorTokens.modifierScope), 1.0f);
                MeasurePolicy boxPolicy = s_2.d(androidx.compose.ui.b.e, false);
                int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap map2 = composer.getCurrentCompositionLocalMap();
                Modifier modifier2 = BundleFactory.materialize(composer, fillModifier);
                if (composer.getApplier() != null) {
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    k_2.t(composer, boxPolicy, ModifierDefaults.defaultMeasureScope);
                    k_2.t(composer, map2, ModifierDefaults.defaultPlacementScope);
                    g_2.t(hashCode2, composer, ModifierDefaults.defaultDrawScope, composer, ModifierDefaults.defaultPointerScope);
                    k_2.t(composer, modifier2, ModifierDefaults.defaultLookaheadScope);
                    Modifier imageModifier = b3_2.n(DpSizeFormatter.combine(this.style.getOverlayColor(), this.tint), modifierCompanion);
                    BasePainter basePainter = this.painter;
                    ContentScale contentScale = this.style.getContentScale();
                    BackgroundModifiers.image(basePainter, null, imageModifier, null, contentScale, 0.0f, null, composer, 8, 104);
                    // The image is the only thing emitted between the second composer.startReusableNode() and this
                    // call. The title follows it at the outer level.
                    composer.endNode();
                    DefaultViennaTextContainerStyle defaultViennaTextContainerStyle = this.titleStyle;
                    Modifier titleModifier = AlphaModifiers.clip(modifierCompanion, defaultViennaTextContainerStyle.clipRoundedShape);
                    // No composer.changed key is checked, so the LayoutMeasureLambda stored on
                    // first composition is reused for as long as this slot exists.
                    Object widthCallback = composer.rememberedValue();
                    if (widthCallback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        widthCallback = new LayoutMeasureLambda(this.widthState, 5);
                        composer.updateRememberedValue(widthCallback);
                    }
                    Function1 function1 = (Function1) widthCallback;
                    // Remembered slots are read in call order, so the width lambda must be fetched
                    // before the height lambda, or each would receive the other's stored instance.
                    Object heightCallback = composer.rememberedValue();
                    if (heightCallback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        heightCallback = new LayoutMeasureLambda(this.heightState, 8);
                        composer.updateRememberedValue(heightCallback);
                    }
                    // Receives the clip modifier built from titleStyle's rounded shape, the
                    // subtitle and both remembered callbacks. It gets false in the position where
                    // NavBarTextContainerLambda passes its expanded flag.
                    NavBarTitles.TitleWithSubtitle(null, null, titleModifier, this.subtitle, function1, (Function1) heightCallback, defaultViennaTextContainerStyle, false, composer, 221192, 0);
                    // Comes after the title, which closes the sequence started by the first
                    // composer.startReusableNode().
                    composer.endNode();
                } else {
                    k_2.j();
                    throw null;
                }
            } else {
                k_2.j();
                throw null;
            }
        } else {
            // A skipped group leaves the nodes emitted by the last run in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
