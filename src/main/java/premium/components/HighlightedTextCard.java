/*
 * Draws a text card: a row holding a narrow accent bar and a column with an optional title and
 * subtitle. renderHighlightedTextCard builds the same dirty mask as CardSelectComponent and skips
 * the body when all arguments are unchanged. Otherwise it emits two nested layout nodes that share
 * one node factory and one set of property setters. Colors come from fixed inverted tokens or from
 * the theme, and a TitleSubtitleLambda is registered at the end so the call can be replayed.
 */
package premium.components;

import text.TextComposables;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.u1_2;
import androidx.compose.foundation.layout.v2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import app.brokerage.TestTagModifier;
import app.bundle.BundleFactory;
import app.compose6.BackgroundModifiers;
import app.data.ModifierDefaults;
import app.info.Utils2;
import app.lambdas.TitleSubtitleLambda;
import androidx.compose.ui.text.TextStyle;
import app.ui.theme2.ColorTokens;
import app.ui.theme2.ViennaTypography;
import app.ui.theme2.ViennaTypographyKt;
import corners.PaddingFactory;
import premium.benefit.PremiumUtils;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class HighlightedTextCard {
    /**
     * changed holds bits per argument: title at mask 6, subtitle at 0x30, inverted at 0x180; bit 2
     * of defaults marks inverted as omitted and forces its slot to 0x180.
     */
    public static final void renderHighlightedTextCard(int changed, int defaults, Composer composer, String title, String subtitle, boolean inverted) {
        Composer restartComposer = composer.startRestartGroup(1832886880);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(subtitle) ? 32 : 16;
        }
        int invertedDefault = defaults & 4;
        if (invertedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(inverted) ? 256 : 128;
        }
        // The body runs unless the masked value is 146, meaning 2 for title, 16 for subtitle and
        // 128 for inverted all report unchanged and bit 0 is clear; for example, a changed
        // subtitle sets 32 instead of 16 and forces the body to run.
        if (restartComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (invertedDefault != 0) {
                inverted = false;
            }
            Modifier companion = androidx.compose.ui.j_2.b;
            // The test tag sits on the outer row, so a lookup by it finds the whole card,
            // including the accent bar.
            Modifier modifier = TestTagModifier.testTag(j2_2.n(androidx.compose.foundation.layout.k_2.m(b3_2.d(companion, 1.0F), u1_2.Min), 24,
                    12), "highlighted_text_card_component_tag");
            MeasurePolicy rowPolicy = v2_2.a(androidx.compose.foundation.layout.i_2.a, androidx.compose.ui.b.j, restartComposer, 0);
            int compositeKeyHash = Long.hashCode(restartComposer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = BundleFactory.materialize(restartComposer, modifier);
            ComposeUiNode.Companion.getClass();
            var nodeFactory = ModifierDefaults.defaultLayoutScope;
            // The row node is reused on recomposition and created only while inserting; its
            // measure policy, local map, key hash, pointer reference and modifier are then written
            // in that order.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            // Setters are kept in locals because the column node below writes through the same
            // ones.
            var measureSetter = ModifierDefaults.defaultMeasureScope;
            androidx.compose.runtime.k_2.t(restartComposer, rowPolicy, measureSetter);
            var localMapSetter = ModifierDefaults.defaultPlacementScope;
            androidx.compose.runtime.k_2.t(restartComposer, localMap, localMapSetter);
            Integer boxedKeyHash = compositeKeyHash;
            var keyHashSetter = ModifierDefaults.defaultDrawScope;
            androidx.compose.runtime.k_2.i(restartComposer, boxedKeyHash, keyHashSetter);
            var pointerRef = ModifierDefaults.defaultPointerScope;
            androidx.compose.runtime.k_2.q(restartComposer, pointerRef);
            var modifierSetter = ModifierDefaults.defaultLookaheadScope;
            androidx.compose.runtime.k_2.t(restartComposer, materialized, modifierSetter);
            // Vertical accent bar on the left side of the card
            Modifier barModifier = b3_2.r(b3_2.c(companion, 1.0F), 5);
            ColorTokens colorTokens = ColorTokens.INSTANCE;
            // The bar's color is always read from the theme, with no inverted variant, and its
            // shape comes from PaddingFactory.roundedShape(2).
            androidx.compose.foundation.layout.s_2.a(BackgroundModifiers.background(barModifier, ColorTokens.accentColor(restartComposer), PaddingFactory.roundedShape(2)), restartComposer, 0);
            Modifier columnModifier = j2_2.q(companion, 8, 0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy columnPolicy = z_2.a(androidx.compose.foundation.layout.i_2.g(4), androidx.compose.ui.b.m, restartComposer, 6);
            int columnKeyHash = Long.hashCode(restartComposer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = BundleFactory.materialize(restartComposer, columnModifier);
            // The column opens while the row node is still open, so it becomes the row's second
            // child after the bar.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            androidx.compose.runtime.k_2.t(restartComposer, columnPolicy, measureSetter);
            androidx.compose.runtime.k_2.t(restartComposer, columnLocalMap, localMapSetter);
            // For the column, the key hash and pointer reference go through one Utils2 call, where
            // the row used k_2.i and k_2.q separately.
            Utils2.applyCompositeKeyHash(columnKeyHash, restartComposer, keyHashSetter, restartComposer, pointerRef);
            androidx.compose.runtime.k_2.t(restartComposer, columnMaterialized, modifierSetter);
            if (title != null) {
                restartComposer.startReplaceGroup(-1402266207);
                TextStyle titleStyle = ((ViennaTypography) restartComposer.consume(ViennaTypographyKt.LocalViennaTypography)).b1Regular;
                long titleColor;
                if (inverted) {
                    restartComposer.startReplaceGroup(-1402119546);
                    restartComposer.endReplaceGroup();
                    titleColor = ColorTokens.invertedTitleColor;
                } else {
                    // The non-inverted title color comes from PremiumUtils.composeLongValue with
                    // its own group key, while the subtitle branch opens its replace group inline.
                    titleColor = PremiumUtils.composeLongValue(restartComposer, -1402028468, restartComposer, false);
                }
                // dirty & 0xe hands the title's change bits to the text call's first-argument
                // slot.
                TextComposables.text(title, null, titleColor, 0, 0, 0, null, null, titleStyle, restartComposer, dirty & 0xe, 506);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-1401918852);
                restartComposer.endReplaceGroup();
            }
            if (subtitle != null) {
                restartComposer.startReplaceGroup(-1401855271);
                TextStyle subtitleStyle = ((ViennaTypography) restartComposer.consume(ViennaTypographyKt.LocalViennaTypography)).b2Regular;
                long subtitleColor;
                if (inverted) {
                    restartComposer.startReplaceGroup(-1401705789);
                    restartComposer.endReplaceGroup();
                    subtitleColor = ColorTokens.invertedSubtitleColor;
                } else {
                    restartComposer.startReplaceGroup(-1401611766);
                    // Unlike CardSelectComponent, the non-inverted subtitle uses the secondary
                    // text color rather than the primary one.
                    subtitleColor = ColorTokens.secondaryTextColor(restartComposer);
                    restartComposer.endReplaceGroup();
                }
                // Shifting right by 3 moves the subtitle bits into that slot: 32 >> 3 = 4 marks it
                // changed, and 16 >> 3 = 2 marks it unchanged.
                TextComposables.text(subtitle, null, subtitleColor, 0, 0, 0, null, null, subtitleStyle, restartComposer, dirty >> 3 & 0xe, 506);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-1401500228);
                restartComposer.endReplaceGroup();
            }
            // The first endNode closes the column and the second closes the row, balancing the two
            // startReusableNode calls.
            restartComposer.endNode();
            restartComposer.endNode();
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            // Variant 3 of TitleSubtitleLambda receives the original changed and defaults, not
            // dirty.
            scopeUpdate.updateScope(new TitleSubtitleLambda(title, subtitle, inverted, changed, defaults, 3));
        }
    }
}
