/*
 * Packs a call to one of many composable functions into a single Function2 that takes a Composer
 * and an Integer. The constructors store two payload objects, arg and callback, an int changed,
 * and a classId; invoke uses classId to pick a case, casts the payloads to the types that case
 * expects, and passes them on with the same Composer. Most cases pass changed with its lowest bit
 * set through k_2.w as the last argument. Cases 4 and 21 to 24 instead pass changed as an ordinary
 * argument and give k_2.w a plain 1. Every case returns Unit.INSTANCE.
 */
package account.composables;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import animation.ComposableHolder;

import app.goal.settings.GoalsListViewModel;

import app.events3.OrderToDisplay;

import app.transactions.ui.HistoryRequestsUi;

import app.ui.installments.NortaRenComposablesKt;

import app.restructuring.ui.SetProductsBody;

import app.goal.widget.GoalsWidgetKt;

import app.showcase.lambdas.FiltersScreenKt;

import app.ui.content2.TopUpBanksKt;

import app.carddelivery.ui2.DeliveryPointComposables;

import app.cardless.ui2.CardlessChooseOperationScreenKt;

import app.compose4.SelectBankRecipientScreens;

import app.ui.compose12.UiHelpers;

import app.privilege.bridge.PrivilegeApiAdapter;

import app.resources2.TorriRioImpl;

import app.mortgage.sheet.DealDocumentsKt;

import accountdetails.widgets.AccountActionsWidgetKt;

import accountdetails.widgets2.AccountDetailsWidgets;

import addressv2.presentation.map.ActiveCellComposable;

import brivolio.disclaimer.ProfitHintKt;

import calculator.CalculatorResultKt;

import certificate.compose.CertificateCategoriesKt;

import certificate.compose.CertificateOrderKt;

import restructuring.ui.RestructuringFooterKt;

import restructuring.ui.RestructuringFaqComposables;

import restructuring.ui2.RestructuringInputKt;

import restructuring.ui2.RestructuringSimpleCellKt;

import restructuring.ui2.SquircleCellComponent;

import restructuring.ui2.GalteMexComponent;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.map2.MapWidgetViewModel;

import ru.telvoro.accountdetailsv2.presentation.model.widgets.accountActionsWidget.ActionButton;
import ru.telvoro.accounttransfers.presentation.model.topup.BankItemModel;
import ru.telvoro.fennolia.presentation.model.ProfitHintModel;
import ru.telvoro.fennolia.presentation.model.calculator.CalculatorResultModel;
import ru.telvoro.carddelivery.common.presentation.model.PointMarkerModel;
import ru.telvoro.cardless.presentation.model.chooseoperation.CardlessChooseOperationState;
import ru.telvoro.brarera.presentation.model.ActiveInstalmentCellModel;
import ru.telvoro.contactbook.ContactBookApi;
import ru.telvoro.brarelin.presentation.model.HistoryRequestsState;
import ru.telvoro.sybeza.presentation.model.bottomsheet.invitationtodeal.dealdocuments.DealDocumentsState;
import ru.telvoro.elvaria.presentation.model.RestructuringFaqModel;
import ru.telvoro.elvaria.presentation.model.RestructuringFooterModel;
import ru.telvoro.elvaria.presentation.model.RestructuringItemModel;
import ru.telvoro.ralbevan.presentation.model.AccountActionsModel;
import ru.telvoro.pririnix.presentation.model.products.SetProductsState;
import ru.telvoro.zenlator.presentation.model.ShowcaseFiltersState;
import ru.telvoro.solmelin.presentation.model.bankrecipient.SelectBankRecipientState;

public final class AccountComposableAction implements Function2 {

    /**
     * Selects the branch of invoke. Values 0 to 28 pick specific composables, and any other value,
     * including negatives, reaches the default DealDocumentsSheet branch. Two constructors fix it
     * at 10 or 4; the others take it from the caller.
     */
    public final int classId;
    /**
     * In most cases this is the value that invoke ORs with 1 before handing it to k_2.w. In cases
     * 4 and 21 to 24 it is a plain int argument, forwarded unchanged to the composable.
     */
    public final int changed;
    /**
     * First payload, whose required type depends on classId: an ActionModel in case 0, a
     * ColumnScope in cases 1 and 2, a Modifier in case 20. A mismatched object fails with
     * ClassCastException only when invoke runs, not at construction.
     */
    public final Object arg;
    /**
     * Second payload, which despite its name is a Function1 only in some cases. It holds a
     * Modifier in cases 7, 18 and 25 to 28, SetProductsState.Content in case 2 and
     * ActiveInstalmentCellModel in case 20, and it is passed uncast in case 12.
     */
    public final Object callback;

