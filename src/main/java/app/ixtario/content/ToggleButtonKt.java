/*
 * Builds a toggle-style row with Compose: a leading icon box, a title and subtitle column whose
 * layer follows a float animated toward 1 when enabled and 0 when disabled, and a trailing box
 * that shows trailing text, or the trailing icon when that text is null or blank, plus an optional
 * corner badge. ToggleButton takes strings and resource ids, builds AnnotatedStrings and painters,
 * and calls ToggleChip. ToggleChip fills its own defaults and calls ToggleSurface with showBadge
 * false and SizeVariant.Small. ToggleSurface draws the background and padding column and hosts
 * ToggleContent, which emits the row. Each function opens a restart group, folds its arguments
 * into 3-bit change slots, skips its body when every slot reads as unchanged, and gives the
 * returned scope a lambda holding the same arguments.
 */
package app.ixtario.content;

import text.TextComposables;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.v2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;

import animation.AnimationSpecs;
import animation.FloatAnimationFactory;

import app.bundle.BundleFactory;
import app.util.ext.GeneralUtils;
import graphics.GraphicsLayers;
import app.compose7.IconComposable;
import app.info.Utils2;
import premium.ui.ModifierLambda;
import app.compose6.BackgroundModifiers;
import modifiers.BorderModifier;
import app.compose6.ClickableModifier;
import app.data.ModifierDefaults;
import graphics.paint.BasePainter;
import app.brokerage.CompositionLocals2;
import app.prideno.statemutators.StateReducer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import app.sort.SemanticsModifiers;
import shape.PaddingFactory;
import shape.PaddingValues2;
import app.compose2.ComposeSlot;
import theme.ColorTokens;
import app.ui.theme2.ViennaTypography;
import app.ui.theme2.ViennaTypographyKt;
import app.ui.util.UiUtils;
import app.compose.wrappers2.ComposeContentLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Alignment;

public abstract class ToggleButtonKt {

    /**
     * Single ThemedButtonColors instance that ToggleButton and ToggleChip pass on as the
     * ScreenComponents colors argument whenever bit 2048 of defaultMask is set, so every toggle
     * with defaulted colors shares it.
     */
    public static final ThemedButtonColors defaults = new ThemedButtonColors();

