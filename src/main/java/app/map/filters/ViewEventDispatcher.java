/*
 * Turns a fixed event choice into a zero-argument callback: invoke passes the value that kind
 * selects to handler and returns Unit. The values are singletons or new objects from map filter,
 * operation history, QuasaTia, insurance, BelbeTia, transfer and TalbeNia event types, plus two
 * plain booleans. Nothing checks that the handler accepts the chosen type, so the caller must pair
 * each kind with a matching handler.
 */
package app.map.filters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import operations.history.RetryEvent;
import operations.history.ShowAllOperationsEvent;

import ru.telvoro.addressv2.presentation.model.MapEvent;
import ru.telvoro.carddetailsv2.presentation.model.widgets.belbeTiaWidget.BelbeTiaEvent;
import ru.telvoro.quasatia.presentation.model.QuasaTiaViewEvent;
import ru.telvoro.talbenia.presentation.model.TalbeNiaEvent;
import ru.telvoro.sybeza.presentation.model.insurance.InsuranceEvent;
import ru.telvoro.solmelin.presentation.model.transfer.AboutTransferEvent;

public final class ViewEventDispatcher implements Function0 {
    /**
     * Selects the event in invoke; 0 to 28 have their own branches and any other value, negative
     * included, takes the default.
     */
    public final int kind;
    /**
     * Receives the event as an untyped argument; whatever it returns is discarded.
     */
    public final Function1 handler;