    /**
     * General form taking arg, callback, changed and then classId, so the caller must pair the
     * classId with payloads whose types match that case.
     */
    public AccountComposableAction(Object obj, Object obj2, int i, int i2) {
        this.classId = i2;
        this.arg = obj;
        this.callback = obj2;
        this.changed = i;
    }

    /**
     * Fixes classId to 10 for ContactBookEntry. The parameter order is reversed here: the callback
     * comes first and the ContactBookApi, stored as arg, second.
     */
    public AccountComposableAction(Function1 function1, ContactBookApi contactBookApi, int i) {
        this.classId = 10;
        this.callback = function1;
        this.arg = contactBookApi;
        this.changed = i;
    }

    /**
     * Fixes classId to 4. The leading int becomes changed, which case 4 passes as the first
     * argument of renderExpandableItem rather than as flags.
     */
    public AccountComposableAction(int i, RestructuringFaqModel.ItemModel itemModel, Function1 function1, int i2) {
        this.classId = 4;
        this.changed = i;
        this.arg = itemModel;
        this.callback = function1;
    }

    /**
     * Stores i3 as classId. With classId 21 to 24, i reaches the target composable as its second
     * argument, after the item model.
     */
    public AccountComposableAction(RestructuringItemModel itemModel, int i, Function1 function1, int i2, int i3) {
        this.classId = i3;
        this.arg = itemModel;
        this.changed = i;
        this.callback = function1;
    }

