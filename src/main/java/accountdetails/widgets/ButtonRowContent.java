/*
 * Supplies the inner content of a card row, in one of two ways chosen by the kind passed to the
 * constructor. Kind 0 draws the card face itself. It reads haptic feedback from the composition,
 * remembers an interaction source and two handlers, and resolves a style from the model. It then
 * emits a node whose modifier chain clips, adds a click with a next-screen label, semantics, press
 * animation and, in dark theme only, a thin border. Inside that node it draws a background image,
 * the payment-system icon, an optional status icon and the panText. Any other kind delegates to
 * CardComponent.showCardContent with the same model and callback.
 */
package accountdetails.widgets;

import text.TextComposables;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import animation.AnimationSpecs;

import app.brokerage.CompositionLocals2;
import app.bundle.BundleFactory;
import app.cardcomponent.CardComponent;
import app.cardcomponent.CardComponentModel;
import app.cardcomponent.CardComponentStyleModel;
import app.compose6.BackgroundModifiers;
import app.compose6.BorderModifiers;
import app.compose6.ClickableModifier;
import app.compose7.IconComposable;
import app.coroutine.context.DeepLinkArgs;
import app.sort.SemanticsModifiers;
import app.ui.compose9.ComposeHelpersKt;
import app.ui.theme2.ColorTokens;
import app.ui.theme2.ViennaTypography;
import app.ui.theme2.ViennaTypographyKt;
import app.ui.vienna.ViennaUiUtils;
import app.utils.StringResources;

import colors.ColorValue;

import graphics.modifiers.AlphaModifiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import layoutnode.NodeConstructor;
import app.data.ModifierDefaults;

import shapes.PaddingFactory;

import uiresources.StringRes;
import androidx.compose.ui.Alignment;

public final class ButtonRowContent implements Function2 {
    /**
     * 0 draws the card face here; any other value delegates to CardComponent. AccountLayoutContent
     * passes 0 or 1.
     */
    public final int kind;
    public final Function1 $onSelect;
    public final CardComponentModel item;

