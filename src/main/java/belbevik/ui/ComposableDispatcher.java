/*
 * Sends one Compose callback to one of thirty screens or widgets, picked by the type code given at
 * construction. The held data object is cast on each invoke to the view model or state that the
 * chosen screen expects, so whoever builds an instance must pair each code with a matching object
 * or the cast throws ClassCastException. Codes 0 to 28 have their own cases, while 29 and every
 * other value reach the salary account terms route. The composer argument is passed through and
 * the change mask argument is not read.
 */
package belbevik.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import melvolio.personalinfo.ContactsViewModel;
import melvolio.personalinfo.GarriTroCardViewModel;
import melvolio.personalinfo.TelneVexViewModel;
import melvolio.personalinfo.PersonalInfoViewModel;
import melvolio.personalinfo.ShowMainScreenViewModel;

import app.actions3.AlternativeScreenKt;
import app.actions3.ReissueInChatScreenKt;
import app.actions3.SuccessCloseScreenKt;
import app.actions3.UiHelpers;
import app.coroutines6.FiltersScreen;
import app.coroutines6.PeriodFilterScreen;
import app.coroutines6.ProductsScreens;
import app.coroutines6.SumFilterScreens;
import app.filters2.FiltersViewModel;
import app.receipt.compose.C2CReceiptSelectionUi;
import app.altano.SumFilterViewModel;
import app.ui.helpers.CardPinComposables;
import calremex.AlternativeInformationState;
import calremex.ReissueContentState;
import actions2.ConfirmViaPhoneKt;
import actions2.SalaryAccountStatementScreen;
import actions2.SalaryAccountTermsKt;
import app.mitebex.MiteBexViewModel;
import app.mitebex.PassportReviewViewModel;
import app.mitebex.MiteBexViewModel2;
import brinoRa.CardDetailsExternalWidgets;
import cardpin.presentation.CardPinViewModel;
import tortezo.presentation.AlternativeInformationViewModel;
import tortezo.presentation.CardBlockViewModel;
import tortezo.presentation.ReissueInChatViewModel;
import tortezo.presentation.SuccessCloseViewModel;
import prirelix.ui.CommissionDescriptionScreens;
import prirelix.ui.PrireLixScreenKt;
import prirelix.ui.PremiumGhostOfferScreenKt;
import prirelix.ui.RequestPremiumUi;
import prirelix.viewmodel.CommissionDescriptionViewModel;
import prirelix.viewmodel.PrireLixViewModel;
import prirelix.viewmodel.PremiumGhostOfferViewModel;
import prirelix.viewmodel.RequestPremiumViewModel;
import periodfilter.PeriodFilterViewModel;
import mitebex.ui.MiteBexComposables;
import mitebex.ui.MiteBexComposablesKt;
import mitebex.ui.MiteBexScreens;
import receipt.c2c.viewmodel.C2CReceiptSelectionViewModel;
import ru.telvoro.prirelix.presentation.model.CommissionDescriptionState;
import ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.products.ProductsViewModel;
import salaryaccount.presentation.viewmodel.ConfirmViaPhoneViewModel;
import salaryaccount.presentation.viewmodel.SalaryAccountTermsViewModel;
import salaryaccount.presentation.viewmodel.StatementViewModel;
import prisanix.presentation.PrisaNixViewModel;
import welvalor.WelvaLorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatcher implements Function2 {
    // Selects which screen is rendered with the held data
    public final int type;
    /**
     * Cast on each invoke, so a wrong type is caught only when the screen is drawn, and again on
     * every redraw.
     */
    public final Object data;

    /**
     * The flags argument is not kept; only data and type are stored, and neither changes
     * afterwards.
     */
    public ComposableDispatcher(Object data, int flags, int type) {
        this.type = type;
        this.data = data;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.type) {
            case 0:
                // Cases 0 to 4 expect personal info view models of five different types; a
                // mismatched object fails at this cast, not at construction.
                ContactsScreenKt.ContactsRoute((ContactsViewModel) this.data, (Composer) composerArg, k_2.w(1));
                return Unit.INSTANCE;
            case 1:
                PassportUpdateScreenKt.PassportUpdateScreen((ShowMainScreenViewModel) this.data, (Composer) composerArg, k_2.w(1));
                return Unit.INSTANCE;
            case 2:
                GarriTroCardScreenKt.GarriTroCardScreen((GarriTroCardViewModel) this.data, (Composer) composerArg, k_2.w(1));
                return Unit.INSTANCE;
            case 3:
                TelneVexScreenKt.TelneVexRoute((TelneVexViewModel) this.data, (Composer) composerArg, k_2.w(1));
                return Unit.INSTANCE;
            case 4:
                PersonalInfoFormKt.PersonalInfoScreen((PersonalInfoViewModel) this.data, (Composer) composerArg, k_2.w(1));
                return Unit.INSTANCE;
            case 5:
                // Cases 5 to 8 cover the filter and products routes, each taking its own view
                // model type.
                FiltersScreen.FiltersRoute((FiltersViewModel) this.data, (Composer) composerArg, k_2.w(1));
                return Unit.INSTANCE;
            case 6:
                PeriodFilterScreen.PeriodFilterRoute((PeriodFilterViewModel) this.data, (Composer) composerArg, k_2.w(1));
                return Unit.INSTANCE;
            case 7:
                ProductsScreens.ProductsRoute((ProductsViewModel) this.data, (Composer) composerArg, k_2.w(1));
                return Unit.INSTANCE;
            case 8:
                SumFilterScreens.SumFilterRoute((SumFilterViewModel) this.data, (Composer) composerArg, k_2.w(1));
                return Unit.INSTANCE;
            case 9:
                // Cases 9 to 11 all belong to MiteBex but need three different view model types,
                // so the code must match the object exactly.
                MiteBexComposablesKt.MiteBexRoute((MiteBexViewModel) this.data, (Composer) composerArg, k_2.w(1));
                return Unit.INSTANCE;
            case 10:
                MiteBexScreens.PassportReviewRoute((PassportReviewViewModel) this.data, (Composer) composerArg, k_2.w(1));
                return Unit.INSTANCE;
            case 11:
                MiteBexComposables.MiteBexStepRoute((MiteBexViewModel2) this.data, (Composer) composerArg, k_2.w(1));
                return Unit.INSTANCE;
            case 12:
                ((CardDetailsExternalWidgets) this.data).FooterWidget((Composer) composerArg, k_2.w(7));
                return Unit.INSTANCE;
            // Unlike its neighbours, case 12 calls FooterWidget on the held widget object itself,
            // passing 7 rather than 1 as the final argument.
            case 13:
                // Cases 13 and 14 both go to CommissionDescriptionScreens: 13 takes the view
                // model, 14 takes a Content state directly.
                CommissionDescriptionScreens.showScreen((CommissionDescriptionViewModel) this.data, (Composer) composerArg, k_2.w(1));
                return Unit.INSTANCE;
            case 14:
                CommissionDescriptionScreens.showDescription((CommissionDescriptionState.Content) this.data, (Composer) composerArg, k_2.w(1));
                return Unit.INSTANCE;
            case 15:
                // Cases 15 to 17 take three different view model types for their routes.
                PrireLixScreenKt.PrireLixRoute((PrireLixViewModel) this.data, (Composer) composerArg, k_2.w(1));
                return Unit.INSTANCE;
            case 16:
                PremiumGhostOfferScreenKt.GhostOfferScreen((PremiumGhostOfferViewModel) this.data, (Composer) composerArg, k_2.w(1));
                return Unit.INSTANCE;
            case 17:
                RequestPremiumUi.showScreen((RequestPremiumViewModel) this.data, (Composer) composerArg, k_2.w(1));
                return Unit.INSTANCE;
            case 18:
                // Case 18 needs a C2CReceiptSelectionViewModel.
                C2CReceiptSelectionUi.showScreen((C2CReceiptSelectionViewModel) this.data, (Composer) composerArg, k_2.w(1));
                return Unit.INSTANCE;
            case 19:
                // Code 19 holds a PrisaNixViewModel yet renders WelvaLor, so the screen's package
                // says nothing of the data type it expects.
                WelvaLorKt.WelvaLor((PrisaNixViewModel) this.data, (Composer) composerArg, k_2.w(1));
                return Unit.INSTANCE;
            case 20:
                CardPinComposables.CardPinRoute((CardPinViewModel) this.data, (Composer) composerArg, k_2.w(1));
                return Unit.INSTANCE;
            case 21:
                // Cases 21 and 22, like 24 and 25, pair a route that takes a view model with a
                // content function that takes plain state.
                AlternativeScreenKt.AlternativeInformationRoute((AlternativeInformationViewModel) this.data, (Composer) composerArg, k_2.w(1));
                return Unit.INSTANCE;
            case 22:
                AlternativeScreenKt.AlternativeInformationContent((AlternativeInformationState) this.data, (Composer) composerArg, k_2.w(1));
                return Unit.INSTANCE;
            case 23:
                // Case 23 needs a CardBlockViewModel.
                UiHelpers.CardBlockRoute((CardBlockViewModel) this.data, (Composer) composerArg, k_2.w(1));
                return Unit.INSTANCE;
            case 24:
                ReissueInChatScreenKt.ReissueInChatRoute((ReissueInChatViewModel) this.data, (Composer) composerArg, k_2.w(1));
                return Unit.INSTANCE;
            case 25:
                ReissueInChatScreenKt.ReissueContent((ReissueContentState) this.data, (Composer) composerArg, k_2.w(1));
                return Unit.INSTANCE;
            case 26:
                // Case 26 needs a SuccessCloseViewModel.
                SuccessCloseScreenKt.SuccessCloseRoute((SuccessCloseViewModel) this.data, (Composer) composerArg, k_2.w(1));
                return Unit.INSTANCE;
            case 27:
                // Cases 27 and 28, like the default, belong to the salary account flow.
                ConfirmViaPhoneKt.ConfirmViaPhoneRoute((ConfirmViaPhoneViewModel) this.data, (Composer) composerArg, k_2.w(1));
                return Unit.INSTANCE;
            case 28:
                SalaryAccountStatementScreen.StatementRoute((StatementViewModel) this.data, (Composer) composerArg, k_2.w(1));
                return Unit.INSTANCE;
            // Reached by code 29 and by any code outside 0 to 28, negatives included; data must
            // then be a SalaryAccountTermsViewModel.
            default:
                SalaryAccountTermsKt.SalaryAccountTermsRoute((SalaryAccountTermsViewModel) this.data, (Composer) composerArg, k_2.w(1));
                return Unit.INSTANCE;
        }
    }
}