    /**
     * obj must be a Composer and obj2 a non-null Integer. Each case casts obj2 and discards the
     * result, so a null or non-Integer second argument throws before any composable runs. Example:
     * with classId 3 and changed 6, renderAgreement receives k_2.w(7), since 6 | 1 is 7.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            // Case 0 shows the common shape: arg is the first argument, callback the second, the
            // Composer third and the derived flags last.
            case 0:
                AccountActionsModel.ActionModel actionModel = (AccountActionsModel.ActionModel) this.arg;
                Function1 function1 = (Function1) this.callback;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = k_2.w(this.changed | 1);
                AccountActionsWidget.ActionItem(actionModel, function1, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                ColumnScope columnScope = (ColumnScope) this.arg;
                Function1 function12 = (Function1) this.callback;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = k_2.w(this.changed | 1);
                SetProductsBody.AddProductButton(columnScope, function12, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            // Here the callback field carries the SetProductsState.Content to render, not a
            // lambda.
            case 2:
                ColumnScope columnScope2 = (ColumnScope) this.arg;
                SetProductsState.Content content = (SetProductsState.Content) this.callback;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = k_2.w(this.changed | 1);
                SetProductsBody.UnavailableProductList(columnScope2, content, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                RestructuringFooterModel.AgreementModel agreementModel = (RestructuringFooterModel.AgreementModel) this.arg;
                Function1 function13 = (Function1) this.callback;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags4 = k_2.w(this.changed | 1);
                RestructuringFooterKt.renderAgreement(agreementModel, function13, composer4, updateChangedFlags4);
                return Unit.INSTANCE;
            // The flags are always k_2.w(1), whatever changed holds. changed itself goes in first,
            // so changed 2 makes renderExpandableItem receive 2 followed by the item model.
            case 4:
                RestructuringFaqModel.ItemModel itemModel = (RestructuringFaqModel.ItemModel) this.arg;
                Function1 function14 = (Function1) this.callback;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags5 = k_2.w(1);
                RestructuringFaqComposables.renderExpandableItem(this.changed, itemModel, function14, composer5, updateChangedFlags5);
                return Unit.INSTANCE;
            case 5:
                CalculatorResultModel calculatorResultModel = (CalculatorResultModel) this.arg;
                Function1 function15 = (Function1) this.callback;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags6 = k_2.w(this.changed | 1);
                CalculatorResultKt.CalculatorResult(calculatorResultModel, function15, composer6, updateChangedFlags6);
                return Unit.INSTANCE;
            case 6:
                CalculatorResultModel.Content content2 = (CalculatorResultModel.Content) this.arg;
                Function1 function16 = (Function1) this.callback;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags7 = k_2.w(this.changed | 1);
                CalculatorResultKt.ContentResult(content2, function16, composer7, updateChangedFlags7);
                return Unit.INSTANCE;
            // The composable is a method of the arg object itself, so arg is the receiver and
            // callback supplies only the Modifier.
            case 7:
                PrivilegeApiAdapter privilegeApiAdapter = (PrivilegeApiAdapter) this.arg;
                Modifier modifier = (Modifier) this.callback;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags8 = k_2.w(this.changed | 1);
                privilegeApiAdapter.showFooter(modifier, composer8, updateChangedFlags8);
                return Unit.INSTANCE;
            case 8:
                // Cast to a raw ArrayList, so the element type is not checked at this point.
                ArrayList arrayList = (ArrayList) this.arg;
                Function1 function17 = (Function1) this.callback;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags9 = k_2.w(this.changed | 1);
                CertificateCategoriesKt.categoryList(arrayList, function17, composer9, updateChangedFlags9);
                return Unit.INSTANCE;
            case 9:
                OrderToDisplay orderToDisplay = (OrderToDisplay) this.arg;
                Function1 function18 = (Function1) this.callback;
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags10 = k_2.w(this.changed | 1);
                CertificateOrderKt.orderDetails(orderToDisplay, function18, composer10, updateChangedFlags10);
                return Unit.INSTANCE;
            case 10:
                Function1 function19 = (Function1) this.callback;
                ContactBookApi contactBookApi = (ContactBookApi) this.arg;
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags11 = k_2.w(this.changed | 1);
                UiHelpers.ContactBookEntry(function19, contactBookApi, composer11, updateChangedFlags11);
                return Unit.INSTANCE;
            case 11:
                ActionButton actionButton = (ActionButton) this.arg;
                Function1 function110 = (Function1) this.callback;
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags12 = k_2.w(this.changed | 1);
                AccountActionsWidgetKt.actionButtonItem(actionButton, function110, composer12, updateChangedFlags12);
                return Unit.INSTANCE;
            // callback is handed to render as a plain Object, with no cast in this case.
            case 12:
                ComposableHolder composableHolder = (ComposableHolder) this.arg;
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags13 = k_2.w(this.changed | 1);
                composableHolder.render(this.callback, composer13, updateChangedFlags13);
                return Unit.INSTANCE;
            case 13:
                BankItemModel bankItemModel = (BankItemModel) this.arg;
                Function1 function111 = (Function1) this.callback;
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags14 = k_2.w(this.changed | 1);
                TopUpBanksKt.BankItem(bankItemModel, function111, composer14, updateChangedFlags14);
                return Unit.INSTANCE;
            case 14:
                PointMarkerModel pointMarkerModel = (PointMarkerModel) this.arg;
                Function1 function112 = (Function1) this.callback;
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags15 = k_2.w(this.changed | 1);
                DeliveryPointComposables.PointMarkerItem(pointMarkerModel, function112, composer15, updateChangedFlags15);
                return Unit.INSTANCE;
            case 15:
                HistoryRequestsState.Content content3 = (HistoryRequestsState.Content) this.arg;
                Function1 function113 = (Function1) this.callback;
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags16 = k_2.w(this.changed | 1);
                HistoryRequestsUi.RequestsList(content3, function113, composer16, updateChangedFlags16);
                return Unit.INSTANCE;
            case 16:
                CardlessChooseOperationState cardlessChooseOperationState = (CardlessChooseOperationState) this.arg;
                Function1 function114 = (Function1) this.callback;
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags17 = k_2.w(this.changed | 1);
                CardlessChooseOperationScreenKt.ChooseOperationScreen(cardlessChooseOperationState, function114, composer17, updateChangedFlags17);
                return Unit.INSTANCE;
            case 17:
                SelectBankRecipientState selectBankRecipientState = (SelectBankRecipientState) this.arg;
                Function1 function115 = (Function1) this.callback;
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags18 = k_2.w(this.changed | 1);
                SelectBankRecipientScreens.SelectBankRecipientContent(selectBankRecipientState, function115, composer18, updateChangedFlags18);
                return Unit.INSTANCE;
            case 18:
                GoalsListViewModel goalsListViewModel = (GoalsListViewModel) this.arg;
                Modifier modifier2 = (Modifier) this.callback;
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags19 = k_2.w(this.changed | 1);
                GoalsWidgetKt.GoalsWidgetWithViewModel(goalsListViewModel, modifier2, composer19, updateChangedFlags19);
                return Unit.INSTANCE;
            case 19:
                ShowcaseFiltersState showcaseFiltersState = (ShowcaseFiltersState) this.arg;
                Function1 function116 = (Function1) this.callback;
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags20 = k_2.w(this.changed | 1);
                FiltersScreenKt.FiltersContent(showcaseFiltersState, function116, composer20, updateChangedFlags20);
                return Unit.INSTANCE;
            // The payload order is reversed from most cases: arg is the Modifier and callback the
            // ActiveInstalmentCellModel, matching InstalmentCell's parameter order.
            case 20:
                Modifier modifier3 = (Modifier) this.arg;
                ActiveInstalmentCellModel activeInstalmentCellModel = (ActiveInstalmentCellModel) this.callback;
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags21 = k_2.w(this.changed | 1);
                NortaRenComposablesKt.InstalmentCell(modifier3, activeInstalmentCellModel, composer21, updateChangedFlags21);
                return Unit.INSTANCE;
            // Like case 4, the flags come from k_2.w(1), and changed is an ordinary argument, here
            // in second position after the input model.
            case 21:
                RestructuringItemModel.InputModel inputModel = (RestructuringItemModel.InputModel) this.arg;
                Function1 function117 = (Function1) this.callback;
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags22 = k_2.w(1);
                RestructuringInputKt.RestructuringInput(inputModel, this.changed, function117, composer22, updateChangedFlags22);
                return Unit.INSTANCE;
            // Cases 22 to 24 repeat case 21's shape, with simple, squircle and GalteMex cell
            // models in turn.
            case 22:
                RestructuringItemModel.SimpleCellModel simpleCellModel = (RestructuringItemModel.SimpleCellModel) this.arg;
                Function1 function118 = (Function1) this.callback;
                Composer composer23 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags23 = k_2.w(1);
                RestructuringSimpleCellKt.SimpleCell(simpleCellModel, this.changed, function118, composer23, updateChangedFlags23);
                return Unit.INSTANCE;
            case 23:
                RestructuringItemModel.SquircleCellModel squircleCellModel = (RestructuringItemModel.SquircleCellModel) this.arg;
                Function1 function119 = (Function1) this.callback;
                Composer composer24 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags24 = k_2.w(1);
                SquircleCellComponent.renderSquircleCell(squircleCellModel, this.changed, function119, composer24, updateChangedFlags24);
                return Unit.INSTANCE;
            case 24:
                RestructuringItemModel.GalteMexModel galteMexModel = (RestructuringItemModel.GalteMexModel) this.arg;
                Function1 function120 = (Function1) this.callback;
                Composer composer25 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags25 = k_2.w(1);
                GalteMexComponent.renderGalteMex(galteMexModel, this.changed, function120, composer25, updateChangedFlags25);
                return Unit.INSTANCE;
            case 25:
                ProfitHintModel profitHintModel = (ProfitHintModel) this.arg;
                Modifier modifier4 = (Modifier) this.callback;
                Composer composer26 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags26 = k_2.w(this.changed | 1);
                ProfitHintKt.ProfitHint(profitHintModel, modifier4, composer26, updateChangedFlags26);
                return Unit.INSTANCE;
            // Cases 26 and 27 call an instance method on arg, with callback as the Modifier, as in
            // case 7.
            case 26:
                TorriRioImpl torriRioImpl = (TorriRioImpl) this.arg;
                Modifier modifier5 = (Modifier) this.callback;
                Composer composer27 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags27 = k_2.w(this.changed | 1);
                torriRioImpl.renderContent(modifier5, composer27, updateChangedFlags27);
                return Unit.INSTANCE;
            case 27:
                AccountDetailsWidgets accountDetailsWidgets = (AccountDetailsWidgets) this.arg;
                Modifier modifier6 = (Modifier) this.callback;
                Composer composer28 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags28 = k_2.w(this.changed | 1);
                accountDetailsWidgets.ExternalDefaultWidget(modifier6, composer28, updateChangedFlags28);
                return Unit.INSTANCE;
            case 28:
                MapWidgetViewModel mapWidgetViewModel = (MapWidgetViewModel) this.arg;
                Modifier modifier7 = (Modifier) this.callback;
                Composer composer29 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags29 = k_2.w(this.changed | 1);
                ActiveCellComposable.renderActiveCell(mapWidgetViewModel, modifier7, composer29, updateChangedFlags29);
                return Unit.INSTANCE;
            // Reached by every classId outside 0 to 28. An unexpected classId therefore shows up
            // as a ClassCastException to DealDocumentsState, not as a skipped branch.
            default:
                DealDocumentsState dealDocumentsState = (DealDocumentsState) this.arg;
                Function1 function121 = (Function1) this.callback;
                Composer composer30 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags30 = k_2.w(this.changed | 1);
                DealDocumentsKt.DealDocumentsSheet(dealDocumentsState, function121, composer30, updateChangedFlags30);
                return Unit.INSTANCE;
        }
    }
}
