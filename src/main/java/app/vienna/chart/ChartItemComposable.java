/*
 * Holds the arguments of one composable call and replays them when the composer invokes it, with
 * variant choosing which body runs. Variant 0 emits a single node for a clickable chart item: a
 * top label with an animated color, a bar with an animated background and rounded corners, a
 * spacer, then a bottom label. Variant 1 forwards the stored values to ChartItemKt.ChartBarItem.
 * Variant 2 builds a circle button whose click is wrapped in a remembered haptic action. The three
 * constructors share one set of fields, so each field's type depends on variant, and invoke casts
 * each field back to that type.
 */
package app.vienna.chart;

import app.bundle.BundleFactory;
import app.animation3.AnimatedColor;
import app.cache.state.ComposableLambda;
import app.cache.state.ComposerUtils;
import app.compose6.BackgroundModifiers;
import app.compose6.ClickableModifier;
import app.data.ModifierDefaults;
import app.interaction.InteractionSources;
import app.messages.Utils2;
import app.padding.PaddingFactory;
import app.precondition.PreconditionChecks;
import app.scroll.fling.ComposeLambda;
import app.ui.tokens.ColorValue;
import app.ui.tokens.GraphicsLayerModifiers;
import app.widgets.CircleButtons;
import ui.button.actions.HapticClickAction;
import ui.vienna.button.CircleButtonIconModel;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.z1_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.j_2;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import ru.telvoro.alrazo.compose.widget.button.circleButton.ViennaCircleButtonColors;
import ru.telvoro.alrazo.compose.widget.button.circleButton.ViennaCircleButtonStyle;
import ru.telvoro.alrazo.compose.widget.chartitem.ViennaChartItemBarSize;
import androidx.compose.ui.layout.MeasurePolicy;

// One class for three composable bodies; variant picks the chart bar content (0),
// the chart bar restart call (1) or the circle button content (2).
public final class ChartItemComposable implements Function2<Composer, Integer, Unit> {
    /**
     * Fixed by the constructor used: 0, 1 or 2; the switch in invoke sends 2 to its default
     * branch.
     */
    public final int variant;
    /**
     * Modifier in variants 0 and 1, MutableInteractionSource in variant 2.
     */
    public final Object modifierOrSource;
    /**
     * May be null: variant 0 then adds no click handling, and variant 2 passes a null click action
     * to the button.
     */
    public final Function0 onClick;
    /**
     * ViennaChartItemBarSize in variants 0 and 1, ViennaCircleButtonStyle in variant 2.
     */
    public final Object barSizeOrStyle;
    /**
     * Top label String in variants 0 and 1, ViennaCircleButtonColors in variant 2.
     */
    public final Object topTextOrColors;
    /**
     * DefaultViennaChartItemStyle in variants 0 and 1, CircleButtonIconModel in variant 2.
     */
    public final Object itemStyleOrIcon;
    /**
     * Picks the selected color and style of the top label in variants 0 and 1; it is the button's
     * enabled flag in variant 2.
     */
    public final boolean topSelectedOrEnabled;
    /**
     * Picks the bar's selected color in variants 0 and 1; it is the button's loading flag in
     * variant 2.
     */
    public final boolean barSelectedOrLoading;
    /**
     * Bottom label String in variants 0 and 1, HapticFeedback in variant 2.
     */
    public final Object bottomTextOrHaptics;
    /**
     * Picks the selected color and style of the bottom label in variants 0 and 1; it switches
     * haptics on in the click action of variant 2.
     */
    public final boolean bottomSelectedOrHaptic;

