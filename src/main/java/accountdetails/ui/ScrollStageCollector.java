/*
 * Collects an integer scroll position and reports which of three scroll stages it falls in by
 * sending OnScrollStageChanged through the current onEvent. The position is compared with
 * boundaries from balanceWidgetTop and headerBottom. An event is sent only when the nav bar widget
 * state is not the type paired with that stage, so repeated positions within one stage do not
 * resend it once the state has that type.
 */
package accountdetails.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

import ru.telvoro.accountdetailsv2.presentation.model.AccountDetailsEvent;
import ru.telvoro.accountdetailsv2.presentation.model.AccountDetailsState;
import ru.telvoro.accountdetailsv2.presentation.model.ScrollStage;
import ru.telvoro.accountdetailsv2.presentation.model.widgets.accountNavBarV3Widget.AccountNavBarV3WidgetState;

public final class ScrollStageCollector implements FlowCollector {
    public final MutableIntState balanceWidgetTop;
    public final MutableState<AccountDetailsState> state;
    /**
     * The callback sits in a MutableState and is read on each emit, so a replaced callback is used
     * without restarting collection.
     */
    public final MutableState<Function1<AccountDetailsEvent, Unit>> onEvent;
    public final MutableIntState headerBottom;

    public ScrollStageCollector(MutableIntState mutableIntState, MutableState<AccountDetailsState> mutableState, MutableState<Function1<AccountDetailsEvent, Unit>> mutableState2, MutableIntState mutableIntState2) {
        this.balanceWidgetTop = mutableIntState;
        this.state = mutableState;
        this.onEvent = mutableState2;
        this.headerBottom = mutableIntState2;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // Any Number is accepted and truncated to int. Example with boundaries 100 and 400: 50
        // gives BeforeBalanceWidget, 250 gives AfterBalanceWidget and 450 gives AfterHeader.
        int intValue = ((Number) obj).intValue();
        // Branches are tried in order and at most one event is sent. A value equal to headerBottom
        // matches none, because the last test is strictly greater. Nothing is sent either when the
        // nav bar already has the type paired with the matched range.
        if (intValue < this.balanceWidgetTop.d() && !(this.state.getValue().getAccountNavBarV3WidgetState() instanceof AccountNavBarV3WidgetState.AccountNameOnly)) {
            Function1<AccountDetailsEvent, Unit> value = this.onEvent.getValue();
            AccountDetailsEvent.OnScrollStageChanged onScrollStageChanged = new AccountDetailsEvent.OnScrollStageChanged(ScrollStage.BeforeBalanceWidget.INSTANCE);
            value.invoke(onScrollStageChanged);
        } else if (intValue >= this.balanceWidgetTop.d() && intValue < this.headerBottom.d() && !(this.state.getValue().getAccountNavBarV3WidgetState() instanceof AccountNavBarV3WidgetState.BalanceAndAccountNameGray)) {
            Function1<AccountDetailsEvent, Unit> value2 = this.onEvent.getValue();
            AccountDetailsEvent.OnScrollStageChanged onScrollStageChanged2 = new AccountDetailsEvent.OnScrollStageChanged(ScrollStage.AfterBalanceWidget.INSTANCE);
            value2.invoke(onScrollStageChanged2);
        } else if (intValue > this.headerBottom.d() && !(this.state.getValue().getAccountNavBarV3WidgetState() instanceof AccountNavBarV3WidgetState.BalanceAndAccountNameLightDark)) {
            Function1<AccountDetailsEvent, Unit> value3 = this.onEvent.getValue();
            AccountDetailsEvent.OnScrollStageChanged onScrollStageChanged3 = new AccountDetailsEvent.OnScrollStageChanged(ScrollStage.AfterHeader.INSTANCE);
            value3.invoke(onScrollStageChanged3);
        }
        return Unit.INSTANCE;
    }
}