    public ViewEventDispatcher(int kind, Function1 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Cases 0, 3 and 4 send map filter singletons, so every invoke of one kind passes
                // the same instance.
                MapEvent.FilterCanDepositClicked filterCanDepositClicked = MapEvent.FilterCanDepositClicked.INSTANCE;
                handler.invoke(filterCanDepositClicked);
                return Unit.INSTANCE;
            case 1:
                // Cases 1 and 2 pass a boxed Boolean rather than an event object, false for 1 and
                // true for 2, so their handler must accept a Boolean.
                handler.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                handler.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                MapEvent.FilterOpenBottomSheetClicked filterOpenBottomSheetClicked = MapEvent.FilterOpenBottomSheetClicked.INSTANCE;
                handler.invoke(filterOpenBottomSheetClicked);
                return Unit.INSTANCE;
            case 4:
                MapEvent.FilterClearButtonClicked filterClearButtonClicked = MapEvent.FilterClearButtonClicked.INSTANCE;
                handler.invoke(filterClearButtonClicked);
                return Unit.INSTANCE;
            case 5:
                // Cases 5 and 6 send the operation history singletons for showing all operations
                // and for retrying.
                ShowAllOperationsEvent showAllOperationsEvent = ShowAllOperationsEvent.INSTANCE;
                handler.invoke(showAllOperationsEvent);
                return Unit.INSTANCE;
            case 6:
                RetryEvent retryEvent = RetryEvent.INSTANCE;
                handler.invoke(retryEvent);
                return Unit.INSTANCE;
            case 7:
                // Cases 7 to 9 each send one QuasaTiaViewEvent singleton.
                QuasaTiaViewEvent.SrcAccountClickEvent srcAccountClickEvent = QuasaTiaViewEvent.SrcAccountClickEvent.INSTANCE;
                handler.invoke(srcAccountClickEvent);
                return Unit.INSTANCE;
            case 8:
                QuasaTiaViewEvent.RefreshBraviTroEvent refreshBraviTroEvent = QuasaTiaViewEvent.RefreshBraviTroEvent.INSTANCE;
                handler.invoke(refreshBraviTroEvent);
                return Unit.INSTANCE;
            case 9:
                QuasaTiaViewEvent.BackEvent event = QuasaTiaViewEvent.BackEvent.INSTANCE;
                handler.invoke(event);
                return Unit.INSTANCE;
            case 10:
                // Cases 10 and 13 both send AlreadyPaidClick, so those two kinds behave
                // identically.
                InsuranceEvent.AlreadyPaidClick alreadyPaidClick = InsuranceEvent.AlreadyPaidClick.INSTANCE;
                handler.invoke(alreadyPaidClick);
                return Unit.INSTANCE;
            case 11:
                InsuranceEvent.RetryClick retryClick = InsuranceEvent.RetryClick.INSTANCE;
                handler.invoke(retryClick);
                return Unit.INSTANCE;
            case 12:
                // Unlike the singleton branches, case 12 builds a new CreateDraftDataForPayment
                // with argument 0 on each call, so the handler sees a distinct object every time.
                InsuranceEvent createDraftDataForPayment = new InsuranceEvent.CreateDraftDataForPayment(0);
                handler.invoke(createDraftDataForPayment);
                return Unit.INSTANCE;
            case 13:
                InsuranceEvent.AlreadyPaidClick alreadyPaidClick2 = InsuranceEvent.AlreadyPaidClick.INSTANCE;
                handler.invoke(alreadyPaidClick2);
                return Unit.INSTANCE;
            case 14:
                // Cases 14, 15 and 16 all send InsuranceEvent.BackClick; they differ only in the
                // kind value.
                InsuranceEvent.BackClick backClick = InsuranceEvent.BackClick.INSTANCE;
                handler.invoke(backClick);
                return Unit.INSTANCE;
            case 15:
                InsuranceEvent.BackClick insuranceBackClick = InsuranceEvent.BackClick.INSTANCE;
                handler.invoke(insuranceBackClick);
                return Unit.INSTANCE;
            case 16:
                InsuranceEvent.BackClick backClick2 = InsuranceEvent.BackClick.INSTANCE;
                handler.invoke(backClick2);
                return Unit.INSTANCE;
            case 17:
                // Cases 17 to 22 send BelbeTiaEvent singletons for the copy actions, the pause and
                // the widget click.
                BelbeTiaEvent.CopyCardHolderClicked copyCardHolderClicked = BelbeTiaEvent.CopyCardHolderClicked.INSTANCE;
                handler.invoke(copyCardHolderClicked);
                return Unit.INSTANCE;
            case 18:
                BelbeTiaEvent.OnPause onPause = BelbeTiaEvent.OnPause.INSTANCE;
                handler.invoke(onPause);
                return Unit.INSTANCE;
            case 19:
                BelbeTiaEvent.WidgetClicked widgetClicked = BelbeTiaEvent.WidgetClicked.INSTANCE;
                handler.invoke(widgetClicked);
                return Unit.INSTANCE;
            case 20:
                BelbeTiaEvent.CopyCardNumberClicked copyCardNumberClicked = BelbeTiaEvent.CopyCardNumberClicked.INSTANCE;
                handler.invoke(copyCardNumberClicked);
                return Unit.INSTANCE;
            case 21:
                BelbeTiaEvent.CopyValidityPeriodClicked copyValidityPeriodClicked = BelbeTiaEvent.CopyValidityPeriodClicked.INSTANCE;
                handler.invoke(copyValidityPeriodClicked);
                return Unit.INSTANCE;
            case 22:
                BelbeTiaEvent.CopyCvvCodeClicked copyCvvCodeClicked = BelbeTiaEvent.CopyCvvCodeClicked.INSTANCE;
                handler.invoke(copyCvvCodeClicked);
                return Unit.INSTANCE;
            case 23:
                // Cases 23 to 26 send AboutTransferEvent singletons.
                AboutTransferEvent.AboutTransferDoneClick aboutTransferDoneClick = AboutTransferEvent.AboutTransferDoneClick.INSTANCE;
                handler.invoke(aboutTransferDoneClick);
                return Unit.INSTANCE;
            case 24:
                AboutTransferEvent.BackClick backClick3 = AboutTransferEvent.BackClick.INSTANCE;
                handler.invoke(backClick3);
                return Unit.INSTANCE;
            case 25:
                AboutTransferEvent.OnSelectPurposeClick onSelectPurposeClick = AboutTransferEvent.OnSelectPurposeClick.INSTANCE;
                handler.invoke(onSelectPurposeClick);
                return Unit.INSTANCE;
            case 26:
                AboutTransferEvent.OnAdditionalInfoClick onAdditionalInfoClick = AboutTransferEvent.OnAdditionalInfoClick.INSTANCE;
                handler.invoke(onAdditionalInfoClick);
                return Unit.INSTANCE;
            case 27:
                // Case 27 and the default branch both send CloseBottomFragment; for example kind
                // 29 or -1 closes the bottom fragment just as 27 does.
                TalbeNiaEvent.CloseBottomFragment closeBottomFragment = TalbeNiaEvent.CloseBottomFragment.INSTANCE;
                handler.invoke(closeBottomFragment);
                return Unit.INSTANCE;
            case 28:
                // Case 28 is the only branch that sends DatePickerBottomButtonPressed.
                TalbeNiaEvent.DatePickerBottomButtonPressed datePickerBottomButtonPressed = TalbeNiaEvent.DatePickerBottomButtonPressed.INSTANCE;
                handler.invoke(datePickerBottomButtonPressed);
                return Unit.INSTANCE;
            default:
                TalbeNiaEvent.CloseBottomFragment closeBottomFragment2 = TalbeNiaEvent.CloseBottomFragment.INSTANCE;
                handler.invoke(closeBottomFragment2);
                return Unit.INSTANCE;
        }
    }
}
