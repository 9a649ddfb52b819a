/*
 * Turns a piece of observable UI state into an event for a callback, when invoked with no
 * arguments, for many screens at once. The variant is fixed at construction and selects one body.
 * Each body reads the current value of the shared state, sometimes wraps it in an event object,
 * and passes it to onEvent. Several bodies also write the state, either before the call, so the
 * event carries the new value, or after it. Any variant outside 0 to 28 falls to the default body,
 * which sends a renewal click carrying the state's text.
 */
package zalvinix.ui;

import androidx.compose.runtime.MutableState;

import java.math.BigDecimal;
import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.auth.events.ConfirmExitEvent;
import app.auth.events.DialogCloseEvent;
import app.auth.events.DismissEvent;
import app.authentication.events.ResetAuthEvent;
import app.ui.elements.ElementState;
import addressdetails.AddressDetailsBackEvent;
import textinput.TextInputValue;

import ru.telvoro.addressv2.presentation.model.MapEvent;
import ru.telvoro.addressv2.presentation.model.MapFilterState;
import ru.telvoro.zalvinix.presentation.model.revoking.BraviTroCertRevokingEvent;
import ru.telvoro.brarelin.presentation.model.datepicker.BrareLinDatePickerEvent;
import ru.telvoro.sybeza.presentation.model.familyinfo.FamilyInfoEvent;
import ru.telvoro.promotions.presentation.model.PromotionsEvent;
import ru.telvoro.renrera.presentation.model.WelreNorEvent;
import ru.telvoro.pririnix.presentation.model.settings.GoalSettingsEvent;
import ru.telvoro.stories.domain.entity.Feedback;
import ru.telvoro.dorlevan.presentation.model.changecategory.ChangeCategoryEvent;

