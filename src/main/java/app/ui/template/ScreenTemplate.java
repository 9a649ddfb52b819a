/*
 * Renders a header in Compose as a column: its first child is a row holding an optional title text
 * and an optional clickable icon, and its second child is an optional subtitle text. Content first
 * builds the changed bitmask, which records for each parameter whether its value differs from the
 * last composition. It then either skips to the end of its restart group, or resolves the
 * defaulted arguments and emits the two layout nodes. After the group ends, the resolved arguments
 * go into a ScreenTemplateContent so the runtime can call Content again with the same inputs.
 */
package app.ui.template;

import text.TextComposables;
import app.data.ModifierDefaults;
import androidx.compose.runtime.ScopeUpdateScope;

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

import app.brokerage.TestTagModifier;

import app.squircle.compose.SquircleDimensionsKt;

import app.compose6.ClickableModifier;

import app.info.Utils2;

import app.bundle.BundleFactory;

import app.checks.PreconditionChecks;

import app.ui.actions.IndexedAction;


import app.ui.theme2.ColorTokens;
import app.ui.theme2.ViennaTypography;
import app.ui.theme2.ViennaTypographyKt;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import graphics.paint.BasePainter;

import com.bumptech.glide.c_2;

import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleDimensions;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class ScreenTemplate {
    /**
     * changed gives each parameter a 3-bit slot starting at bit 1: modifier 1–3, title 4–6,
     * subtitle 7–9, icon 10–12, dimensions 13–15, titleColor 16–18, subtitleColor 19–21,
     * titleStyle 22–24, subtitleStyle 25–27, composer 28–30. Bit 0 forces a rerun. In defaults,
     * bits 4 through 0x100 mark subtitle through subtitleStyle as omitted by the caller.
     */
    public static final void Content(
        Modifier modifier,
        AnnotatedString title,
        AnnotatedString subtitle,
        BasePainter icon,
        ViennaSquircleDimensions dimensions,
        long titleColor,
        long subtitleColor,
        TextStyle titleStyle,
        TextStyle subtitleStyle,
        Composer composer,
        int changed,
        int defaults
    ) {
        Composer composerImpl = composer.startRestartGroup(1634727620);
        // The lower flag of a slot (2, 16) means unchanged and the higher one (4, 32) means
        // changed. The modifier is compared only when the caller left its slot empty (changed & 6
        // == 0), and the caller's own bits are kept by the OR.
        int changedTitle = ((changed & 6) == 0 ? (composerImpl.changed(modifier) ? 4 : 2) | changed : changed)
                | (composerImpl.changed(title) ? 32 : 16);
        int subtitleDefault = defaults & 4;
        int changedSubtitle;
        if (subtitleDefault != 0) {
            // A defaulted subtitle is not compared; its slot is filled with 0x180 because its
            // value is produced further down.
            changedSubtitle = changedTitle | 0x180;
        } else {
            changedSubtitle = changedTitle | (composerImpl.changed(subtitle) ? 256 : 128);
        }
        int iconDefault = defaults & 8;
        // Bit 0x1000 of the caller's mask picks changedInstance instead of changed for the icon
        // comparison; a defaulted icon gets 0xc00 without any comparison.
        int changedIconStart = iconDefault != 0
                ? changedSubtitle | 0xc00
                : changedSubtitle | (((changed & 0x1000) == 0 ? composerImpl.changed(icon) : composerImpl.changedInstance(icon)) ? 2048 : 1024);
        int dimensionsChanged;
        ViennaSquircleDimensions resolvedDimensions;
        if ((defaults & 0x10) == 0) {
            resolvedDimensions = dimensions;
            if (composerImpl.changed(dimensions)) {
                dimensionsChanged = 16384;
            } else {
                dimensionsChanged = 8192;
            }
        } else {
            resolvedDimensions = dimensions;
            dimensionsChanged = 8192;
        }
        int changedDimensions = changedIconStart | dimensionsChanged;
        int titleColorChanged;
        // Defaulted colors are never compared and fall back to the lower flag of their slot, for
        // example 65536 instead of 131072 for titleColor.
        if ((defaults & 0x20) == 0 && composerImpl.changed(titleColor)) {
            titleColorChanged = 131072;
        } else {
            titleColorChanged = 65536;
        }
        int changedTitleColor = changedDimensions | titleColorChanged;
        int subtitleColorChanged;
        if ((defaults & 0x40) == 0 && composerImpl.changed(subtitleColor)) {
            subtitleColorChanged = 1048576;
        } else {
            subtitleColorChanged = 524288;
        }
        int changedTitleEnd = changedTitleColor | subtitleColorChanged
                | ((defaults & 0x80) == 0 && composerImpl.changed(titleStyle) ? 8388608 : 4194304)
                | ((defaults & 0x100) == 0 && composerImpl.changed(subtitleStyle) ? 67108864 : 33554432) | 0x30000000;
        TextStyle resolvedTitleStyle;
        AnnotatedString resolvedSubtitle;
        TextStyle resolvedSubtitleStyle;
        BasePainter resolvedIcon;
        // Masking with 0x12492493 keeps bit 0 and the lowest bit of each slot. The body is skipped
        // only if that equals 0x12492492, meaning every slot has its low bit set and no rerun is
        // forced. A changed title writes 32 into its slot, which breaks the match, so the body
        // runs.
        if (composerImpl.shouldExecute((changedTitleEnd & 0x12492493) != 306783378, changedTitleEnd & 1)) {
            composerImpl.startDefaults();
            // Bit 0 set while defaults are still valid means a replay from ScreenTemplateContent,
            // whose arguments already hold the resolved defaults. The defaults group is therefore
            // skipped, and each defaulted slot is zeroed because its value was never compared.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    changedTitleEnd &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    changedTitleEnd &= ~0x70000;
                }
                if ((defaults & 0x40) != 0) {
                    changedTitleEnd &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    changedTitleEnd &= 0xfe3fffff;
                }
                resolvedSubtitle = subtitle;
                resolvedIcon = icon;
                resolvedSubtitleStyle = subtitleStyle;
                changedTitleEnd = (defaults & 0x100) != 0 ? changedTitleEnd & 0xf1ffffff : changedTitleEnd;
                resolvedTitleStyle = titleStyle;
            } else {
                // On a fresh evaluation, subtitle and icon default to null, dimensions to
                // createStatusBadgeDimensions, the colors to the primary and secondary text
                // tokens, and the styles to the title and subtitle entries of
                // LocalViennaTypography. Each replaced slot is zeroed.
                resolvedIcon = null;
                resolvedSubtitle = subtitleDefault != 0 ? null : subtitle;
                if (iconDefault == 0) {
                    resolvedIcon = icon;
                }
                if ((defaults & 0x10) != 0) {
                    resolvedDimensions = SquircleDimensionsKt.createStatusBadgeDimensions(composerImpl);
                    changedTitleEnd &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    titleColor = ColorTokens.textPrimary(composerImpl);
                    changedTitleEnd &= ~0x70000;
                }
                if ((defaults & 0x40) != 0) {
                    subtitleColor = ColorTokens.textSecondary(composerImpl);
                    changedTitleEnd &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    resolvedTitleStyle = ((ViennaTypography) composerImpl.consume(ViennaTypographyKt.LocalViennaTypography)).title;
                    changedTitleEnd &= 0xfe3fffff;
                } else {
                    resolvedTitleStyle = titleStyle;
                }
                if ((defaults & 0x100) != 0) {
                    resolvedSubtitleStyle = ((ViennaTypography) composerImpl.consume(ViennaTypographyKt.LocalViennaTypography)).subtitle;
                    changedTitleEnd &= 0xf1ffffff;
                } else {
                    resolvedSubtitleStyle = subtitleStyle;
                }
            }

            composerImpl.endDefaults();

            // Column holding the title row and the subtitle
            MeasurePolicy columnPolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = BundleFactory.materialize(composerImpl, modifier);
            var nodeFactory = ModifierDefaults.defaultLayoutScope;
            // Each node is emitted in this order: startReusableNode, then createNode while the
            // composer is inserting or useNode to reuse the existing node, then the setters. Every
            // startReusableNode must be closed by its own endNode.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            var setMeasurePolicy = ModifierDefaults.defaultMeasureScope;
            k_2.t(composerImpl, columnPolicy, setMeasurePolicy);
            var setLocals = ModifierDefaults.defaultPlacementScope;
            k_2.t(composerImpl, columnLocals, setLocals);
            Integer columnKey = columnKeyHash;
            var setKeyHash = ModifierDefaults.defaultDrawScope;
            k_2.i(composerImpl, columnKey, setKeyHash);
            var applyNode = ModifierDefaults.defaultPointerScope;
            k_2.q(composerImpl, applyNode);
            var setModifier = ModifierDefaults.defaultLookaheadScope;
            k_2.t(composerImpl, columnModifier, setModifier);

            // Row with the title and the icon
            MeasurePolicy rowPolicy = v2_2.a(i_2.a, androidx.compose.ui.b.k, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierCompanion = androidx.compose.ui.j_2.b;
            Modifier rowModifier = BundleFactory.materialize(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            k_2.t(composerImpl, rowPolicy, setMeasurePolicy);
            k_2.t(composerImpl, rowLocals, setLocals);
            // Receives the same key-hash setter and applyNode value that the column passed
            // separately to k_2.i and k_2.q.
            Utils2.setComposeKeys(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyNode);
            k_2.t(composerImpl, rowModifier, setModifier);
            // Even the empty branch opens a replace group with its own key, so the slot table
            // stays consistent when title switches between null and non-null.
            if (title != null) {
                composerImpl.startReplaceGroup(-1593523086);
                if (!(1.0F > 0.0)) {
                    PreconditionChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                }

                // The mask passed to text moves the title's slot from bits 4–6 to 1–3,
                // titleColor's from 16–18 to 7–9, and titleStyle's from 22–24 to 28–30, so text
                // reuses the comparisons already made here.
                TextComposables.text(title,
                        TestTagModifier.testTag(new z1_2(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true),
                        "screen_template_title_tag"), titleColor, 0, 0, 0, null, null, resolvedTitleStyle, composerImpl,
                        changedTitleEnd >> 3 & 0xe | changedTitleEnd >> 9 & 0x380 | changedTitleEnd << 6 & 0x70000000, 504);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1593257416);
                composerImpl.endReplaceGroup();
            }

            if (resolvedIcon != null) {
                composerImpl.startReplaceGroup(-1593187511);
                // rememberedValue returns the Empty sentinel until something is stored at this
                // position, so IndexedAction(29) is built once and then reused, keeping the click
                // handler identical across recompositions.
                Object onClick = composerImpl.rememberedValue();
                if (onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onClick = new IndexedAction(29);
                    composerImpl.updateRememberedValue(onClick);
                }

                Modifier iconModifier = j2_2.q(
                        ClickableModifier.clickable(modifierCompanion, false, null, null, (Function0) onClick, 15),
                        16, 0.0F, 0.0F, 0.0F, 14);
                // Shifting right by 9 moves the icon slot (bits 10–12) to bits 1–3 and the
                // dimensions slot (13–15) to bits 4–6; masks 0xe and 0x70 keep only those, and
                // 0xc08 is ORed in as a constant.
                int iconChanged = changedTitleEnd >> 9;
                c_2.r(resolvedIcon, resolvedDimensions, iconModifier, null, false, false, null, null, null, null,
                        composerImpl, iconChanged & 0xe | 0xc08 | iconChanged & 0x70, 1008);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1592851688);
                composerImpl.endReplaceGroup();
            }

            // Closes the row, so the subtitle becomes the column's second child, placed after the
            // row.
            composerImpl.endNode();
            if (resolvedSubtitle != null) {
                composerImpl.startReplaceGroup(-1117313904);
                // Moves subtitle bits 7–9 to 1–3, subtitleColor bits 19–21 to 7–9 and
                // subtitleStyle bits 25–27 to 28–30, and fills bits 4–6 with 0x30.
                TextComposables.text(resolvedSubtitle,
                        TestTagModifier.testTag(j2_2.q(modifierCompanion, 0.0F, 12, 0.0F, 0.0F, 13),
                        "screen_template_subtitle_tag"), subtitleColor, 0, 0, 0, null, null, resolvedSubtitleStyle,
                        composerImpl,
                        changedTitleEnd >> 6 & 0xe | 0x30 | changedTitleEnd >> 12 & 0x380 | changedTitleEnd << 3 & 0x70000000,
                        504);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1117054124);
                composerImpl.endReplaceGroup();
            }

            composerImpl.endNode();
        } else {
            // Skipped: the previous output stays, and the incoming arguments are recorded
            // unchanged for the replay lambda.
            composerImpl.skipToGroupEnd();
            resolvedSubtitle = subtitle;
            resolvedIcon = icon;
            resolvedTitleStyle = titleStyle;
            resolvedSubtitleStyle = subtitleStyle;
        }

        // When endRestartGroup returns a scope, it is given a ScreenTemplateContent built from the
        // resolved values. These include the titleColor and subtitleColor that may have been
        // reassigned above, so a replay never evaluates the defaults again.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new ScreenTemplateContent(modifier, title, resolvedSubtitle, resolvedIcon, resolvedDimensions,
                    titleColor, subtitleColor, resolvedTitleStyle, resolvedSubtitleStyle, changed, defaults);
        }
    }
}
