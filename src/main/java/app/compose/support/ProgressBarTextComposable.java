/*
 * Renders a clickable rounded row holding an icon followed by text, as a composable lambda invoked
 * with a Composer and an int. One remembered interaction source feeds both the click handling and
 * a background that switches between backgroundColor and pressedColor. Within a single call the
 * row node is started, given its layout values, filled with the icon and text, and ended;
 * otherwise the whole body is skipped.
 */
package app.compose.support;

import text.TextComposables;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.v2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import app.brokerage.TestTagModifier;
import app.bundle.BundleFactory;
import app.compose6.ClickableModifier;
import app.coroutine.context.DeepLinkArgs;
import app.data.ModifierDefaults;
import app.sort.ClickAction;
import app.ui.binding7.UiHelpers;
import androidx.compose.ui.text.TextStyle;
import app.ui.theme2.ViennaTypography;
import app.ui.theme2.ViennaTypographyKt;
import app.ui.vienna.ViennaUiUtils;

import compose.components.FixedSizeType;

import graphics.ColorValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import padding.PaddingFactory;
import padding.PaddingValues2;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ProgressBarTextComposable implements Function2 {
    public final Function0 onClick;
    public final long backgroundColor;
    public final long pressedColor;
    public final int iconRes;
    public final boolean singleLine;
    public final String text;
    public final long textColor;

    public ProgressBarTextComposable(Function0 onClick, long backgroundColor, long pressedColor, int iconRes, boolean singleLine, String text, long textColor) {
        this.onClick = onClick;
        this.backgroundColor = backgroundColor;
        this.pressedColor = pressedColor;
        this.iconRes = iconRes;
        this.singleLine = singleLine;
        this.text = text;
        this.textColor = textColor;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Only bit 0 of intValue, and whether its low two bits equal 2, go to shouldExecute: 2
        // gives (false, 0) and 3 gives (true, 1). When it returns false, the whole row is skipped
        // through skipToGroupEnd.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Modifier companion = androidx.compose.ui.j_2.b;
            Object rememberedValue = composer.rememberedValue();
            // Only when the stored value equals Composer.Companion.getEmpty() is a new source created. The same source then
            // feeds both clickable and interactiveBackground, so the pressed colour follows the
            // clicks on this row.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedValue == Composer.Companion.getEmpty() ? DeepLinkArgs.rememberInteractionSource(composer) : rememberedValue);
            ClickAction clickAction = new ClickAction(0);
            Function0 function0 = this.onClick;
            // Each later modifier takes the previous one as its first argument, so the chain runs
            // click handling, then background, then padding.
            Modifier clickableModifier = ClickableModifier.clickable(companion, interactionSource, null, false, null, clickAction, function0, 12);
            // 20 serves twice: as the shape value passed to PaddingFactory.create and as the
            // second size bound of the icon.
            float cornerRadius = 20;
            PaddingValues2 shape = PaddingFactory.create(cornerRadius);
            Modifier backgroundModifier = ViennaUiUtils.interactiveBackground(clickableModifier, interactionSource, this.backgroundColor, this.pressedColor, null, shape, 0.0f, null, 0, composer, 48, 232);
            float padding = 10;
            Modifier paddedModifier = j2_2.p(backgroundModifier, padding, padding, 12, padding);
            MeasurePolicy rowMeasurePolicy = v2_2.a(i_2.g(4), androidx.compose.ui.b.k, composer, 54);
            // The hash is read from composer.getCompositeKeyHashCode() before the node calls below, and handed to k_2.i
            // afterwards.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // materializedModifier is computed from paddedModifier, so the padding, background and
            // click handling all reach the node through it at the last k_2.t call.
            Modifier materializedModifier = BundleFactory.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            var composeNodeFactory = ModifierDefaults.defaultLayoutScope;
            // With composer.getApplier() null, k_2.j() runs, and if it returns, throw null raises a
            // NullPointerException.
            if (composer.getApplier() == null) {
                k_2.j();
                throw null;
            }
            // Paired with composer.endNode() at the end of this branch; the icon and text emitted
            // in between become this node's content.
            composer.startReusableNode();
            // A node is created through composeNodeFactory only when composer.w() is true;
            // otherwise composer.useNode() runs instead.
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            // These five calls run after the node exists and pass, in turn, the measure policy,
            // the local map, the hash, no value, and the materialized modifier.
            k_2.t(composer, rowMeasurePolicy, ModifierDefaults.defaultMeasureScope);
            k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope);
            k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope);
            k_2.q(composer, ModifierDefaults.defaultPointerScope);
            k_2.t(composer, materializedModifier, ModifierDefaults.defaultLookaheadScope);
            float iconSize = 16;
            // The painter comes from iconRes, and the size is built from 16 and 16 and from 16 and
            // the corner value 20.
            UiHelpers.icon(BundleFactory.painterResource(this.iconRes, composer, 0), null, new FixedSizeType(com.bumptech.glide.c_2.h(iconSize, iconSize), com.bumptech.glide.c_2.h(iconSize, cornerRadius), 12), null, ColorValue.DEFAULT, composer, 25016, 8);
            // The style is read from the current LocalViennaTypography, so it follows whatever
            // typography the surrounding composition provides.
            TextStyle textStyle2 = ((ViennaTypography) composer.consume(ViennaTypographyKt.LocalViennaTypography)).b3Medium;
            // singleLine true caps the text at 1 line and false passes Integer.MAX_VALUE; the test
            // tag "custom_bar_text_tag" goes on the text, not on the row.
            TextComposables.text(this.text, TestTagModifier.testTag(companion, "custom_bar_text_tag"), this.textColor, 0, this.singleLine ? 1 : Integer.MAX_VALUE, 0, null, null, textStyle2, composer, 48, 472);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