    /**
     * The kind comes in explicitly, unlike the sibling classes whose constructor overload fixes
     * it.
     */
    public ButtonRowContent(CardComponentModel cardComponentModel, Function1 function1, int i) {
        this.kind = i;
        this.item = cardComponentModel;
        this.$onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The body runs unless the low two flag bits equal 2 and the composer chooses to
                // skip; for example, flags 0 give 0 != 2, so it runs.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    HapticFeedback hapticFeedback = (HapticFeedback) composer.consume(CompositionLocals2.localHapticFeedback);
                    // Reads the next remembered slot. On first composition it holds the empty
                    // marker and an interaction source is made from the composer instead.
                    Object H = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (H == empty) {
                        H = DeepLinkArgs.newInteractionSource(composer);
                    }
                    // The one source feeds both the clickable and scaleOnPress, so a press on the
                    // click target is what drives the press animation.
                    MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) H;
                    // Resolved from paymentSystemWithAlpha, this style supplies the background
                    // image, the payment icon tint and the text color used further down.
                    CardComponentStyleModel styleModel = this.item.style.resolve(this.item.paymentSystemWithAlpha, composer);
                    Modifier companion = androidx.compose.ui.j_2.b;
                    Modifier sized = b3_2.o(companion, 60, 40);
                    float f = 6;
                    // The clip and the dark-theme border are built from the same
                    // PaddingFactory.rounded(f) value with f = 6, so both use one shape.
                    Modifier clipped = AlphaModifiers.clip(sized, PaddingFactory.rounded(f));
                    String nextScreenLabel = StringResources.stringResource(composer, StringRes.ui_v2_semantics_action_next_screen);
                    // The non-short-circuit | makes all three changed checks run on every pass. A
                    // || would stop at the first true and skip the rest.
                    boolean changed = composer.changedInstance(hapticFeedback) | composer.changed(this.item) | composer.changed(this.$onSelect);
                    Object H2 = composer.rememberedValue();
                    // The click handler is rebuilt only when the haptics, the item or the callback
                    // changed, or on first composition; otherwise the stored instance is reused.
                    if (changed || H2 == empty) {
                        H2 = new HapticClickAction(hapticFeedback, this.item, this.$onSelect);
                        composer.updateRememberedValue(H2);
                    }
                    // The click ends in a HapticClickAction, which plays a haptic and forwards the
                    // item id to onSelect when it is a Long.
                    Modifier clickable = ClickableModifier.clickable(clipped, mutableInteractionSource, null, false, nextScreenLabel, null, (Function0) H2, 20);
                    boolean itemChanged = composer.changed(this.item);
                    Object H3 = composer.rememberedValue();
                    // The semantics setter depends only on the item, so it is keyed on that alone.
                    if (itemChanged || H3 == empty) {
                        H3 = new SemanticsSetter(this.item, 0);
                        composer.updateRememberedValue(H3);
                    }
                    // Semantics are attached to the clickable chain before scaleOnPress is
                    // applied, with factor 0.96f and a spring built by AnimationSpecs.spring.
                    Modifier scaled = ViennaUiUtils.scaleOnPress(SemanticsModifiers.semantics(clickable, (Function1) H3), mutableInteractionSource, 0.96f, AnimationSpecs.spring(0.0f, 0.0f, null, 7), composer, 3504, 8);
                    boolean darkTheme = BackgroundModifiers.isDarkTheme(composer);
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    // thenIf appends the 0.75 border, colored dynamicColorUpperB0 at alpha 0.06,
                    // only when isDarkTheme returns true; in light theme the chain is left
                    // unchanged.
                    Modifier bordered = ComposeHelpersKt.thenIf(scaled, darkTheme, BorderModifiers.border(0.75f, ColorValue.copyWithAlpha(ColorTokens.dynamicColorUpperB0(composer), 0.06f), companion, PaddingFactory.rounded(f)));
                    Alignment topStart = androidx.compose.ui.b.a;
                    MeasurePolicy policy = androidx.compose.foundation.layout.s_2.d(topStart, false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = BundleFactory.materializeModifier(composer, bordered);
                    ComposeUiNode.Companion.getClass();
                    NodeConstructor constructor = ModifierDefaults.defaultLayoutScope;
                    // Same node emission as the caller: an applier is required, a node is created
                    // on insert or reused on recomposition, then the setters run.
                    if (composer.getApplier() != null) {
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        k_2.t(composer, policy, ModifierDefaults.defaultMeasureScope);
                        k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope);
                        k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope);
                        k_2.q(composer, ModifierDefaults.defaultPointerScope);
                        k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope);
                        Modifier fill = b3_2.c;
                        // The background image takes b3_2.c and is emitted before the icons and
                        // text.
                        BackgroundModifiers.image(BundleFactory.painterResource(styleModel.cardSideBackground, composer, 0), null, fill, null, null, 0.0f, null, composer, 440, 120);
                        androidx.compose.foundation.layout.w_2 boxScope = androidx.compose.foundation.layout.w_2.a;
                        Modifier aligned = boxScope.g(companion, androidx.compose.ui.b.g);
                        float f1 = 2;
                        Modifier iconModifier = b3_2.o(j2_2.q(aligned, f1, 0.0f, 0.0f, 0.0f, 14), 32, 20);
                        // The payment icon takes its tint from the resolved style, while the
                        // status icon below uses ColorValue.DEFAULT_TINT.
                        IconComposable.icon(BundleFactory.painterResource(this.item.paymentSystemIcon, composer, 0), null, iconModifier, styleModel.iconTint, composer, 56, 0);
                        Integer num = this.item.cardStatusIcon;
                        // A null status icon still opens and closes an empty replace group. Its
                        // key differs from the non-null branch, so the icon's appearing or
                        // disappearing is treated as a group change.
                        if (num == null) {
                            composer.startReplaceGroup(-1269207280);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1269207279);
                            IconComposable.icon(BundleFactory.painterResource(num.intValue(), composer, 0), null, b3_2.m(j2_2.q(boxScope.g(companion, androidx.compose.ui.b.i), 0.0f, 0.0f, 3, 4, 3), 12), ColorValue.DEFAULT_TINT, composer, 3128, 0);
                            composer.endReplaceGroup();
                        }
                        // The text is aligned to the same top-start alignment used for the node's
                        // measure policy and styled with the caption from LocalViennaTypography.
                        TextComposables.text(this.item.panText, j2_2.q(boxScope.g(companion, topStart), 4, f1, 0.0f, 0.0f, 12), styleModel.panTextColor, 0, 1, 0, null, null, ((ViennaTypography) composer.consume(ViennaTypographyKt.LocalViennaTypography)).caption, composer, 196608, 472);
                        composer.endNode();
                    } else {
                        k_2.j();
                        throw null;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Delegates entirely, with a null third argument and zero flags.
                    CardComponent.showCardContent(this.item, this.$onSelect, null, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
