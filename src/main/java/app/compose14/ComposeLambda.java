/*
 * Dispatches one Compose call chosen by kind. invoke gets a Composer as p1 and an Integer flag
 * word as p2. It casts the three stored objects to the types the chosen function expects, makes
 * the call and returns Unit.INSTANCE. The constructors only store fields, so the slot that holds
 * each value must match the casts in that kind's case, or invoke throws ClassCastException. Kinds
 * 0 and 1 ask the composer whether to run and otherwise skip the group. Every other kind calls
 * straight through, most passing changed with its lowest bit set through k_2.w.
 */
package app.compose14;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModelStoreOwner;

import additionalinfo.models.IxroLorStateData;

import amountstate.AmountScrollState;

import java.time.LocalDate;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.telvoro.accountdetailsv2.presentation.ui.cashback.model.CashbackBannerWidgetState;
import ru.telvoro.meldalia.presentation.model.ReplenishmentModel;
import ru.telvoro.meldalia.presentation.model.regular.RegularReplenishmentState;
import ru.telvoro.businessmodel.contactbook.ContactBookParams;
import ru.telvoro.businessmodel.otp.OtpInformationDetail;
import ru.telvoro.mirelix.presentation.model.mirelix.NavBarState;
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component.AccountCellModel;
import ru.telvoro.depositdetails.presentation.model.DepositDetailsState;
import ru.telvoro.daldevan.presentation.model.create.CreateOrderState;
import ru.telvoro.digitalrublerequisites.domain.entity.BraviTroRequisitesEntity;
import ru.telvoro.loandetails.presentation.model.LoanDetailsState;
import ru.telvoro.loandetails.presentation.ui.compose.widgets.LoanPaymentHistoryContent;
import ru.telvoro.lorbevo.InsuranceUiActions;
import ru.telvoro.lorbevo.presentation.model.jalvefen.MbbJalveFenViewState;
import ru.telvoro.otpv2.presentation.model.inputs.OtpAutoConfirmationInputModel;
import ru.telvoro.teldedex.presentation.model.FamilyState;
import ru.telvoro.tortelix.BannerActions;
import ru.telvoro.tortelix.presentation.model.RenraRiaState;
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity;
import ru.telvoro.search.presentation.model.results.TariffsModel;
import ru.telvoro.search.presentation.model.results.base.ResultByCategoryModel;
import ru.telvoro.search.presentation.model.results.cardaction.CardActionModel;
import ru.telvoro.bralelor.BannersActions;
import ru.telvoro.bralelor.presentation.model.BankInfoProvider;
import ru.telvoro.bralelor.presentation.model.transferallowedbanks.TransferAllowedBanksState;
import ru.telvoro.cytelix.ContactBookActions;
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoRightSideContent;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarScrollBehavior;

import app.ui.compose14.TariffsComposables;
import app.ui.compose14.CardActionSection;
import screens2.FamilyInfoContent;
import bravitro.ui3.TransferDestinationFieldsKt;
import zenralor.ui.CardDeliveryTrackingApiImpl;
import ixrolor.IxroLorScreenKt;
import templates.NorviTroHost;
import templates.widget.viewmodel.TemplatesViewModel;
import ui.transfer.picker.DatePickerKt;
import transfer.settings.ui.BankCellKt;
import app.prinolin.MireLixScaffolds;
import loandetails.ui.LoanDetailsScreens;
import app.composeui2.CashbackBannerScreens;
import app.compose.events.CreateOrderContent;
import replenishment.RegularReplenishmentComposables;
import meldalia.replenishment.ui.ReplenishmentWidget;
import meldalia.replenishment.ui.DayPicker;
import replenishmentamount.ReplenishmentAmountComposables;
import storefront.StorefrontScreen;
import app.jalvefen.JalveFenComposables;
import app.di7.CoreModuleImpl;
import app.compose.lambda4.CardComponents;
import app.ui.wrappers2.DepositInfoKt;
import app.common.ui.ScreenHelpers;
import app.factories3.ComponentFactories;
import app.common.util.CommonFactories;
import app.miverix.listeners.RequisitesScreenKt;
import bralelor.ui.AllowedBanksScreenKt;
import app.tariffs.ui2.TariffAndConditionsScreenKt;
import app.investments.res.TorraVanApiImpl;
import app.ui5.SharedHolder;

/**
 * Several composable lambda bodies in one class; {@code kind} selects which one runs.
 */
public final class ComposeLambda implements Function2 {
    /**
     * Selects the switch case in invoke. Values 0 through 28 each have their own case, and any
     * other value, negatives included, falls to the default depositInfo call.
     */
    public final int kind;
    /**
     * Slots whose meaning depends on kind. For kinds 4, 12, 24 and 27, arg1 is the object the call
     * is made on rather than an argument.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Flag word handed to the called function. Most cases OR in 1 first, so a stored 0 reaches
     * k_2.w as 1. Kinds 0 and 1 pass it as a plain int argument, and kinds 16 and 17 pass it
     * unmodified after k_2.w(1).
     */
    public final int changed;

