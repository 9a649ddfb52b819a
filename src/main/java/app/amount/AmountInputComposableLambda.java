/*
 * Holds four composable bodies for the amount input screen, picked by lambdaId. Id 1 draws a
 * viennaSurface whose content is an id-2 instance, which renders amountInputActions.Content. Id 3,
 * or any id above 2, draws a viennaSurface whose content is an id-0 instance, which draws the
 * numeric keypad. Each body takes a Composer and an int of change flags and calls skipToGroupEnd
 * when the flags say the body can be skipped. The keypad's key handler is remembered across
 * recompositions, so it stays the same object while the fragment is the same.
 */
package app.amount;

import androidx.compose.runtime.Composer;

import app.cache.state.ComposerUtils;

import app.connection.StringUtils;

import app.fonts.FontFamilyStyle;

import app.keyboard.KeyboardKt;
import app.keyboard.UiKeyboardConfig;
import app.keyboard.UiKeyboardKeyConfig;

import app.resources13.DimenResources;

import app.ui.binding7.UiHelpers;

import app.ui.theme2.ColorTokens;

import app.ui.vienna.ViennaUiUtils;

import app.units.UnitConversions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import paging2.PagingHelper;

import app.resources8.ViennaFontIds;
import app.resources8.ViennaIconIds;

import ru.telvoro.a3payment.presentation.ui.fragment.A3AmountInputFragment;

public final class AmountInputComposableLambda implements Function2 {
    // Selects which of the merged composable bodies invoke runs.
    public final int lambdaId;
    public final A3AmountInputFragment fragment;

    public AmountInputComposableLambda(A3AmountInputFragment a3AmountInputFragment, int i) {
        this.lambdaId = i;
        this.fragment = a3AmountInputFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        A3AmountInputFragment a3AmountInputFragment = this.fragment;
        boolean z = false;
        switch (this.lambdaId) {
            case 0:
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                PagingHelper pagingHelper = A3AmountInputFragment.paramsFactory;
                // (flags & 3) != 2 is false only when the low two bits are exactly 2. For example,
                // flags 6 give false and flags 7 give true. shouldExecute combines that value with
                // bit 0 to choose between drawing and skipToGroupEnd.
                if (composer3.shouldExecute((intValue2 & 3) != 2, 1 & intValue2)) {
                    // The vertical margin is read in dp from a dimension resource and becomes the
                    // last float in the key config.
                    float dimenInDp = UiHelpers.dimenInDp(composer3, DimenResources.ui_v2_keyboard_amount_input_vertical_margin);
                    int clearIcon = ViennaIconIds.vienna_icon_clear_rec;
                    long size = UnitConversions.toSp(26);
                    FontFamilyStyle fontStyle = StringUtils.fontFamilyStyle(ViennaFontIds.navigo_regular, null, 14);
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    // Surface and text colours are read from ColorTokens through the composer each
                    // time this body runs, so the keys use the current theme values.
                    long surfaceColor = ColorTokens.surfaceColor(composer3);
                    long textColor = ColorTokens.textColor(composer3);
                    boolean changed = composer3.changedInstance(a3AmountInputFragment);
                    Object remembered = composer3.rememberedValue();
                    // A new AmountInputHandler is built only if the fragment check reports a
                    // change or the value from H() equals Composer.Companion.getEmpty(). Otherwise the earlier handler is
                    // reused, so the keypad keeps the same callback instance.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new AmountInputHandler(a3AmountInputFragment, 0);
                        composer3.updateRememberedValue(remembered);
                    }
                    // Keypad receives the clear icon and a key config made of 26sp text, the theme
                    // text and surface colours, the navigo font style and the margin. The
                    // remembered handler is passed as a Function1, so AmountInputHandler must
                    // implement that interface.
                    KeyboardKt.Keypad(null, new UiKeyboardConfig(false, clearIcon, new UiKeyboardKeyConfig(size, textColor, fontStyle, 125, 37, dimenInDp, surfaceColor)), (Function1) remembered, composer3, 0, 1);
                } else {
                    // When the flags show nothing changed, the group is skipped and the keypad
                    // drawn earlier stays in place.
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer4 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                PagingHelper pagingHelper2 = A3AmountInputFragment.paramsFactory;
                // z is always false here, so the ternary gives the same boolean as the plain
                // comparison used in the other cases.
                if (composer4.shouldExecute((intValue3 & 3) != 2 ? true : z, intValue3 & 1)) {
                    // A new id-2 instance is built on each run and passed through
                    // ComposerUtils.rememberUpdatedFunction under its own integer key. The result
                    // becomes the surface content.
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(310196816, new AmountInputComposableLambda(a3AmountInputFragment, 2), composer4), composer4, 3072, 7);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer5 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                PagingHelper pagingHelper3 = A3AmountInputFragment.paramsFactory;
                if (composer5.shouldExecute((intValue4 & 3) != 2, 1 & intValue4)) {
                    // This draws the fragment's amountInputActions content inside the surface that
                    // id 1 builds.
                    a3AmountInputFragment.amountInputActions.Content(composer5, 6);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                PagingHelper pagingHelper4 = A3AmountInputFragment.paramsFactory;
                if (composer6.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    // This has the same shape as id 1 but wraps id 0, so an instance built with 3
                    // or any id above 2 puts the keypad on a surface.
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(1956227032, new AmountInputComposableLambda(a3AmountInputFragment, 0), composer6), composer6, 3072, 7);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
