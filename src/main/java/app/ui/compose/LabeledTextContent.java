/*
 * Holds a modifier, a text and a case index, and on invoke renders one of seventeen text
 * composables with them, or a fallback. Only the Composer is taken from invoke's arguments. Each
 * branch passes an integer from k_2.w, the composer, the modifier and the text in that order, then
 * returns Unit.INSTANCE.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import zalvinix.ui.BraviTroDetailContent;
import app.view.helpers.UiHelpers;
import app.ui.wrappers.QualeTraSections;
import app.contacts2.OperatorComponents;
import app.ui.content2.TopUpBanksKt;
import app.ui.installments.NortaRenComposablesKt;
import app.storefront.ui.StorefrontSections;
import mitebex.ui.MiteBexScreens;
import app.ui.helpers.CardPinComposables;
import helpers.AppHelpers;
import app.support2.SharedFactories;
import app.ui.lambdas4.NotificationItemViews;
import app.ui.wrappers2.DepositRowKt;
import accruals.ui.AddAddressScreens;
import amountinput.ui.AmountInputKt2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable text content taking a modifier and a text; the case index picks which content is shown.
 */
public final class LabeledTextContent implements Function2 {
    /**
     * Fixed at construction. Values 0 to 16 each have a case, and any other value, such as 17 or
     * -1, reaches the default subText branch.
     */
    public final int caseIndex;
    public final Modifier modifier;
    public final String text;

    /**
     * The two constructors take modifier and text in opposite orders. A call passing the null
     * literal for both is ambiguous and does not compile, so one of the arguments needs a cast.
     */
    public LabeledTextContent(final Modifier modifier, final String text, final int flags, final int n) {
        this.caseIndex = n;
        this.modifier = modifier;
        this.text = text;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int caseIndex = this.caseIndex;
        final Composer composer = (Composer)o;
        switch (caseIndex) {
            default: {
                // The argument order here is int, composer, modifier, text. In
                // ActionButtonsContent, by contrast, the composer comes after the callbacks.
                AmountInputKt2.subText(k_2.w(1), composer, this.modifier, this.text);
                return Unit.INSTANCE;
            }
            case 16: {
                AddAddressScreens.InfoText(k_2.w(1), composer, this.modifier, this.text);
                return Unit.INSTANCE;
            }
            case 15: {
                DepositRowKt.rateLabel(k_2.w(1), composer, this.modifier, this.text);
                return Unit.INSTANCE;
            }
            case 14: {
                // k_2.w receives 7 here and in case 11, 49 in cases 0 to 3 and in case 9, and 1 in
                // every other branch, including default.
                NotificationItemViews.BodyView(k_2.w(7), composer, this.modifier, this.text);
                return Unit.INSTANCE;
            }
            case 13: {
                SharedFactories.SectionTitle(k_2.w(1), composer, this.modifier, this.text);
                return Unit.INSTANCE;
            }
            case 12: {
                AppHelpers.InfoText(k_2.w(1), composer, this.modifier, this.text);
                return Unit.INSTANCE;
            }
            case 11: {
                CardPinComposables.PinMessage(k_2.w(7), composer, this.modifier, this.text);
                return Unit.INSTANCE;
            }
            case 10: {
                MiteBexScreens.DescriptionText(k_2.w(1), composer, this.modifier, this.text);
                return Unit.INSTANCE;
            }
            case 9: {
                StorefrontSections.renderTitle(k_2.w(49), composer, this.modifier, this.text);
                return Unit.INSTANCE;
            }
            case 8: {
                NortaRenComposablesKt.OperationDateTitle(k_2.w(1), composer, this.modifier, this.text);
                return Unit.INSTANCE;
            }
            case 7: {
                TopUpBanksKt.LogoPlaceholder(k_2.w(1), composer, this.modifier, this.text);
                return Unit.INSTANCE;
            }
            case 6: {
                OperatorComponents.HeaderText(k_2.w(1), composer, this.modifier, this.text);
                return Unit.INSTANCE;
            }
            case 5: {
                QualeTraSections.SectionTitle(k_2.w(1), composer, this.modifier, this.text);
                return Unit.INSTANCE;
            }
            case 4: {
                // UiHelpers resolves to app.view.helpers.UiHelpers through this file's import, not
                // to the app.ui.compose12 class of the same name used by ActionButtonsContent.
                UiHelpers.CaptionText(k_2.w(1), composer, this.modifier, this.text);
                return Unit.INSTANCE;
            }
            case 3: {
                // Cases 1 to 3 all call BraviTroDetailContent and all pass 49.
                BraviTroDetailContent.ArrestAmountRow(k_2.w(49), composer, this.modifier, this.text);
                return Unit.INSTANCE;
            }
            case 2: {
                BraviTroDetailContent.BraviTroInfoText(k_2.w(49), composer, this.modifier, this.text);
                return Unit.INSTANCE;
            }
            case 1: {
                BraviTroDetailContent.CurrentBalanceRow(k_2.w(49), composer, this.modifier, this.text);
                return Unit.INSTANCE;
            }
            case 0: {
                // TextContent has no import, so it resolves to a class in this package,
                // app.ui.compose.
                TextContent.FeatureItem(k_2.w(49), composer, this.modifier, this.text);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fills the same fields as the other constructor, with text first. In both constructors
     * caseIndex comes from the last parameter.
     */
    public LabeledTextContent(final String text, final Modifier modifier, final int flags, final int n) {
        this.caseIndex = n;
        this.text = text;
        this.modifier = modifier;
    }
}
