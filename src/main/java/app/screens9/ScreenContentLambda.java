/*
 * Bundles nine small composable call sites into one Function2 that takes a Composer and an int of
 * flags, with kind selecting the site. Each instance stores two untyped objects and a boolean, and
 * invoke casts the objects back to the types its branch needs before calling one composable, with
 * the boolean as that composable's flag argument. Kind 0 draws a bottom tab label and honours
 * composer.shouldExecute; the other kinds call straight through without a skip check.
 */
package app.screens9;

import text.TextComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

import app.brokerage.TestTagModifier;

import app.compose.elverio.ElveRioScreenKt;

import app.compose.ui3.ProductCellContent;

import app.codeword.ui.PhoneInputComponents;

import app.graphics.ColorValue;

import app.retry.RetryController;

import app.theme.DatePickerComposables;

import androidx.compose.ui.text.TextStyle;

import app.ui.lambdas4.NotificationHistoryComposables;

import app.ui.theme2.ViennaTypographyKt;


import talvatra.TorleViaModel;

import asset.settings.ui.SetNameScreenKt;

import app.animation8.ColorStates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import productcell.model.ProductCellModel;

import promotions.ui.PromotionsContent;

import androidx.compose.ui.text.input.TextFieldValue;
import ru.telvoro.promotions.presentation.model.PromotionsState;
import ru.telvoro.sso.presentation.model.PhoneActionButtonType;
import ru.telvoro.alrazo.compose.widget.bottomtabbar.v2.ViennaIconTabState;
import ru.telvoro.alrazo.compose.widget.bottomtabbar.v2.ViennaIconTabStyle;
import ru.telvoro.alrazo.compose.widget.button.talvaTra.ViennaTalvaTraStyle;

import app.cache.state.l_2;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    /**
     * first and second are cast in invoke to the types the chosen branch expects, so a value that
     * does not match kind fails there with ClassCastException, not when constructed.
     */
    public final Object first;
    public final Object second;
    public final boolean flag;

    /**
     * Fixes kind at 0, the tab-label branch, with the tab state first and the style second.
     */
    public ScreenContentLambda(ViennaIconTabState tabState, ViennaIconTabStyle tabStyle, boolean flag) {
        this.kind = 0;
        this.first = tabState;
        this.second = tabStyle;
        this.flag = flag;
    }

    /**
     * This and the next two constructors store the same three fields and differ only in where the
     * boolean sits among the parameters; the int before kind is not kept.
     */
    public ScreenContentLambda(boolean flag, Object first, Object second, int unused, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    public ScreenContentLambda(Object first, boolean flag, Object second, int unused, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    public ScreenContentLambda(Object first, Object second, boolean flag, int unused, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Branches 1 to 8 unbox the caller's flags and drop them, passing their own k_2.w result
        // as the last argument instead: k_2.w(1) for kinds 1, 2, 3, 5 and 6, k_2.w(433) for kinds
        // 4 and 7, and k_2.w(65) for the default.
        switch (this.kind) {
            case 0: {
                ViennaIconTabState tabState = (ViennaIconTabState) this.first;
                ViennaIconTabStyle tabStyle = (ViennaIconTabStyle) this.second;
                Composer composer = (Composer) p1;
                int flags = ((Number) p2).intValue();
                // Bit 0 of flags, and whether the low two bits differ from 2, go to composer.shouldExecute.
                // When it returns false, the branch only calls composer.skipToGroupEnd and draws no text.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    String label = tabState.getText();
                    // The label carries the test tag ViennaBottomTabBar.TAB_TEXT, and its colour
                    // is read from tabStyle.textColor for this.flag and unwrapped from its
                    // ColorValue.
                    Modifier rowModifier = TestTagModifier.testTag(j_2.b, "ViennaBottomTabBar.TAB_TEXT");
                    TextStyle textStyle = ViennaTypographyKt.toTextStyle(tabStyle.getTypography(), composer);
                    int textMaxLines = tabStyle.getMaxLines();
                    // Typography and max lines both come from tabStyle; 48 and 472 are passed as
                    // the trailing ints.
                    TextComposables.text(label, rowModifier, ((ColorValue) tabStyle.textColor(this.flag, composer).getValue()).value, 0, textMaxLines, 0, null, null, textStyle, composer, 48, 472);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                PromotionsState state = (PromotionsState) this.first;
                Function1 callback = (Function1) this.second;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int changed = k_2.w(1);
                // Kind 1 passes the promotion state and callback, with the flag third.
                PromotionsContent.Content(state, callback, this.flag, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                PhoneActionButtonType buttonType = (PhoneActionButtonType) this.first;
                Function1 onButtonClick = (Function1) this.second;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int changed = k_2.w(1);
                // The flag sits between the button type and the click callback here.
                PhoneInputComponents.PhoneActionButton(buttonType, this.flag, onButtonClick, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                ProductCellModel model = (ProductCellModel) this.first;
                Modifier modifier = (Modifier) this.second;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int changed = k_2.w(1);
                // ProductCell gets the model, the modifier, then the flag.
                ProductCellContent.ProductCell(model, modifier, this.flag, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                Function1 onButtonClick = (Function1) this.first;
                l_2 horizontalContent = (l_2) this.second;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int changed = k_2.w(433);
                // The flag is the second argument, between the click callback and the l_2 content.
                ElveRioScreenKt.ElveRioScreen(onButtonClick, this.flag, horizontalContent, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                TorleViaModel buttonModel = (TorleViaModel) this.first;
                ViennaTalvaTraStyle buttonStyle = (ViennaTalvaTraStyle) this.second;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int changed = k_2.w(1);
                // The flag comes first, before the button model and style.
                DatePickerComposables.ActionButtons(this.flag, buttonModel, buttonStyle, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                TextFieldValue fieldValue = (TextFieldValue) this.first;
                Function1 onTextChange = (Function1) this.second;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int changed = k_2.w(1);
                // NameField gets the text field value, the flag, then the change callback.
                SetNameScreenKt.NameField(fieldValue, this.flag, onTextChange, composer, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                ColorStates colorStates = (ColorStates) this.first;
                String tagPrefix = (String) this.second;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int changed = k_2.w(433);
                // Content is called on the ColorStates object itself, with the tag prefix and the
                // flag.
                colorStates.Content(tagPrefix, this.flag, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                RetryController retryController = (RetryController) this.first;
                Function1 retryCallback = (Function1) this.second;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int changed = k_2.w(65);
                // Kinds outside 0 to 7 land here and expect a RetryController and a Function1; the
                // flag is passed first.
                NotificationHistoryComposables.RetryContent(this.flag, retryController, retryCallback, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
