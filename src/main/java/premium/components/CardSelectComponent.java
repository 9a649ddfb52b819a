/*
 * Draws a card with an optional title and subtitle as one layout node. renderCardSelect folds the
 * caller's change bits and each argument's changed() result into a dirty mask, and skips the body
 * when every argument is reported unchanged. Otherwise it emits the node with a clipped, colored,
 * test-tagged modifier and adds a text child for each non-null string, with colors chosen by the
 * inverted flag. It ends by registering a TitleSubtitleLambda so the runtime can rerun it with the
 * same arguments.
 */
package premium.components;

import text.TextComposables;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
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
import app.lambdas.TitleSubtitleLambda;
import androidx.compose.ui.text.TextStyle;
import app.ui.theme2.ColorTokens;
import app.ui.theme2.ViennaTypography;
import app.ui.theme2.ViennaTypographyKt;
import corners.PaddingFactory;
import graphics.modifiers.AlphaModifiers;
import graphics.shapes.Shapes;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class CardSelectComponent {
    /**
     * changed packs bits per argument in argument order: title at mask 6, subtitle at 0x30,
     * inverted at 0x180. A slot left at zero means the caller gave no information, so that
     * argument is compared here. Bit 2 of defaults marks inverted as omitted.
     */
    public static final void renderCardSelect(int changed, int defaults, Composer composer, String title, String subtitle, boolean inverted) {
        Composer restartComposer = composer.startRestartGroup(-21355134);
        int dirty;
        if ((changed & 6) == 0) {
            // changed() compares with the value remembered at this slot; 4 records a change and 2
            // records no change in the title's slot.
            dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(subtitle) ? 32 : 16;
        }
        int invertedDefault = defaults & 4;
        if (invertedDefault != 0) {
            // An omitted inverted is treated as static, so both its bits are set, including the
            // 0x80 unchanged bit the skip test looks for.
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(inverted) ? 256 : 128;
        }
        // Masking with 0x93 keeps bit 0 and the low unchanged bit of each slot, and gives 146
        // (2+16+128) only when all three arguments are unchanged and bit 0 is clear. Example:
        // title and subtitle unchanged with inverted omitted gives 2|16|0x180, which masks to 146,
        // so the body may be skipped.
        if (restartComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (invertedDefault != 0) {
                inverted = false;
            }
            float horizontalPadding = 8;
            Modifier modifier = b3_2.d(j2_2.o(androidx.compose.ui.j_2.b, horizontalPadding, 0.0F, 2), 1.0F);
            float innerSpacing = 16;
            // The value 16 is used both for the clip's PaddingFactory.roundedShape and as the
            // argument to j2_2.m below.
            Modifier clipped = AlphaModifiers.clip(modifier, PaddingFactory.roundedShape(innerSpacing));
            long backgroundColor;
            if (inverted) {
                // Each color branch opens its own replace group with a distinct key, even when
                // empty, so switching inverted replaces the group instead of misaligning
                // remembered slots.
                restartComposer.startReplaceGroup(952563864);
                restartComposer.endReplaceGroup();
                backgroundColor = ColorTokens.invertedBackgroundColor;
            } else {
                restartComposer.startReplaceGroup(952565176);
                ColorTokens colorTokens = ColorTokens.INSTANCE;
                backgroundColor = ColorTokens.backgroundColor(restartComposer);
                restartComposer.endReplaceGroup();
            }
            Modifier tagged = TestTagModifier.testTag(j2_2.m(BackgroundModifiers.background(clipped, backgroundColor, Shapes.defaultShape), innerSpacing), "card_select_component_tag");
            MeasurePolicy measurePolicy = z_2.a(androidx.compose.foundation.layout.i_2.g(12), androidx.compose.ui.b.m, restartComposer, 6);
            int compositeKeyHash = Long.hashCode(restartComposer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = BundleFactory.materialize(restartComposer, tagged);
            ComposeUiNode.Companion.getClass();
            var nodeFactory = ModifierDefaults.defaultLayoutScope;
            // Reuses the existing node on recomposition and creates one only while inserting; the
            // measure policy, local map, key hash and materialized modifier are then written to it
            // in that order.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            androidx.compose.runtime.k_2.t(restartComposer, measurePolicy, ModifierDefaults.defaultMeasureScope);
            androidx.compose.runtime.k_2.t(restartComposer, localMap, ModifierDefaults.defaultPlacementScope);
            androidx.compose.runtime.k_2.i(restartComposer, compositeKeyHash, ModifierDefaults.defaultDrawScope);
            androidx.compose.runtime.k_2.q(restartComposer, ModifierDefaults.defaultPointerScope);
            androidx.compose.runtime.k_2.t(restartComposer, materialized, ModifierDefaults.defaultLookaheadScope);
            if (title != null) {
                restartComposer.startReplaceGroup(857753890);
                TextStyle titleStyle = ((ViennaTypography) restartComposer.consume(ViennaTypographyKt.LocalViennaTypography)).h3;
                long titleColor;
                if (inverted) {
                    restartComposer.startReplaceGroup(857882664);
                    restartComposer.endReplaceGroup();
                    titleColor = ColorTokens.invertedTitleColor;
                } else {
                    restartComposer.startReplaceGroup(857965806);
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    titleColor = ColorTokens.primaryTextColor(restartComposer);
                    restartComposer.endReplaceGroup();
                }
                // dirty & 0xe hands the title's change bits to the text call's first-argument
                // slot.
                TextComposables.text(title, null, titleColor, 0, 0, 0, null, null, titleStyle, restartComposer, dirty & 0xe, 506);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(858059798);
                restartComposer.endReplaceGroup();
            }
            if (subtitle != null) {
                restartComposer.startReplaceGroup(858114389);
                TextStyle subtitleStyle = ((ViennaTypography) restartComposer.consume(ViennaTypographyKt.LocalViennaTypography)).b2Regular;
                long subtitleColor;
                if (inverted) {
                    restartComposer.startReplaceGroup(858252773);
                    restartComposer.endReplaceGroup();
                    subtitleColor = ColorTokens.invertedSubtitleColor;
                } else {
                    restartComposer.startReplaceGroup(858338798);
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    subtitleColor = ColorTokens.primaryTextColor(restartComposer);
                    restartComposer.endReplaceGroup();
                }
                // Shifting right by 3 moves the subtitle's bits into the same first-argument slot:
                // a changed subtitle sets 32, and 32 >> 3 = 4.
                TextComposables.text(subtitle, null, subtitleColor, 0, 0, 0, null, null, subtitleStyle, restartComposer, dirty >> 3 & 0xe, 506);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(858432790);
                restartComposer.endReplaceGroup();
            }
            // Closes the node opened by startReusableNode, so both text children end up inside it.
            restartComposer.endNode();
        } else {
            // Nothing changed, so the previously emitted content is kept.
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            // Registered only when the runtime returns a scope; it captures the original changed
            // and defaults, not the computed dirty mask.
            scopeUpdate.updateScope(new TitleSubtitleLambda(title, subtitle, inverted, changed, defaults, 2));
        }
    }
}
