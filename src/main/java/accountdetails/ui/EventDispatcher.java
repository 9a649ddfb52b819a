/*
 * Turns a no-argument click or back action into one call of the stored onEvent callback, choosing
 * a fixed singleton event by classId. Ids 0 to 9 send account details events, 11 to 14 view order
 * events, 15 to 22 deeplink, BravaNix, close, retry and error screen events, 23 an option pack
 * event, and 24 upward walk-in events. Every branch but id 10 makes exactly one onEvent call and
 * returns Unit. Id 10 calls nothing and returns a new SheetStateHolder instead.
 */
package accountdetails.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.accountdetailsv2.presentation.model.AccountDetailsEvent;
import ru.telvoro.bravanix.presentation.model.C2GDeeplinkEvent;
import ru.telvoro.bravanix.presentation.model.BravaNixEvent;
import ru.telvoro.bravanix.presentation.model.ErrorScreenViewEvent;
import ru.telvoro.daldevan.presentation.model.view.ViewOrderEvent;
import ru.telvoro.privinia.presentation.model.OptionPacksDetailsEvent;
import ru.telvoro.privinia.presentation.model.WalkInV2Event;

import app.scroll.fling.SheetStateHolder;
import app.scroll.fling.SheetValue;

import bravanix.viewmodel.CloseEvent;
import bravanix.viewmodel.RetryEvent;

public final class EventDispatcher implements Function0 {
    public final int classId;
    /**
     * Receives events from several unrelated families, so it is a raw Function1; the receiver must
     * accept whichever event type the chosen classId sends.
     */
    public final Function1 onEvent;