    /**
     * Builds variant 0, the full chart item body, storing each argument in the field that shares
     * its role.
     */
    public ChartItemComposable(Modifier modifier, Function0 onClick, ViennaChartItemBarSize barSize, String topText,
            DefaultViennaChartItemStyle style, boolean topSelected, boolean barSelected, String bottomText,
            boolean bottomSelected) {
        variant = 0;
        this.modifierOrSource = modifier;
        this.onClick = onClick;
        this.barSizeOrStyle = barSize;
        this.topTextOrColors = topText;
        this.itemStyleOrIcon = style;
        this.topSelectedOrEnabled = topSelected;
        this.barSelectedOrLoading = barSelected;
        this.bottomTextOrHaptics = bottomText;
        this.bottomSelectedOrHaptic = bottomSelected;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        switch (this.variant) {
            case 0:
                {
                    Modifier modifier = (Modifier) this.modifierOrSource;
                    ViennaChartItemBarSize barSize = (ViennaChartItemBarSize) this.barSizeOrStyle;
                    String topText = (String) this.topTextOrColors;
                    DefaultViennaChartItemStyle style = (DefaultViennaChartItemStyle) this.itemStyleOrIcon;
                    String bottomText = (String) this.bottomTextOrHaptics;
                    int intValue = changed;
                    // The body runs unless the two low bits of changed equal 2. For example,
                    // changed = 2 lets the composer skip to the group end, while changed = 0 or 1
                    // makes the body run.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Modifier companion = j_2.b;
                        Modifier clickModifier = companion;
                        Function0 onClick = this.onClick;
                        // A null onClick leaves the item without click handling. Otherwise an
                        // interaction source is created only when composer.rememberedValue() returns Composer.Companion.getEmpty().
                        if (onClick != null) {
                            // Both branches open and close a replace group under their own key, so
                            // the composer sees a different group when onClick switches between
                            // null and non-null.
                            composer.startReplaceGroup(1770541027);
                            Object remembered = composer.rememberedValue();
                            clickModifier = ClickableModifier.clickable(clickModifier,
                                    (MutableInteractionSource) (remembered == Composer.Companion.getEmpty()
                                            ? InteractionSources.rememberInteractionSource(composer) : remembered),
                                    null, false, null, null, onClick, 28);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1770812990);
                            composer.endReplaceGroup();
                        }
                        // Combines the caller's modifier, the click modifier and barSize's width
                        // into the column modifier, then wraps it in a graphics layer.
                        Modifier columnModifier = GraphicsLayerModifiers.graphicsLayer(
                                b3_2.r(modifier.l(clickModifier), barSize.getWidth()), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                                0.0F, null, false, 520191);
                        MeasurePolicy measurePolicy = z_2.a(i_2.c, androidx.compose.ui.b.n, composer, 48);
                        // Folds the 64-bit composite key into an int by XOR of its upper and lower
                        // halves.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = BundleFactory.materializeModifier(composer, columnModifier);
                        ComposeUiNode.Companion.getClass();
                        var factory = ModifierDefaults.defaultLayoutScope;
                        if (composer.getApplier() == null) {
                            k_2.j();
                            throw null;
                        }
                        // On first composition a node is created from the factory; on later
                        // recompositions the existing node is reused. The setup calls below run in
                        // both cases and must stay between startReusableNode and endNode.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope);
                        k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope);
                        k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope);
                        k_2.q(composer, ModifierDefaults.defaultPointerScope);
                        k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope);
                        // The box of the top label takes its height and maximum width from the
                        // style; its color and text style switch on topSelected.
                        float topHeight = style.topTextContainerHeight;
                        float topMaxWidth = style.topTextContainerMaxWidth;
                        composer.startReplaceGroup(-376983289);
                        boolean topSelected = this.topSelectedOrEnabled;
                        // The target is either the selected or the plain top color, and
                        // "TopTextColor" labels this animation. The color handed to the label is
                        // read from the State's current value.
                        State topColor = AnimatedColor.animateColorAsState(
                                topSelected ? style.topSelectedTextColor : style.topTextColor, null, "TopTextColor",
                                null, composer, 384, 10);
                        composer.endReplaceGroup();
                        ChartItemKt.ChartItemLabel(topText, topHeight, topMaxWidth,
                                ((ColorValue) topColor.getValue()).value,
                                topSelected ? style.selectedTopTextStyle : style.topTextStyle, composer, 0);
                        // The space under the top label comes from style.topTextContainerSpacing,
                        // applied to the base modifier.
                        Modifier spacing = Utils2.applyPaddedModifier(companion, style.topTextContainerSpacing,
                                composer, companion, 1.0F);
                        if (!(1.0F > 0.0)) {
                            PreconditionChecks.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // A weight of 1 passes the check above and is capped at Float.MAX_VALUE.
                        // style.barMinimumHeight is also handed to the bar's modifier.
                        Modifier barModifier = b3_2.b(spacing.l(new z1_2(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE),
                                true)), 0.0F, style.barMinimumHeight, 1);
                        composer.startReplaceGroup(-2007758920);
                        // The bar color targets barSelectedColor or barColor depending on
                        // barSelectedOrLoading, read the same way as the label colors.
                        State barColor = AnimatedColor.animateColorAsState(
                                barSelectedOrLoading ? style.barSelectedColor : style.barColor, null, "BarColor", null,
                                composer, 384, 10);
                        composer.endReplaceGroup();
                        // The bar's background uses the current animated color, with corners
                        // rounded by barSize's height.
                        s_2.a(BackgroundModifiers.background(barModifier, ((ColorValue) barColor.getValue()).value,
                                PaddingFactory.roundedCorners(barSize.getHeight())), composer, 0);
                        // The gap before the bottom label comes from
                        // style.bottomTextContainerSpacing.
                        j2_2.c(composer, b3_2.e(companion, style.bottomTextContainerSpacing));
                        float bottomHeight = style.bottomTextContainerHeight;
                        float bottomMaxWidth = style.bottomTextContainerMaxWidth;
                        composer.startReplaceGroup(494845613);
                        boolean bottomSelected = this.bottomSelectedOrHaptic;
                        // Follows the same pattern as the top label, driven by
                        // bottomSelectedOrHaptic with its own group key and animation label.
                        State bottomColor = AnimatedColor.animateColorAsState(
                                bottomSelected ? style.bottomSelectedTextColor : style.bottomTextColor, null,
                                "BottomTextColor", null, composer, 384, 10);
                        composer.endReplaceGroup();
                        ChartItemKt.ChartItemLabel(bottomText, bottomHeight, bottomMaxWidth,
                                ((ColorValue) bottomColor.getValue()).value,
                                bottomSelected ? style.selectedBottomTextStyle : style.bottomTextStyle, composer, 0);
                        // Closes the node opened by startReusableNode, so every child emitted
                        // above sits inside it.
                        composer.endNode();
                    } else {
                        // Nothing changed, so the content composed before is kept as it is.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Modifier modifier = (Modifier) this.modifierOrSource;
                    ViennaChartItemBarSize barSize = (ViennaChartItemBarSize) this.barSizeOrStyle;
                    String topText = (String) this.topTextOrColors;
                    String bottomText = (String) this.bottomTextOrHaptics;
                    DefaultViennaChartItemStyle style = (DefaultViennaChartItemStyle) this.itemStyleOrIcon;
                    // The incoming changed value is not read; the int from k_2.w(1) is passed to
                    // ChartBarItem instead.
                    int updatedChanged = k_2.w(1);
                    // Arguments go out in the order the variant 1 constructor took them, so this
                    // call repeats ChartBarItem with the same values.
                    ChartItemKt.ChartBarItem(modifier, this.topSelectedOrEnabled, barSize, barSelectedOrLoading, topText,
                            this.bottomSelectedOrHaptic, bottomText, style, this.onClick, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Variant 2 reads its fields back as the button's interaction source, style,
                    // colors, haptics and icon.
                    MutableInteractionSource interactionSource = (MutableInteractionSource) this.modifierOrSource;
                    ViennaCircleButtonStyle buttonStyle = (ViennaCircleButtonStyle) this.barSizeOrStyle;
                    ViennaCircleButtonColors colors = (ViennaCircleButtonColors) this.topTextOrColors;
                    HapticFeedback hapticFeedback = (HapticFeedback) this.bottomTextOrHaptics;
                    CircleButtonIconModel icon = (CircleButtonIconModel) this.itemStyleOrIcon;
                    int intValue = changed;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Function0 onClick = this.onClick;
                        Function0 clickAction;
                        // A null onClick gives the button no click action; each branch still opens
                        // its own keyed group.
                        if (onClick == null) {
                            composer.startReplaceGroup(447015140);
                            composer.endReplaceGroup();
                            clickAction = null;
                        } else {
                            composer.startReplaceGroup(447015141);
                            boolean hapticEnabled = this.bottomSelectedOrHaptic;
                            // Bitwise | makes every changed call run, so each input is recorded on
                            // every composition. The action is rebuilt when the haptic flag, the
                            // feedback or onClick changes, or when nothing has been remembered
                            // yet.
                            boolean invalid = composer.changed(hapticEnabled) | composer.changedInstance(hapticFeedback) | composer.changed(onClick);
                            Object remembered = composer.rememberedValue();
                            if (invalid || remembered == Composer.Companion.getEmpty()) {
                                // Wraps onClick together with the haptic flag and feedback. The
                                // stored instance is reused until one of those three inputs
                                // changes.
                                remembered = new HapticClickAction(hapticEnabled, hapticFeedback, onClick, 3);
                                composer.updateRememberedValue(remembered);
                            }
                            clickAction = (Function0) remembered;
                            composer.endReplaceGroup();
                        }
                        boolean enabled = this.topSelectedOrEnabled;
                        // The button content is a remembered composable under key -109633897,
                        // built from the icon, style, colors and enabled flag.
                        ComposableLambda content = ComposerUtils.rememberUpdatedFunction(-109633897,
                                new ComposeLambda(icon, buttonStyle, colors, enabled, 10), composer);
                        // Hands the click action, interaction source, enabled and loading flags,
                        // style, colors and content to the button container.
                        CircleButtons.ViennaCircleButtonContainer(clickAction, interactionSource, enabled,
                                barSelectedOrLoading, null, buttonStyle, colors, content, composer, 12582912);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds variant 1; the trailing int is not stored.
     */
    public ChartItemComposable(Modifier modifier, boolean topSelected, ViennaChartItemBarSize barSize,
            boolean barSelected, String topText, boolean bottomSelected, String bottomText,
            DefaultViennaChartItemStyle style, Function0 onClick, int i) {
        variant = 1;
        this.modifierOrSource = modifier;
        this.topSelectedOrEnabled = topSelected;
        this.barSizeOrStyle = barSize;
        this.barSelectedOrLoading = barSelected;
        this.topTextOrColors = topText;
        this.bottomSelectedOrHaptic = bottomSelected;
        this.bottomTextOrHaptics = bottomText;
        this.itemStyleOrIcon = style;
        this.onClick = onClick;
    }

    /**
     * Builds variant 2 for a circle button, putting the button's values in the shared fields as
     * each field's comment lists.
     */
    public ChartItemComposable(boolean enabled, Function0 onClick, MutableInteractionSource interactionSource,
            boolean loading, ViennaCircleButtonStyle style, ViennaCircleButtonColors colors, boolean hapticEnabled,
            HapticFeedback hapticFeedback, CircleButtonIconModel icon) {
        variant = 2;
        this.topSelectedOrEnabled = enabled;
        this.onClick = onClick;
        this.modifierOrSource = interactionSource;
        this.barSelectedOrLoading = loading;
        this.barSizeOrStyle = style;
        this.topTextOrColors = colors;
        this.bottomSelectedOrHaptic = hapticEnabled;
        this.bottomTextOrHaptics = hapticFeedback;
        this.itemStyleOrIcon = icon;
    }
}