    /**
     * The first int is discarded; only changed and kind are kept, and the three objects are stored
     * in the order given.
     */
    public ComposeLambda(int ignored, int changed, int kind, Object arg1, Object arg2, Object arg3) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.changed = changed;
    }

    /**
     * Storing arg3 before arg2 has no effect on the result because the fields are independent.
     * arg3 is typed Function1 here, matching kinds such as 2 and 3 whose third slot is cast to a
     * callback.
     */
    public ComposeLambda(int changed, int kind, Object arg1, Object arg2, Function1 arg3) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg2 = arg2;
        this.changed = changed;
    }

    /**
     * Same storage as the first constructor, with changed and kind given last.
     */
    public ComposeLambda(Object arg1, Object arg2, Object arg3, int changed, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.changed = changed;
    }

    /**
     * Fixes kind at 15, the TransferDatePicker case, so the two dates land in arg1 and arg2 and
     * the callback in arg3, where that case casts them.
     */
    public ComposeLambda(LocalDate currentMonth, LocalDate selected, Function1 onDateSelected, int changed) {
        this.kind = 15;
        this.arg1 = currentMonth;
        this.arg2 = selected;
        this.arg3 = onDateSelected;
        this.changed = changed;
    }

    /**
     * Matches the layout kinds 0 and 1 cast: result supplies the category name, model is the item,
     * and onAction is the Function1 callback.
     */
    public ComposeLambda(ResultByCategoryModel result, Object model, int changed, Function1 onAction, int kind) {
        this.kind = kind;
        this.arg1 = result;
        this.arg2 = model;
        this.changed = changed;
        this.arg3 = onAction;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is cast to Composer wherever it is used. p2 is read only by kinds 0 and 1; several
        // other kinds unbox it and drop it, and the rest ignore it.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                // Example: flags 2 gives (2 & 3) != 2 as false and flags & 1 as 0, so
                // shouldExecute decides from the composer's own state and may skip. Flags 3 gives
                // true and 1, so the item is drawn.
                int flags = (Integer) p2;
                // runs the body only when the composer does not allow skipping it
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // changed goes in as an ordinary int argument and the trailing flag is 0. The
                    // category name is read from arg1 on each run rather than stored.
                    CardActionSection.CardActionItem((CardActionModel.ItemModel) this.arg2, ((ResultByCategoryModel) this.arg1).getCategoryName(), this.changed, (Function1) this.arg3, composer, 0);
                } else {
                    // Skipping must still close the current group so that later composer calls
                    // stay aligned with the groups already recorded.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Same gating as kind 0, but it draws an account tariff item with arg1's
                    // category name.
                    TariffsComposables.AccountTariffItem((TariffsModel.ItemModel.AccountTariffModel) this.arg2, ((ResultByCategoryModel) this.arg1).getCategoryName(), this.changed, (Function1) this.arg3, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2:
                // arg3 is passed ahead of arg2. Both are cast to Function1, so a swap at
                // construction would not fail but would exchange the two callbacks.
                FamilyInfoContent.MaritalStatusSection((FamilyState) this.arg1, (Function1) this.arg3, (Function1) this.arg2, (Composer) p1, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                TransferDestinationFieldsKt.PhoneNumberField((State) this.arg1, (Function0) this.arg2, (Function1) this.arg3, (Composer) p1, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                ((CardDeliveryTrackingApiImpl) this.arg1).DisplayContent((Modifier) this.arg2, (ViewModelStoreOwner) this.arg3, (Composer) p1, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                RequisitesScreenKt.SuccessContent((BraviTroRequisitesEntity.Success) this.arg1, (Function1) this.arg3, (Modifier) this.arg2, (Composer) p1, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            case 6:
                AllowedBanksScreenKt.AllowedBanksList((TransferAllowedBanksState.Content) this.arg1, (BannersActions) this.arg2, (Function1) this.arg3, (Composer) p1, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            case 7:
                CommonFactories.ContactBookContent((ContactBookParams) this.arg1, (Modifier) this.arg2, (ContactBookActions) this.arg3, (Composer) p1, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            case 8:
                RegularReplenishmentComposables.AccountSection((RegularReplenishmentState.Content.AccountModel) this.arg1, (Function0) this.arg2, (Function0) this.arg3, (Composer) p1, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            case 9:
                ((Integer) p2).intValue();
                // The argument order differs here: the flag value and composer come first, then
                // the Integer from arg2, the List from arg1 and the Function1 from arg3.
                DayPicker.DaysWeekRow(k_2.w(this.changed | 1), (Composer) p1, (Integer) this.arg2, (List) this.arg1, (Function1) this.arg3);
                return Unit.INSTANCE;
            case 10:
                ((Integer) p2).intValue();
                ReplenishmentWidget.Content((ReplenishmentModel) this.arg1, (Modifier) this.arg2, (Function1) this.arg3, (Composer) p1, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            case 11:
                // arg1 is itself a Function2 and is passed on as-is, not invoked here.
                TariffAndConditionsScreenKt.TariffAndConditionsContent((Function2) this.arg1, (Function0) this.arg2, (PaddingValues) this.arg3, (Composer) p1, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            case 12:
                ((TorraVanApiImpl) this.arg1).showStrategyContract((StrategyContractEntity) this.arg2, (Function1) this.arg3, (Composer) p1, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            case 13:
                IxroLorScreenKt.refillForm((ColumnScope) this.arg1, (IxroLorStateData) this.arg2, (Function1) this.arg3, (Composer) p1, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            case 14:
                NorviTroHost.Content((TemplatesViewModel) this.arg1, (Function0) this.arg2, (Modifier) this.arg3, (Composer) p1, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            case 15:
                DatePickerKt.TransferDatePicker((LocalDate) this.arg1, (LocalDate) this.arg2, (Function1) this.arg3, (Composer) p1, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            case 16:
                // Unlike most cases, k_2.w gets the constant 1 and changed is passed unmodified as
                // a separate last argument; kind 17 does the same.
                BankCellKt.BankCell((BankInfoProvider) this.arg1, (GarroVoRightSideContent) this.arg2, (Function0) this.arg3, (Composer) p1, k_2.w(1), this.changed);
                return Unit.INSTANCE;
            case 17:
                MireLixScaffolds.TopBar((NavBarState) this.arg1, (Function0) this.arg2, (ViennaNavBarScrollBehavior) this.arg3, (Composer) p1, k_2.w(1), this.changed);
                return Unit.INSTANCE;
            case 18:
                ScreenHelpers.OtpAutoConfirmation((OtpAutoConfirmationInputModel) this.arg1, (Function0) this.arg2, (Function0) this.arg3, (Composer) p1, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            case 19:
                ComponentFactories.AccountCell((AccountCellModel) this.arg1, (Function0) this.arg2, (Modifier) this.arg3, (Composer) p1, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            case 20:
                LoanDetailsScreens.LoanDetailsHistory((LoanDetailsState) this.arg1, (LoanPaymentHistoryContent) this.arg2, (Function1) this.arg3, (Composer) p1, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            case 21:
                CashbackBannerScreens.CashbackBannerWidgetContent((CashbackBannerWidgetState) this.arg1, (Modifier) this.arg2, (Function1) this.arg3, (Composer) p1, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            case 22:
                ((Integer) p2).intValue();
                CreateOrderContent.AutoTransferFromSection((ColumnScope) this.arg1, (CreateOrderState) this.arg2, (Function1) this.arg3, (Composer) p1, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            case 23:
                ((Integer) p2).intValue();
                ReplenishmentAmountComposables.amountField((RegularReplenishmentState.Content.AmountModel) this.arg1, (AmountScrollState) this.arg2, (Function1) this.arg3, (Composer) p1, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            case 24:
                ((SharedHolder) this.arg1).OtpInformationContent((OtpInformationDetail) this.arg2, (OtpInformationDetail) this.arg3, (Composer) p1, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            case 25:
                ((Integer) p2).intValue();
                // Slots are passed as arg1, arg3, arg2, so the Function1 must sit in arg3 and the
                // BannerActions in arg2.
                StorefrontScreen.Content((RenraRiaState) this.arg1, (Function1) this.arg3, (BannerActions) this.arg2, (Composer) p1, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            case 26:
                JalveFenComposables.JalveFenContent((MbbJalveFenViewState) this.arg1, (InsuranceUiActions) this.arg2, (Function1) this.arg3, (Composer) p1, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            case 27:
                ((CoreModuleImpl) this.arg1).renderContent(this.arg2, (Function3) this.arg3, (Composer) p1, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            case 28:
                ((Integer) p2).intValue();
                CardComponents.ContextMenuContent((TextContextMenuSession) this.arg1, (TextContextMenuDataProvider) this.arg2, (Function0) this.arg3, (Composer) p1, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) p2).intValue();
                // arg3 comes before arg2: the Function1 is stored in arg3 and the Function2 in
                // arg2.
                DepositInfoKt.depositInfo((DepositDetailsState.Content.DepositInfoModel) this.arg1, (Function1) this.arg3, (Function2) this.arg2, (Composer) p1, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