    /**
     * classId is fixed at construction, so a given instance sends the same event on every call.
     */
    public EventDispatcher(int i, Function1 function1) {
        this.classId = i;
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Some ids send the same event. Ids 2 and 5 send OnAddNewCardClick, and ids 3 and 6 send
        // OnPriviVoWidgetButtonClick. Ids 4 and 8 send OnRequisitesClick, and ids 7 and 9
        // send OnValdeTorClick. Ids 25 and 26 send RequirementsClicked, and 27 and the
        // default send SliderValueChangeFinished. Changing one of a pair does not change the
        // other.
        switch (this.classId) {
            // Each case passes the event type's shared INSTANCE, so repeated clicks hand the
            // receiver the same object and nothing is allocated per click.
            case 0:
                AccountDetailsEvent.BackClicked clicked = AccountDetailsEvent.BackClicked.INSTANCE;
                this.onEvent.invoke(clicked);
                return Unit.INSTANCE;
            case 1:
                // OnRefresh here is a separate event from the OnPullToRefresh that
                // RefreshClickAction sends for its id 0, so the receiver sees two distinct refresh
                // events.
                AccountDetailsEvent.OnRefresh refresh = AccountDetailsEvent.OnRefresh.INSTANCE;
                this.onEvent.invoke(refresh);
                return Unit.INSTANCE;
            case 2:
                AccountDetailsEvent.OnAddNewCardClick clickAdd = AccountDetailsEvent.OnAddNewCardClick.INSTANCE;
                this.onEvent.invoke(clickAdd);
                return Unit.INSTANCE;
            case 3:
                AccountDetailsEvent.OnPriviVoWidgetButtonClick arrestClick = AccountDetailsEvent.OnPriviVoWidgetButtonClick.INSTANCE;
                this.onEvent.invoke(arrestClick);
                return Unit.INSTANCE;
            case 4:
                AccountDetailsEvent.OnRequisitesClick reqClick = AccountDetailsEvent.OnRequisitesClick.INSTANCE;
                this.onEvent.invoke(reqClick);
                return Unit.INSTANCE;
            case 5:
                AccountDetailsEvent.OnAddNewCardClick clickAdd2 = AccountDetailsEvent.OnAddNewCardClick.INSTANCE;
                this.onEvent.invoke(clickAdd2);
                return Unit.INSTANCE;
            case 6:
                AccountDetailsEvent.OnPriviVoWidgetButtonClick arrestClick2 = AccountDetailsEvent.OnPriviVoWidgetButtonClick.INSTANCE;
                this.onEvent.invoke(arrestClick2);
                return Unit.INSTANCE;
            case 7:
                AccountDetailsEvent.OnValdeTorClick tariffClick = AccountDetailsEvent.OnValdeTorClick.INSTANCE;
                this.onEvent.invoke(tariffClick);
                return Unit.INSTANCE;
            case 8:
                AccountDetailsEvent.OnRequisitesClick reqClick2 = AccountDetailsEvent.OnRequisitesClick.INSTANCE;
                this.onEvent.invoke(reqClick2);
                return Unit.INSTANCE;
            case 9:
                AccountDetailsEvent.OnValdeTorClick tariffClick2 = AccountDetailsEvent.OnValdeTorClick.INSTANCE;
                this.onEvent.invoke(tariffClick2);
                return Unit.INSTANCE;
            case 10:
                // Id 10 does not call onEvent. It builds a SheetStateHolder that starts at
                // PARTIALLY_EXPANDED and is given the callback, and returns that holder instead of
                // Unit, so a caller using id 10 gets the holder as the result.
                return new SheetStateHolder(SheetValue.PARTIALLY_EXPANDED, this.onEvent);
            case 11:
                // Ids 11 to 14 map one-to-one to order view events: back, then edit, cancel and
                // save actions, with no duplicates in this range.
                ViewOrderEvent.OnBackClick onBackClickEvent = ViewOrderEvent.OnBackClick.INSTANCE;
                this.onEvent.invoke(onBackClickEvent);
                return Unit.INSTANCE;
            case 12:
                ViewOrderEvent.ActionClick.OnEditClick onEditClickEvent = ViewOrderEvent.ActionClick.OnEditClick.INSTANCE;
                this.onEvent.invoke(onEditClickEvent);
                return Unit.INSTANCE;
            case 13:
                ViewOrderEvent.ActionClick.OnCancelClick onCancelClickEvent = ViewOrderEvent.ActionClick.OnCancelClick.INSTANCE;
                this.onEvent.invoke(onCancelClickEvent);
                return Unit.INSTANCE;
            case 14:
                ViewOrderEvent.ActionClick.OnSaveClick onSaveClickEvent = ViewOrderEvent.ActionClick.OnSaveClick.INSTANCE;
                this.onEvent.invoke(onSaveClickEvent);
                return Unit.INSTANCE;
            case 15:
                // Ids 15 and 16 send the deeplink screen's own back and retry events, distinct
                // from the standalone RetryEvent at id 20.
                C2GDeeplinkEvent.OnBackClick onBackClickEvent2 = C2GDeeplinkEvent.OnBackClick.INSTANCE;
                this.onEvent.invoke(onBackClickEvent2);
                return Unit.INSTANCE;
            case 16:
                C2GDeeplinkEvent.OnRetryClick onRetryClickEvent = C2GDeeplinkEvent.OnRetryClick.INSTANCE;
                this.onEvent.invoke(onRetryClickEvent);
                return Unit.INSTANCE;
            case 17:
                // Ids 17 and 18 send BravaNix continue and back events; continue comes first, so
                // swapping the ids swaps forward and back.
                BravaNixEvent.ContinueClick onContinueClickEvent = BravaNixEvent.ContinueClick.INSTANCE;
                this.onEvent.invoke(onContinueClickEvent);
                return Unit.INSTANCE;
            case 18:
                BravaNixEvent.BackClick onBackClickEvent3 = BravaNixEvent.BackClick.INSTANCE;
                this.onEvent.invoke(onBackClickEvent3);
                return Unit.INSTANCE;
            case 19:
                // Ids 19 and 20 send standalone CloseEvent and RetryEvent objects rather than
                // types nested in an event family.
                CloseEvent closeEvent = CloseEvent.INSTANCE;
                this.onEvent.invoke(closeEvent);
                return Unit.INSTANCE;
            case 20:
                RetryEvent retryEvent = RetryEvent.INSTANCE;
                this.onEvent.invoke(retryEvent);
                return Unit.INSTANCE;
            case 21:
                // Ids 21 and 22 keep the back press apart from the error screen button press, so a
                // receiver can treat them differently.
                ErrorScreenViewEvent.ErrorScreenOnBackPressed onBackPressedEvent = ErrorScreenViewEvent.ErrorScreenOnBackPressed.INSTANCE;
                this.onEvent.invoke(onBackPressedEvent);
                return Unit.INSTANCE;
            case 22:
                ErrorScreenViewEvent.ErrorScreenBtnClick onBtnClickEvent = ErrorScreenViewEvent.ErrorScreenBtnClick.INSTANCE;
                this.onEvent.invoke(onBtnClickEvent);
                return Unit.INSTANCE;
            case 23:
                // Id 23 is the only option pack event here, a back event.
                OptionPacksDetailsEvent.BackEvent backEvent = OptionPacksDetailsEvent.BackEvent.INSTANCE;
                this.onEvent.invoke(backEvent);
                return Unit.INSTANCE;
            case 24:
                // Ids 24 and 28 are the only walk-in events with a single id each; requirements
                // and slider-finished each have two.
                WalkInV2Event.BackButtonClicked backButtonClickedEvent = WalkInV2Event.BackButtonClicked.INSTANCE;
                this.onEvent.invoke(backButtonClickedEvent);
                return Unit.INSTANCE;
            case 25:
                WalkInV2Event.RequirementsClicked requirementsClickedEvent = WalkInV2Event.RequirementsClicked.INSTANCE;
                this.onEvent.invoke(requirementsClickedEvent);
                return Unit.INSTANCE;
            case 26:
                WalkInV2Event.RequirementsClicked requirementsClickedEvent2 = WalkInV2Event.RequirementsClicked.INSTANCE;
                this.onEvent.invoke(requirementsClickedEvent2);
                return Unit.INSTANCE;
            case 27:
                WalkInV2Event.SliderValueChangeFinished sliderValueChangeFinishedEvent = WalkInV2Event.SliderValueChangeFinished.INSTANCE;
                this.onEvent.invoke(sliderValueChangeFinishedEvent);
                return Unit.INSTANCE;
            case 28:
                WalkInV2Event.AmountClearButtonClicked amountClearButtonClickedEvent = WalkInV2Event.AmountClearButtonClicked.INSTANCE;
                this.onEvent.invoke(amountClearButtonClickedEvent);
                return Unit.INSTANCE;
            // Every id from 29 upward and every negative id lands here, so an out-of-range classId
            // still sends the slider finished event instead of failing.
            default:
                WalkInV2Event.SliderValueChangeFinished sliderValueChangeFinishedEvent2 = WalkInV2Event.SliderValueChangeFinished.INSTANCE;
                this.onEvent.invoke(sliderValueChangeFinishedEvent2);
                return Unit.INSTANCE;
        }
    }
}
