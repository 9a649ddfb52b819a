/*
 * Recompose callback shared by two unrelated composables, the about-transfer form and the map
 * bottom sheet. Each constructor fixes type and stores its arguments in the same loosely typed
 * fields. invoke casts those fields back to the types that constructor stored, then calls the
 * matching function with the Composer and number | 1 as change bits. The field names fit neither
 * layout fully, so the assignments in each constructor are the only guide to what a field holds.
 */
package app.input;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusManager;

import app.cache.state.ComposableLambda;
import app.delivery.mapsheet.MapBottomSheetScreen;
import app.delivery.state.PointSelectionViewState;
import app.livedata.RequestQueueHolder;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.solmelin.presentation.model.amount.AboutAmountModel;
import ru.telvoro.solmelin.presentation.model.transfer.AboutTransferModel;
import ru.telvoro.uiv2.compose.mapbottomsheet.OnStateChangeCallback;

public final class TransferScreenLambda implements Function2 {
    /**
     * Holds AboutAmountModel for type 0 and RequestQueueHolder for type 1; rememberPointsList,
     * rememberListState and osmNoPoints likewise hold different objects depending on the
     * constructor.
     */
    public final Object amountModel;
    public final int number;
    public final Function0 onBack;
    public final Function onClick;
    public final Function1 onInput;
    public final Function0 onNext;
    public final Function onPhoneClick;
    public final Function onPickupPointClick;
    public final Function0 onShowNotifications;
    public final Object osmNoPoints;
    public final Object rememberListState;
    public final Object rememberPointsList;
    public final Function scope;
    public final int type;

    /**
     * Sets type 1 for the map sheet. rememberPointsList holds the view state and rememberListState
     * the state-change callback. osmNoPoints, scope, onClick and onPickupPointClick hold Function0
     * values, and onPhoneClick holds the ComposableLambda.
     */
    public TransferScreenLambda(PointSelectionViewState pointSelectionViewState, RequestQueueHolder requestQueueHolder, OnStateChangeCallback onStateChangeCallback, Function1 onInput, Function0 onBack, Function0 onNext, Function0 onShowNotifications, Function0 osmNoPoints, Function0 scope, Function0 onClick, ComposableLambda composableLambda, Function0 onPickupPointClick, int number) {
        this.type = 1;
        this.rememberPointsList = pointSelectionViewState;
        this.amountModel = requestQueueHolder;
        this.rememberListState = onStateChangeCallback;
        this.onInput = onInput;
        this.onBack = onBack;
        this.onNext = onNext;
        this.onShowNotifications = onShowNotifications;
        this.osmNoPoints = osmNoPoints;
        this.scope = scope;
        this.onClick = onClick;
        this.onPhoneClick = composableLambda;
        this.onPickupPointClick = onPickupPointClick;
        this.number = number;
    }

    /**
     * Sets type 0 for the transfer form. rememberPointsList holds the ColumnScope,
     * rememberListState the AboutTransferModel and osmNoPoints the FocusManager, while scope,
     * onClick, onPhoneClick and onPickupPointClick hold Function1 values.
     */
    public TransferScreenLambda(ColumnScope columnScope, AboutAmountModel aboutAmountModel, AboutTransferModel aboutTransferModel, FocusManager focusManager, Function0 onBack, Function0 onNext, Function1 onInput, Function1 scope, Function1 onClick, Function1 onPhoneClick, Function1 onPickupPointClick, Function0 onShowNotifications, int number) {
        this.type = 0;
        this.rememberPointsList = columnScope;
        this.amountModel = aboutAmountModel;
        this.rememberListState = aboutTransferModel;
        this.osmNoPoints = focusManager;
        this.onBack = onBack;
        this.onNext = onNext;
        this.onInput = onInput;
        this.scope = scope;
        this.onClick = onClick;
        this.onPhoneClick = onPhoneClick;
        this.onPickupPointClick = onPickupPointClick;
        this.onShowNotifications = onShowNotifications;
        this.number = number;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The casts below succeed only because type is set by the constructor that filled the
        // fields. Changing a constructor's assignments without matching this switch causes a
        // ClassCastException at recomposition.
        switch (this.type) {
            case 0:
                // number carries the caller's change bits; ORing in 1 before updateChangedFlags
                // turns, for example, 8 into 9.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                AboutTransferScreenKt.AboutTransferForm((ColumnScope) this.rememberPointsList, (AboutAmountModel) this.amountModel, (AboutTransferModel) this.rememberListState, (FocusManager) this.osmNoPoints, this.onBack, this.onNext, this.onInput, (Function1) this.scope, (Function1) this.onClick, (Function1) this.onPhoneClick, (Function1) this.onPickupPointClick, this.onShowNotifications, composer, flags);
                return Unit.INSTANCE;
            default:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                MapBottomSheetScreen.showMapScreen((PointSelectionViewState) this.rememberPointsList, (RequestQueueHolder) this.amountModel, (OnStateChangeCallback) this.rememberListState, this.onInput, this.onBack, this.onNext, this.onShowNotifications, (Function0) this.osmNoPoints, (Function0) this.scope, (Function0) this.onClick, (ComposableLambda) this.onPhoneClick, (Function0) this.onPickupPointClick, composer, flags2);
                return Unit.INSTANCE;
        }
    }
}