public final class EventDispatchLambda implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final MutableState state;
    public final Function1 onEvent;

    /**
     * This constructor always yields variant 10, the body that clears the text and reports an
     * empty string.
     */
    public EventDispatchLambda(MutableState state, Function1 onEvent) {
        this.variant = 10;
        this.state = state;
        this.onEvent = onEvent;
    }

    /**
     * Unlike the other constructor, this one takes the callback first and stores the int as the
     * variant.
     */
    public EventDispatchLambda(Function1 function1, MutableState mutableState, int i) {
        this.variant = i;
        this.onEvent = function1;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The state must hold a Boolean. It is turned into a revoke click event through
                // constructor_impl and box_impl.
                MutableState savableBoolean$delegate = this.state;
                this.onEvent.invoke(BraviTroCertRevokingEvent.RevokeButtonClickEvent.box_impl(BraviTroCertRevokingEvent.RevokeButtonClickEvent.constructor_impl((Boolean) savableBoolean$delegate.getValue())));
                return Unit.INSTANCE;
            case 1:
                MutableState<BigDecimal> amount$delegate = this.state;
                this.onEvent.invoke(new GoalSettingsEvent.OnAmountChanged(amount$delegate.getValue()));
                return Unit.INSTANCE;
            case 2:
                MutableState<LocalDate> endDate$delegate = this.state;
                this.onEvent.invoke(new GoalSettingsEvent.OnDateChanged(endDate$delegate.getValue()));
                return Unit.INSTANCE;
            case 3:
                MutableState<TextInputValue> name$delegate = this.state;
                // Only annotatedString.text of the input value is sent.
                this.onEvent.invoke(new GoalSettingsEvent.OnNameChanged(name$delegate.getValue().annotatedString.text));
                return Unit.INSTANCE;
            case 4:
                // Cases 4, 9, 16, 23 and 28 forward the raw state value with no wrapping, so the
                // callback must accept whatever type the state holds.
                MutableState result$delegate = this.state;
                this.onEvent.invoke(result$delegate.getValue());
                return Unit.INSTANCE;
            case 5:
                MutableState bottomSheetMonthChooser$delegate = this.state;
                this.onEvent.invoke(new BrareLinDatePickerEvent.BottomSheetButtonClickEvent(((Boolean) bottomSheetMonthChooser$delegate.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 6:
                MutableState datePickerTo$delegate = this.state;
                Function1 function1 = this.onEvent;
                // The cast throws ClassCastException if the state holds something other than a
                // LocalDate; a null value passes through to the callback.
                LocalDate value = (LocalDate) datePickerTo$delegate.getValue();
                function1.invoke(value);
                return Unit.INSTANCE;
            case 7:
                MutableState<Boolean> maritalStatusChanged = this.state;
                // The toggle is written before the event is built, so the event carries the new
                // value: a false state becomes true and the event reports true.
                maritalStatusChanged.setValue(Boolean.valueOf(!maritalStatusChanged.getValue().booleanValue()));
                this.onEvent.invoke(new FamilyInfoEvent.MaritalStatusSwitchChanged(maritalStatusChanged.getValue().booleanValue()));
                return Unit.INSTANCE;
            case 8:
                MutableState<MapFilterState> mapFilterState = this.state;
                this.onEvent.invoke(new MapEvent.FilterUpdateState(mapFilterState.getValue()));
                return Unit.INSTANCE;
            case 9:
                MutableState message$delegate = this.state;
                this.onEvent.invoke(message$delegate.getValue());
                return Unit.INSTANCE;
            case 10:
                MutableState<TextInputValue> state = this.state;
                // The text is replaced by an empty string through copy$default. The state is
                // updated before the callback receives the same empty string.
                TextInputValue cleared = TextInputValue.copy$default(state.getValue(), "", 0L, 6);
                Function1 function13 = this.onEvent;
                state.setValue(cleared);
                function13.invoke("");
                return Unit.INSTANCE;
            case 11:
                MutableState<TextInputValue> text$delegate = this.state;
                Function1 onTextChanged = this.onEvent;
                onTextChanged.invoke(text$delegate.getValue().annotatedString.text);
                return Unit.INSTANCE;
            case 12:
                MutableState<TextInputValue> text$delegate2 = this.state;
                Function1 onSend = this.onEvent;
                onSend.invoke(text$delegate2.getValue().annotatedString.text);
                return Unit.INSTANCE;
            case 13:
                MutableState memoTBox$delegate = this.state;
                // The state must hold a String; its current value is passed as the event's text.
                this.onEvent.invoke(new ChangeCategoryEvent.CreateCategoryClick((String) memoTBox$delegate.getValue()));
                return Unit.INSTANCE;
            case 14:
                MutableState needToCreateParking$delegate = this.state;
                // The back event is sent first, and only then is the flag set to true.
                this.onEvent.invoke(AddressDetailsBackEvent.INSTANCE);
                needToCreateParking$delegate.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 15:
                MutableState openDialog = this.state;
                // Cases 15 and 24 to 27 share a pattern: the event goes out first, then the state
                // is set to false.
                this.onEvent.invoke(ResetAuthEvent.INSTANCE);
                openDialog.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                MutableState<String> selectedMonth$delegate = this.state;
                this.onEvent.invoke(selectedMonth$delegate.getValue());
                return Unit.INSTANCE;
            case 17:
                MutableState orderNumberBoxState$delegate = this.state;
                // Cases 17 and 19 clear the value by sending an empty string to the callback, then
                // mark the box ACTIVE.
                this.onEvent.invoke("");
                orderNumberBoxState$delegate.setValue(ElementState.ACTIVE);
                return Unit.INSTANCE;
            case 18:
                MutableState<LocalDate> value2 = this.state;
                LocalDate value3 = value2.getValue();
                // A null date is dropped, and the callback is not called at all.
                if (value3 == null) {
                    return Unit.INSTANCE;
                }
                this.onEvent.invoke(value3);
                return Unit.INSTANCE;
            case 19:
                MutableState pinBoxState$delegate = this.state;
                this.onEvent.invoke("");
                pinBoxState$delegate.setValue(ElementState.ACTIVE);
                return Unit.INSTANCE;
            case 20:
                MutableState<Feedback> feedbackState = this.state;
                // Cases 20 and 21 store LIKE or DISLIKE first and then send the same constant, so
                // the state and the event always agree.
                Feedback feedback = Feedback.LIKE;
                feedbackState.setValue(feedback);
                this.onEvent.invoke(feedback);
                return Unit.INSTANCE;
            case 21:
                MutableState<Feedback> feedbackState2 = this.state;
                Feedback feedback2 = Feedback.DISLIKE;
                feedbackState2.setValue(feedback2);
                this.onEvent.invoke(feedback2);
                return Unit.INSTANCE;
            case 22:
                MutableState<Boolean> blinking = this.state;
                // This is the same toggle as case 7, but the new Boolean itself is sent rather
                // than an event object.
                blinking.setValue(Boolean.valueOf(!blinking.getValue().booleanValue()));
                this.onEvent.invoke(blinking.getValue());
                return Unit.INSTANCE;
            case 23:
                MutableState visibilityState$delegate = this.state;
                this.onEvent.invoke(visibilityState$delegate.getValue());
                return Unit.INSTANCE;
            case 24:
                MutableState showContent = this.state;
                this.onEvent.invoke(PromotionsEvent.GetBonusClick.INSTANCE);
                showContent.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 25:
                MutableState openDialog2 = this.state;
                this.onEvent.invoke(DismissEvent.INSTANCE);
                openDialog2.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 26:
                MutableState openDialog3 = this.state;
                this.onEvent.invoke(ConfirmExitEvent.INSTANCE);
                openDialog3.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 27:
                MutableState openDialog4 = this.state;
                this.onEvent.invoke(DialogCloseEvent.INSTANCE);
                openDialog4.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 28:
                MutableState selectedEndDate$delegate = this.state;
                this.onEvent.invoke(selectedEndDate$delegate.getValue());
                return Unit.INSTANCE;
            default:
                // Any variant above 28 or below 0 lands here.
                MutableState<TextInputValue> renewalText$delegate = this.state;
                Function1 onRenewClick = this.onEvent;
                onRenewClick.invoke(new WelreNorEvent.OnRenewClick(renewalText$delegate.getValue().annotatedString.text));
                return Unit.INSTANCE;
        }
    }
}