    /**
     * Emits the row itself. The changed argument carries one 3-bit slot per parameter, starting at
     * bit 1: title at bits 1-3, subtitle 4-6, leadingIcon 7-9, onLeadingClick 10-12, trailingText
     * 13-15, trailingIcon 16-18, onTrailingClick 19-21, enabled 22-24, showBadge 25-27 and colors
     * 28-30. A caller that already knows a slot's state fills it in, and this function asks the
     * composer about the rest.
     */
    public static final void ToggleContent(AnnotatedString title, AnnotatedString subtitle, BasePainter leadingIcon,
            Function0 onLeadingClick, AnnotatedString trailingText, BasePainter trailingIcon, Function0 onTrailingClick,
            boolean enabled, boolean showBadge, ScreenComponents colors, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(438086282);
        int dirty;
        // A slot left at zero means the caller supplied no state, so the composer is asked: 4
        // marks a changed value and 2 an unchanged one. For example, a title equal to the previous
        // one gives dirty = changed | 2.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(subtitle) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // Bit 512, the top bit of the leadingIcon slot, routes the comparison through
            // changedInstance instead of changed; ToggleSurface sets this bit when it calls here,
            // and the trailingIcon slot uses bit 262144 the same way.
            dirty |= ((changed & 512) == 0 ? composerImpl.changed(leadingIcon) : composerImpl.changedInstance(leadingIcon)) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(onLeadingClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changed(trailingText) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= ((changed & 262144) == 0 ? composerImpl.changed(trailingIcon) : composerImpl.changedInstance(trailingIcon)) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onTrailingClick) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composerImpl.changed(enabled) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= composerImpl.changed(showBadge) ? 67108864 : 33554432;
        }
        // The colors slot is folded in last, and dirtyAll is the value used for the skip test and
        // for every slot forwarded below.
        int dirtyAll = (changed & 805306368) == 0 ? dirty | (composerImpl.changed(colors) ? 536870912 : 268435456) : dirty;
        // 306783379 keeps bit 0 and the value-2 bit of each of the ten slots, so the body is
        // skipped only when all ten show that bit and bit 0 is clear. A title reported as changed
        // leaves bit 1 clear, the masked value no longer equals 306783378, and the row is composed
        // again.
        if (composerImpl.shouldExecute(306783378 != (306783379 & dirtyAll), dirtyAll & 1)) {
            // Animates toward 1 when enabled, 0 otherwise
            float target = enabled ? 1.0f : 0.0f;
            // The resulting State is read later by the text column's layer block, which is
            // remembered under this State.
            State alphaState = FloatAnimationFactory.animateFloat(target, AnimationSpecs.tweenSpec(0, 0, null, 7), null, composerImpl, 48, 28);
            Object remembered = composerImpl.rememberedValue();
            Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Remembered slots are matched by position, so these reads must happen in the same
            // order on every pass. The leading side gets its own interaction source, supplied by
            // GeneralUtils.createFromBuilder when the slot holds the empty marker, so that its
            // pressed state can switch the leading icon's tint.
            MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) (remembered == emptyMarker
                    ? GeneralUtils.createFromBuilder(composerImpl) : remembered);
            long leadingColor;
            // While the leading source is pressed, the leading tint comes from
            // colors.getBorderColor; otherwise it comes from colors.getSelectedColor. The two
            // branches use different replace-group keys, so the composer keeps their slots apart.
            if (((Boolean) UiUtils.rememberPressedState(mutableInteractionSource, composerImpl, 6).getValue()).booleanValue()) {
                composerImpl.startReplaceGroup(-1376511292);
                // getClass() throws a NullPointerException here when colors is null, before the
                // nested group starts.
                colors.getClass();
                composerImpl.startReplaceGroup(1413422091);
                leadingColor = colors.getBorderColor(composerImpl);
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1376453973);
                // (dirtyAll >> 27) & 14 moves the colors slot from bits 28-30 down to bits 1-3, so
                // getSelectedColor receives the colors change state as its own first slot.
                leadingColor = colors.getSelectedColor(composerImpl, (dirtyAll >> 27) & 14);
                composerImpl.endReplaceGroup();
            }
            Object remembered2 = composerImpl.rememberedValue();
            MutableInteractionSource mutableInteractionSource2 = (MutableInteractionSource) (remembered2 == emptyMarker
                    ? GeneralUtils.createFromBuilder(composerImpl) : remembered2);
            long trailingColor;
            // The trailing side repeats the pattern with a second interaction source: a press
            // gives the border color, and otherwise the tint comes from colors.getInactiveColor
            // with the same forwarded colors slot.
            if (((Boolean) UiUtils.rememberPressedState(mutableInteractionSource2, composerImpl, 6).getValue()).booleanValue()) {
                composerImpl.startReplaceGroup(-1376250582);
                colors.getClass();
                composerImpl.startReplaceGroup(-412837333);
                trailingColor = colors.getBorderColor(composerImpl);
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1376199215);
                trailingColor = colors.getInactiveColor(composerImpl, (dirtyAll >> 27) & 14);
                composerImpl.endReplaceGroup();
            }
            Modifier companion = androidx.compose.ui.j_2.b;
            // The outer row is the parent of three children emitted in order: the leading box, the
            // text column and the trailing box. horizontalPadding (16) is used again for the text
            // column.
            Modifier rowSizeModifier = b3_2.e(b3_2.d(companion, 1.0f), 48);
            float horizontalPadding = 16;
            Modifier rowModifier = j2_2.o(rowSizeModifier, horizontalPadding, 0.0f, 2);
            androidx.compose.ui.d_2 verticalAlignment = androidx.compose.ui.b.k;
            RowMeasurePolicy rowMeasurePolicy = v2_2.a(Arrangement.g, verticalAlignment, composerImpl, 54);
            // The compound key hash and the current CompositionLocalMap are read, and the modifier
            // is materialized against the composer, before the node starts; each child box repeats
            // these reads for its own position.
            int compoundKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedRow = BundleFactory.materializeModifier(composerImpl, rowModifier);
            ComposeUiNode.Companion.getClass();
            var composeNodeFactory = ModifierDefaults.defaultLayoutScope;
            // A new layout node is created only while the composer is inserting, and on later
            // passes the existing node is reused. Every startReusableNode must be matched by an
            // endNode, and the row's endNode comes last, after the trailing box closes.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            var nodeSetter = ModifierDefaults.defaultMeasureScope;
            // The measure policy, local map, key hash and materialized modifier are written to the
            // node through setter objects taken from ModifierDefaults, and the same setter objects
            // are reused for every child node below.
            androidx.compose.runtime.k_2.t(composerImpl, rowMeasurePolicy, nodeSetter);
            var nodeSetter2 = ModifierDefaults.defaultPlacementScope;
            androidx.compose.runtime.k_2.t(composerImpl, localMap, nodeSetter2);
            var nodeSetter3 = ModifierDefaults.defaultDrawScope;
            androidx.compose.runtime.k_2.i(composerImpl, Integer.valueOf(compoundKeyHash), nodeSetter3);
            var composeNodeRef = ModifierDefaults.defaultPointerScope;
            androidx.compose.runtime.k_2.q(composerImpl, composeNodeRef);
            var nodeSetter4 = ModifierDefaults.defaultLookaheadScope;
            androidx.compose.runtime.k_2.t(composerImpl, materializedRow, nodeSetter4);
            RowScopeInstance rowScopeInstance = RowScopeInstance.a;
            // The leading box receives 0.5 through rowScopeInstance.a, the text column receives
            // 2.0 and the trailing box 0.5.
            Modifier leadingBoxModifier = b3_2.c(rowScopeInstance.a(companion, 0.5f), 1.0f);
            MeasurePolicy leadingBoxPolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.d, false);
            int compoundKeyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedLeadingBox = BundleFactory.materializeModifier(composerImpl, leadingBoxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            androidx.compose.runtime.k_2.t(composerImpl, leadingBoxPolicy, nodeSetter);
            androidx.compose.runtime.k_2.t(composerImpl, localMap2, nodeSetter2);
            // Utils2.setComposeKeys receives the same key hash and setter objects that the row
            // passes to two separate calls.
            Utils2.setComposeKeys(compoundKeyHash2, composerImpl, nodeSetter3, composerImpl, composeNodeRef);
            androidx.compose.runtime.k_2.t(composerImpl, materializedLeadingBox, nodeSetter4);
            // A null leadingIcon still opens and closes an empty replace group. Its key differs by
            // one from the icon branch, so a switch between null and an icon replaces the group
            // instead of reusing the icon's slots.
            if (leadingIcon == null) {
                composerImpl.startReplaceGroup(1745460668);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1745460669);
                Modifier leadingClickModifier;
                // The click modifier shares mutableInteractionSource with the pressed-state read
                // above, which is how a press recolors the leading icon. With no onLeadingClick
                // the plain companion modifier is used, and nothing here feeds that source.
                if (onLeadingClick != null) {
                    leadingClickModifier = ClickableModifier.clickable(companion, mutableInteractionSource, null, false, null, null, onLeadingClick, 28);
                } else {
                    leadingClickModifier = companion;
                }
                // The semantics block StateReducer(15) has no inputs to key on, so it is built
                // only when the slot is empty and is kept from then on.
                Object leadingSemantics = composerImpl.rememberedValue();
                if (leadingSemantics == emptyMarker) {
                    leadingSemantics = new StateReducer(15);
                    composerImpl.updateRememberedValue(leadingSemantics);
                }
                // The empty string goes in as the icon's description, and ((dirtyAll >> 6) & 14)
                // forwards the leadingIcon slot from bits 7-9 to the painter's slot.
                IconComposable.show(leadingIcon, "", b3_2.m(SemanticsModifiers.applySemantics(leadingClickModifier, (Function1) leadingSemantics, false), 24),
                        leadingColor, composerImpl, 56 | ((dirtyAll >> 6) & 14), 0);
                Unit unit = Unit.INSTANCE;
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            Modifier textColumnModifier = j2_2.o(b3_2.c(rowScopeInstance.a(companion, 2.0f), 1.0f), horizontalPadding, 0.0f, 2);
            // The layer block captures alphaState, so it is rebuilt on first composition and
            // whenever the composer reports that State object as changed; otherwise the remembered
            // block is reused.
            boolean alphaChanged = composerImpl.changed(alphaState);
            Object layerBlock = composerImpl.rememberedValue();
            if (alphaChanged || layerBlock == emptyMarker) {
                layerBlock = new ModifierLambda(alphaState, 12);
                composerImpl.updateRememberedValue(layerBlock);
            }
            Modifier layeredTextColumn = GraphicsLayers.applyLayer(textColumnModifier, (Function1) layerBlock);
            ColumnMeasurePolicy columnMeasurePolicy = z_2.a(Arrangement.e, androidx.compose.ui.b.n, composerImpl, 54);
            int compoundKeyHash3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedTextColumn = BundleFactory.materializeModifier(composerImpl, layeredTextColumn);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            androidx.compose.runtime.k_2.t(composerImpl, columnMeasurePolicy, nodeSetter);
            androidx.compose.runtime.k_2.t(composerImpl, localMap3, nodeSetter2);
            Utils2.setComposeKeys(compoundKeyHash3, composerImpl, nodeSetter3, composerImpl, composeNodeRef);
            androidx.compose.runtime.k_2.t(composerImpl, materializedTextColumn, nodeSetter4);
            // A null title emits nothing but an empty group. Otherwise the title is drawn with
            // colors.getTitleColor and the titleStyle from LocalViennaTypography, and (dirtyAll &
            // 14) passes its slot through unchanged.
            if (title == null) {
                composerImpl.startReplaceGroup(1400381057);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1400381058);
                TextComposables.text(title, null, colors.getTitleColor(composerImpl), 0, 1, 0, null, null,
                        ((ViennaTypography) composerImpl.consume(ViennaTypographyKt.LocalViennaTypography)).titleStyle, composerImpl,
                        (dirtyAll & 14) | 196608, 474);
                Unit unit2 = Unit.INSTANCE;
                composerImpl.endReplaceGroup();
            }
            if (subtitle == null) {
                composerImpl.startReplaceGroup(1400642170);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1400642171);
                TextStyle subtitleStyle = ((ViennaTypography) composerImpl.consume(ViennaTypographyKt.LocalViennaTypography)).subtitleStyle;
                // The subtitle uses colors.getBorderColor, the same color a pressed icon takes.
                // (dirtyAll >> 3) & 14 brings its slot from bits 4-6 down to bits 1-3.
                TextComposables.text(subtitle, null, colors.getBorderColor(composerImpl), 0, 1, 0, null, null, subtitleStyle, composerImpl,
                        ((dirtyAll >> 3) & 14) | 196608, 474);
                Unit unit3 = Unit.INSTANCE;
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            Modifier trailingClickModifier;
            // Unlike the leading side, where only the icon is clickable, the click target here is
            // the whole trailing box. It uses the second interaction source, so the trailing tint
            // reacts to presses anywhere in the box.
            if (onTrailingClick != null) {
                trailingClickModifier = ClickableModifier.clickable(companion, mutableInteractionSource2, null, false, null, null, onTrailingClick, 28);
            } else {
                trailingClickModifier = companion;
            }
            Modifier weightedTrailing = rowScopeInstance.a(trailingClickModifier, 0.5f);
            // StateReducer(16) is created once, like the leading semantics block, and is applied
            // after the 0.5 from rowScopeInstance.a.
            Object trailingSemantics = composerImpl.rememberedValue();
            if (trailingSemantics == emptyMarker) {
                trailingSemantics = new StateReducer(16);
                composerImpl.updateRememberedValue(trailingSemantics);
            }
            Modifier trailingBoxModifier = SemanticsModifiers.applySemantics(weightedTrailing, (Function1) trailingSemantics, false);
            MeasurePolicy trailingBoxPolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.f, false);
            int compoundKeyHash4 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap4 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedTrailingBox = BundleFactory.materializeModifier(composerImpl, trailingBoxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            androidx.compose.runtime.k_2.t(composerImpl, trailingBoxPolicy, nodeSetter);
            androidx.compose.runtime.k_2.t(composerImpl, localMap4, nodeSetter2);
            Utils2.setComposeKeys(compoundKeyHash4, composerImpl, nodeSetter3, composerImpl, composeNodeRef);
            androidx.compose.runtime.k_2.t(composerImpl, materializedTrailingBox, nodeSetter4);
            // Trailing slot shows the icon when there is no trailing text
            boolean trailingTextBlank = trailingText == null || StringsKt.isBlank(trailingText);
            // For example, trailingText of "  " counts as blank, so trailingIcon is shown instead.
            // With blank text and a null icon the box holds nothing but the optional badge.
            if (trailingTextBlank) {
                composerImpl.startReplaceGroup(1591689936);
                if (trailingIcon == null) {
                    composerImpl.startReplaceGroup(1591689935);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1591689936);
                    IconComposable.show(trailingIcon, "", b3_2.v(companion, null, 3), trailingColor, composerImpl,
                            440 | ((dirtyAll >> 15) & 14), 0);
                    Unit unit4 = Unit.INSTANCE;
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1592019280);
                // Non-blank trailing text is drawn in valueStyle with the same trailingColor, so
                // it also switches to the border color while pressed. ((dirtyAll >> 12) & 14)
                // forwards the trailingText slot.
                TextComposables.text(trailingText, null, trailingColor, 0, 1, 0, null, null,
                        ((ViennaTypography) composerImpl.consume(ViennaTypographyKt.LocalViennaTypography)).valueStyle, composerImpl,
                        ((dirtyAll >> 12) & 14) | 196608, 474);
                composerImpl.endReplaceGroup();
                Unit unit5 = Unit.INSTANCE;
            }
            // The badge is emitted before the trailing box's endNode, so it is a child of that
            // box, and BoxScopeInstance alignment with BiasAlignment(1, -1) places it against the
            // box's top-end corner.
            if (showBadge) {
                // Small dot in the top-end corner
                composerImpl.startReplaceGroup(1592271434);
                float badgeOffset = 2;
                // badgeOffset (2) is passed here as the pair (2, -2) and again as the first
                // argument of BorderModifier.border below.
                Modifier badgeSizeModifier = b3_2.m(androidx.compose.foundation.layout.k_2.p(companion, badgeOffset, -badgeOffset), 12);
                Alignment badgeAlignment = new BiasAlignment(1.0f, -1.0f);
                Modifier alignedBadge = BoxScopeInstance.a.g(badgeSizeModifier, badgeAlignment);
                colors.getClass();
                composerImpl.startReplaceGroup(721581419);
                ColorTokens colorTokens = ColorTokens.INSTANCE;
                // The badge colors do not come from colors: the border uses
                // ColorTokens.borderColor and the fill uses ColorTokens.paletteUpperG0. The border
                // modifier is added to the chain before the background.
                long badgeBorderColor = ColorTokens.borderColor(composerImpl);
                composerImpl.endReplaceGroup();
                PaddingValues2 paddingValues = PaddingFactory.INSTANCE;
                Modifier borderedBadge = BorderModifier.border(badgeOffset, badgeBorderColor, alignedBadge, paddingValues);
                composerImpl.startReplaceGroup(2145807723);
                long badgeColor = ColorTokens.paletteUpperG0;
                composerImpl.endReplaceGroup();
                androidx.compose.foundation.layout.s_2.a(BackgroundModifiers.background(borderedBadge, badgeColor, paddingValues), composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1592716377);
                composerImpl.endReplaceGroup();
            }
            // The first endNode closes the trailing box and the second closes the outer row, which
            // are the two nodes still open at this point.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A scope comes back only when this function may need to run again. The scope then
        // receives a ComposeContentLambda built from every argument and the caller's original
        // changed value.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.d = new ComposeContentLambda(title, subtitle, leadingIcon, onLeadingClick, trailingText, trailingIcon,
                    onTrailingClick, enabled, showBadge, colors, changed);
        }
    }

    /**
     * String and resource-id entry point. It wraps strings into AnnotatedString, loads painters from
     * ids and forwards with no trailing text. The defaultMask bits are: 1 modifier, 2 title, 4
     * subtitle, 64 trailingIconRes, 128 onTrailingClick, 256 contentPadding (zero on all sides),
     * 512 enabled (true) and 2048 colors (defaults). leadingIconRes and onLeadingClick have no
     * default bit and are always compared.
     */
    public static final void ToggleButton(Modifier modifier, String title, String subtitle, Integer leadingIconRes,
            Function0 onLeadingClick, Integer trailingIconRes, Function0 onTrailingClick, PaddingValues contentPadding,
            boolean enabled, ScreenComponents colors, Composer composer, int changed, int defaultMask) {
        Composer composerImpl = composer.startRestartGroup(1518362916);
        int modifierDefault = defaultMask & 1;
        int dirty;
        // A defaulted modifier gets 6 in its slot. That includes the value-2 bit, so the skip test
        // treats it as unchanged without asking the composer.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int titleDefault = defaultMask & 2;
        // title2 keeps the incoming value until the body runs, because the skip branch and the
        // recompose lambda must record what the caller passed rather than the null default.
        String title2;
        if (titleDefault != 0) {
            dirty |= 48;
            title2 = title;
        } else {
            title2 = title;
            dirty |= composerImpl.changed(title) ? 32 : 16;
        }
        int subtitleDefault = defaultMask & 4;
        String subtitle2;
        if (subtitleDefault != 0) {
            dirty |= 384;
            subtitle2 = subtitle;
        } else {
            subtitle2 = subtitle;
            dirty |= composerImpl.changed(subtitle) ? 256 : 128;
        }
        // leadingIconRes and onLeadingClick are always compared. The slot at bits 16-18 is set to
        // 196608 when bit 32 of defaultMask is set, and otherwise comes from comparing null.
        dirty = dirty | (composerImpl.changed(leadingIconRes) ? 2048 : 1024) | (composerImpl.changedInstance(onLeadingClick) ? 16384 : 8192)
                | ((defaultMask & 32) != 0 ? 196608 : composerImpl.changed(null) ? 131072 : 65536);
        int trailingIconDefault = defaultMask & 64;
        Integer trailingIconRes2;
        if (trailingIconDefault != 0) {
            dirty |= 1572864;
            trailingIconRes2 = trailingIconRes;
        } else {
            trailingIconRes2 = trailingIconRes;
            dirty |= composerImpl.changed(trailingIconRes) ? 1048576 : 524288;
        }
        int trailingClickDefault = defaultMask & 128;
        Function0 onTrailingClick2;
        if (trailingClickDefault != 0) {
            dirty |= 12582912;
            onTrailingClick2 = onTrailingClick;
        } else {
            onTrailingClick2 = onTrailingClick;
            dirty |= composerImpl.changedInstance(onTrailingClick) ? 8388608 : 4194304;
        }
        int paddingDefault = defaultMask & 256;
        if (paddingDefault != 0) {
            dirty |= 100663296;
        } else {
            dirty |= composerImpl.changed(contentPadding) ? 67108864 : 33554432;
        }
        int enabledDefault = defaultMask & 512;
        if (enabledDefault != 0) {
            dirty |= 805306368;
        } else {
            dirty |= composerImpl.changed(enabled) ? 536870912 : 268435456;
        }
        // colors sits in a second flag word. Its slot 0 is always 6, and colors takes 48 when
        // defaulted or 32/16 from the composer.
        int colorsDefault = defaultMask & 2048;
        int dirty1;
        if (colorsDefault != 0) {
            dirty1 = 54;
        } else {
            dirty1 = 6 | (composerImpl.changed(colors) ? 32 : 16);
        }
        Modifier modifier2;
        PaddingValues padding;
        ScreenComponents colors2;
        // dirty is tested as in ToggleContent, and dirty1 with mask 19, which keeps bit 0 and the
        // value-2 bits of its first two slots. For example, dirty1 = 54 masks to 18, so a
        // defaulted colors never forces the body on its own.
        if (composerImpl.shouldExecute((dirty & 306783379) != 306783378 || (dirty1 & 19) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = androidx.compose.ui.j_2.b;
            } else {
                modifier2 = modifier;
            }
            if (titleDefault != 0) {
                title2 = null;
            }
            if (subtitleDefault != 0) {
                subtitle2 = null;
            }
            if (trailingIconDefault != 0) {
                trailingIconRes2 = null;
            }
            if (trailingClickDefault != 0) {
                onTrailingClick2 = null;
            }
            if (paddingDefault != 0) {
                // Defaulted padding is a new PaddingValuesImpl with 0 on all four sides, created
                // on every run of the body.
                float f = 0;
                padding = new PaddingValuesImpl(f, f, f, f);
            } else {
                padding = contentPadding;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (colorsDefault != 0) {
                colors2 = defaults;
            } else {
                colors2 = colors;
            }
            // An empty string still becomes AnnotatedString; only null drops the line.
            AnnotatedString annotatedText = title2 != null ? new AnnotatedString(title2) : null;
            AnnotatedString annotatedText2 = subtitle2 != null ? new AnnotatedString(subtitle2) : null;
            BasePainter leadingPainter;
            // Resource ids become painters through BundleFactory.loadPainter inside keyed replace
            // groups, so a change between null and an id swaps groups rather than reusing the
            // painter's slots.
            if (leadingIconRes == null) {
                composerImpl.startReplaceGroup(-1045208894);
                composerImpl.endReplaceGroup();
                leadingPainter = null;
            } else {
                composerImpl.startReplaceGroup(-1045208893);
                leadingPainter = BundleFactory.loadPainter(leadingIconRes.intValue(), composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            BasePainter trailingPainter;
            if (trailingIconRes2 == null) {
                composerImpl.startReplaceGroup(-1045047198);
                composerImpl.endReplaceGroup();
                trailingPainter = null;
            } else {
                composerImpl.startReplaceGroup(-1045047197);
                trailingPainter = BundleFactory.loadPainter(trailingIconRes2.intValue(), composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            // Passes null as trailingText and reuses this function's slots where they line up:
            // modifier (bits 1-3), onLeadingClick (13-15), onTrailingClick (22-24), padding
            // (25-27) and enabled (28-30). 4096 and 2097152 set the top bits of ToggleChip's
            // leadingIcon and trailingIcon slots, so the painters are compared with
            // changedInstance. The title and subtitle slots stay zero because new AnnotatedString
            // objects are built here, and dirty1 & 126 forwards the second word's first two slots.
            ToggleChip(modifier2, annotatedText, annotatedText2, leadingPainter, onLeadingClick, null, trailingPainter, onTrailingClick2,
                    padding, enabled, colors2, composerImpl,
                    (dirty & 14) | 4096 | (57344 & dirty) | 2097152 | (dirty & 29360128) | (dirty & 234881024) | (dirty & 1879048192),
                    dirty1 & 126, 0);
        } else {
            // When skipped, the locals fall back to the caller's arguments so the lambda below
            // records the same call; title2, subtitle2, trailingIconRes2 and onTrailingClick2
            // already hold them.
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
            padding = contentPadding;
            colors2 = colors;
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.d = new ComposeSlot(modifier2, title2, subtitle2, leadingIconRes, onLeadingClick, trailingIconRes2,
                    onTrailingClick2, padding, enabled, colors2, changed, defaultMask);
        }
    }

    /**
     * Fills defaults for the AnnotatedString-and-painter form and forwards to ToggleSurface with
     * showBadge false and SizeVariant.Small. The defaultMask bits are: 1 modifier, 2 title, 4
     * subtitle, 32 trailingText, 64 trailingIcon, 128 onTrailingClick, 256 contentPadding, 512
     * enabled, 1024 the slot compared against false, and 2048 colors. leadingIcon and
     * onLeadingClick have no default bit.
     */
    public static final void ToggleChip(Modifier modifier, AnnotatedString title, AnnotatedString subtitle, BasePainter leadingIcon,
            Function0 onLeadingClick, AnnotatedString trailingText, BasePainter trailingIcon, Function0 onTrailingClick,
            PaddingValues contentPadding, boolean enabled, ScreenComponents colors, Composer composer, int changed,
            int changed1, int defaultMask) {
        Composer composerImpl = composer.startRestartGroup(541480118);
        int modifierDefault = defaultMask & 1;
        int dirty;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        int titleDefault = defaultMask & 2;
        AnnotatedString title2;
        if (titleDefault != 0) {
            dirty |= 48;
            title2 = title;
        } else if ((changed & 48) == 0) {
            title2 = title;
            dirty |= composerImpl.changed(title) ? 32 : 16;
        } else {
            title2 = title;
        }
        int subtitleDefault = defaultMask & 4;
        AnnotatedString subtitle2;
        if (subtitleDefault != 0) {
            dirty |= 384;
            subtitle2 = subtitle;
        } else if ((changed & 384) == 0) {
            subtitle2 = subtitle;
            dirty |= composerImpl.changed(subtitle) ? 256 : 128;
        } else {
            subtitle2 = subtitle;
        }
        if ((changed & 3072) == 0) {
            // Bit 4096 of changed, which ToggleButton sets, switches the leadingIcon comparison to
            // changedInstance; bit 2097152 does the same for trailingIcon.
            dirty |= ((changed & 4096) == 0 ? composerImpl.changed(leadingIcon) : composerImpl.changedInstance(leadingIcon)) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changedInstance(onLeadingClick) ? 16384 : 8192;
        }
        int trailingTextDefault = defaultMask & 32;
        AnnotatedString trailingText2;
        if (trailingTextDefault != 0) {
            dirty |= 196608;
            trailingText2 = trailingText;
        } else {
            trailingText2 = trailingText;
            if ((changed & 196608) == 0) {
                dirty |= composerImpl.changed(trailingText) ? 131072 : 65536;
            }
        }
        int trailingIconDefault = defaultMask & 64;
        if (trailingIconDefault == 0) {
            if ((changed & 1572864) == 0) {
                dirty |= ((changed & 2097152) == 0 ? composerImpl.changed(trailingIcon) : composerImpl.changedInstance(trailingIcon)) ? 1048576 : 524288;
            }
        } else {
            dirty |= 1572864;
        }
        int trailingClickDefault = defaultMask & 128;
        Function0 onTrailingClick2;
        if (trailingClickDefault != 0) {
            dirty |= 12582912;
            onTrailingClick2 = onTrailingClick;
        } else {
            onTrailingClick2 = onTrailingClick;
            if ((changed & 12582912) == 0) {
                dirty |= composerImpl.changedInstance(onTrailingClick) ? 8388608 : 4194304;
            }
        }
        int paddingDefault = defaultMask & 256;
        if (paddingDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= composerImpl.changed(contentPadding) ? 67108864 : 33554432;
        }
        int enabledDefault = defaultMask & 512;
        if (enabledDefault != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= composerImpl.changed(enabled) ? 536870912 : 268435456;
        }
        int dirty1;
        // The first slot of dirty1 is compared against the constant false, and bit 1024 of
        // defaultMask marks it as 6 instead.
        if ((defaultMask & 1024) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changed(false) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int colorsDefault = defaultMask & 2048;
        if (colorsDefault != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 48) == 0) {
            dirty1 |= composerImpl.changed(colors) ? 32 : 16;
        }
        ScreenComponents colors2;
        AnnotatedString title3;
        PaddingValues padding;
        BasePainter trailingIcon2;
        if (composerImpl.shouldExecute((306783379 & dirty) != 306783378 || (dirty1 & 19) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = androidx.compose.ui.j_2.b;
            }
            // title3 starts null and takes title2 only when the title was not defaulted, which
            // matches the null defaults of subtitle and trailingText.
            title3 = null;
            if (titleDefault == 0) {
                title3 = title2;
            }
            if (subtitleDefault != 0) {
                subtitle2 = null;
            }
            if (trailingTextDefault != 0) {
                trailingText2 = null;
            }
            if (trailingIconDefault != 0) {
                trailingIcon2 = null;
            } else {
                trailingIcon2 = trailingIcon;
            }
            if (trailingClickDefault != 0) {
                onTrailingClick2 = null;
            }
            if (paddingDefault != 0) {
                float f = 0;
                padding = new PaddingValuesImpl(f, f, f, f);
            } else {
                padding = contentPadding;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (colorsDefault != 0) {
                colors2 = defaults;
            } else {
                colors2 = colors;
            }
            SizeVariant sizeVariant = SizeVariant.Small;
            // dirty << 6 moves each slot from title onward six bits up to its ToggleSurface
            // position, because ToggleSurface has two extra slots after modifier. For example,
            // title moves from bits 4-6 to 10-12 and onTrailingClick from 22-24 to 28-30.
            int shifted = dirty << 6;
            // dirty >> 24 brings padding (bits 25-27) and enabled (28-30) down to the first two
            // slots of ToggleSurface's second word.
            int high = dirty >> 24;
            // dirty1 << 6 moves dirty1's first slot to the showBadge position (bits 7-9) and
            // colors to bits 10-12.
            int shifted1 = dirty1 << 6;
            // Among the constant bits, 0x1b0 marks ToggleSurface's second and third slots as 6
            // each. 0x40000 and 0x8000000 set the top bits of its leadingIcon and trailingIcon
            // slots, and 0x36000 marks the fifth and sixth slots of the second word, the sixth
            // holding sizeVariant.
            ToggleSurface(modifier2, title3, subtitle2, leadingIcon, onLeadingClick, trailingText2, trailingIcon2, onTrailingClick2,
                    padding, enabled, false, colors2, sizeVariant, composerImpl,
                    shifted & 0x70000000 | (dirty & 0xe | 0x1b0 | shifted & 0x1c00 | 0xe000 & shifted | 0x40000 | 0x70000 & shifted
                    | 0x380000 & shifted | 0x1c00000 & shifted | 0x8000000 | 0xe000000 & shifted),
                    high & 0x70 | (high & 0xe | 0x36000) | shifted1 & 0x380 | shifted1 & 0x1c00);
        } else {
            // As in ToggleButton, the skip branch restores the caller's values so the lambda
            // replays the same arguments.
            composerImpl.skipToGroupEnd();
            padding = contentPadding;
            title3 = title2;
            trailingIcon2 = trailingIcon;
            colors2 = colors;
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.d = new ScreenContentLambda(modifier2, title3, subtitle2, leadingIcon, onLeadingClick, trailingText2,
                    trailingIcon2, onTrailingClick2, padding, enabled, colors2, changed, changed1, defaultMask);
        }
    }

    /**
     * Draws the full-width background and padding column around ToggleContent. The first word
     * holds ten slots: modifier, two slots compared against null, then title through
     * onTrailingClick. The second word holds contentPadding, enabled, showBadge, colors, a slot
     * compared against null, and sizeVariant.
     */
    public static final void ToggleSurface(Modifier modifier, AnnotatedString title, AnnotatedString subtitle, BasePainter leadingIcon,
            Function0 onLeadingClick, AnnotatedString trailingText, BasePainter trailingIcon, Function0 onTrailingClick,
            PaddingValues contentPadding, boolean enabled, boolean showBadge, ScreenComponents colors, SizeVariant sizeVariant,
            Composer composer, int changed, int changed1) {
        Composer composerImpl = composer.startRestartGroup(1290075797);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(null) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(null) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(title) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changed(subtitle) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= ((changed & 262144) == 0 ? composerImpl.changed(leadingIcon) : composerImpl.changedInstance(leadingIcon)) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onLeadingClick) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composerImpl.changed(trailingText) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= ((changed & 134217728) == 0 ? composerImpl.changed(trailingIcon) : composerImpl.changedInstance(trailingIcon)) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onTrailingClick) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changed(contentPadding) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 48) == 0) {
            dirty1 |= composerImpl.changed(enabled) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            // The showBadge test is written inverted but gives the usual result: 256 when changed
            // and 128 when not.
            dirty1 |= !composerImpl.changed(showBadge) ? 128 : 256;
        }
        if ((changed1 & 3072) == 0) {
            dirty1 |= composerImpl.changed(colors) ? 2048 : 1024;
        }
        if ((changed1 & 24576) == 0) {
            dirty1 |= ((32768 & changed1) == 0 ? composerImpl.changed(null) : composerImpl.changedInstance(null)) ? 16384 : 8192;
        }
        if ((changed1 & 196608) == 0) {
            // sizeVariant is compared by ordinal, so only a different enum constant counts as a
            // change.
            dirty1 |= composerImpl.changed(sizeVariant.ordinal()) ? 131072 : 65536;
        }
        // Mask 74899 covers bit 0 and the value-2 bits of the second word's six slots, so a
        // padding, enabled, showBadge, colors or sizeVariant reported as changed forces the body
        // to run.
        if (composerImpl.shouldExecute((dirty & 306783379) != 306783378 || (dirty1 & 74899) != 74898, dirty & 1)) {
            // The background color comes from colors.getBackgroundColor with
            // GraphicsLayers.rectangleShape. Two of the padding values are resolved against the
            // LayoutDirection read from CompositionLocals2.localLayoutDirection.
            Modifier backgroundModifier = BackgroundModifiers.background(b3_2.d(modifier, 1.0f), colors.getBackgroundColor(composerImpl),
                    GraphicsLayers.rectangleShape);
            ProvidableCompositionLocal layoutDirectionLocal = CompositionLocals2.localLayoutDirection;
            Modifier paddedModifier = j2_2.q(backgroundModifier, j2_2.i(contentPadding, (LayoutDirection) composerImpl.consume(layoutDirectionLocal)),
                    contentPadding.d(), j2_2.h(contentPadding, (LayoutDirection) composerImpl.consume(layoutDirectionLocal)), 0.0f, 8);
            ColumnMeasurePolicy columnMeasurePolicy = z_2.a(Arrangement.c, androidx.compose.ui.b.m, composerImpl, 0);
            int compoundKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedColumn = BundleFactory.materializeModifier(composerImpl, paddedModifier);
            ComposeUiNode.Companion.getClass();
            var composeNodeFactory = ModifierDefaults.defaultLayoutScope;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            androidx.compose.runtime.k_2.t(composerImpl, columnMeasurePolicy, ModifierDefaults.defaultMeasureScope);
            androidx.compose.runtime.k_2.t(composerImpl, localMap, ModifierDefaults.defaultPlacementScope);
            androidx.compose.runtime.k_2.i(composerImpl, Integer.valueOf(compoundKeyHash), ModifierDefaults.defaultDrawScope);
            androidx.compose.runtime.k_2.q(composerImpl, ModifierDefaults.defaultPointerScope);
            androidx.compose.runtime.k_2.t(composerImpl, materializedColumn, ModifierDefaults.defaultLookaheadScope);
            SizeVariant smallVariant = SizeVariant.Small;
            float bottomPadding = contentPadding.a();
            float bottomPadding2 = contentPadding.a();
            Density density = (Density) composerImpl.consume(CompositionLocals2.localDensity);
            density.B1(52);
            density.B1(bottomPadding2);
            int shifted = dirty >> 9;
            int shifted1 = dirty1 << 18;
            // dirty >> 9 brings title through onTrailingClick from bits 10-30 down to
            // ToggleContent's bits 1-21, for example title from 10-12 to 1-3. 0x200 and 0x40000
            // set the top bits of the leadingIcon and trailingIcon slots. dirty1 << 18 moves
            // showBadge to bits 25-27 and colors to 28-30, and the enabled slot is left zero so
            // ToggleContent compares enabled itself.
            ToggleContent(title, subtitle, leadingIcon, onLeadingClick, trailingText, trailingIcon, onTrailingClick, enabled, showBadge,
                    colors, composerImpl,
                    shifted & 0x380000
                    | (shifted & 0x7e | 0x200 | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted | 0x40000 | 0x70000 & shifted)
                    | 0xe000000 & shifted1 | shifted1 & 0x70000000);
            composerImpl.startReplaceGroup(214902906);
            // After ToggleContent, the bottomPadding read from contentPadding goes into the column
            // through j2_2.c, inside its own replace group.
            j2_2.c(composerImpl, b3_2.e(androidx.compose.ui.j_2.b, bottomPadding));
            composerImpl.endReplaceGroup();
            // This endNode closes the padded column opened above, whose first child is
            // ToggleContent's row.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The lambda keeps every argument plus both changed words, so a later pass of this
            // scope gets the same inputs.
            recomposeScope.d = new ButtonWrapperLambda(modifier, title, subtitle, leadingIcon, onLeadingClick, trailingText, trailingIcon,
                    onTrailingClick, contentPadding, enabled, showBadge, colors, sizeVariant, changed, changed1);
        }
    }
}
