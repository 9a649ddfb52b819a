/*
 * Sends a screen's refresh event through onEvent and launches a StateTimerLambda on the given
 * scope with the shared MutableState. classId picks both the event and the variant number given to
 * StateTimerLambda. Ids 0 and 3 send the event before launching, while ids 1, 2 and the default
 * launch first and send afterwards.
 */
package accountdetails.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import ru.telvoro.accountdetailsv2.presentation.model.AccountDetailsEvent;
import ru.telvoro.carddetailsv2.presentation.model.CardDetailsEvent;
import ru.telvoro.mainv2.presentation.model.allproducts.AllProductsViewEvent;
import ru.telvoro.mainv2.presentation.model.main.MainViewEvent;
import ru.telvoro.tordefen.presentation.model.TordeFenEvent;

import app.coroutines12.CoroutineLauncher;

public final class RefreshClickAction implements Function0 {
    public final int classId;
    public final CoroutineScope scope;
    public final MutableState state;
    /**
     * Not read directly here; each launch hands the same MutableState instance to its
     * StateTimerLambda.
     */
    public final Function1 onEvent;

    /**
     * The two constructors differ only in the order of the scope and callback parameters and store
     * the same fields.
     */
    public RefreshClickAction(CoroutineScope coroutineScope, Function1 function1, MutableState mutableState, int i) {
        this.classId = i;
        this.scope = coroutineScope;
        this.onEvent = function1;
        this.state = mutableState;
    }

    public RefreshClickAction(Function1 function1, CoroutineScope coroutineScope, MutableState mutableState, int i) {
        this.classId = i;
        this.onEvent = function1;
        this.scope = coroutineScope;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                AccountDetailsEvent.OnPullToRefresh onPullToRefreshEvent = AccountDetailsEvent.OnPullToRefresh.INSTANCE;
                this.onEvent.invoke(onPullToRefreshEvent);
                CoroutineScope coroutineScope = this.scope;
                // The variant numbers are 0, 1, 2, 6 and 8 across the branches and do not follow
                // classId: case 3 passes 6 and the default passes 8.
                StateTimerLambda stateTimerLambda = new StateTimerLambda(this.state, null, 0);
                // Every branch passes the same two nulls and trailing 3 to
                // CoroutineLauncher.launch, so only the lambda differs.
                CoroutineLauncher.launch(coroutineScope, null, null, stateTimerLambda, 3);
                return Unit.INSTANCE;
            case 1:
                CoroutineScope coroutineScope2 = this.scope;
                // Launching before sending means the launch happens even if onEvent throws; in
                // cases 0 and 3 an exception from onEvent skips the launch.
                StateTimerLambda stateTimerLambda2 = new StateTimerLambda(this.state, null, 1);
                CoroutineLauncher.launch(coroutineScope2, null, null, stateTimerLambda2, 3);
                AllProductsViewEvent.Refresh onScreenRefreshEvent = AllProductsViewEvent.Refresh.INSTANCE;
                this.onEvent.invoke(onScreenRefreshEvent);
                return Unit.INSTANCE;
            case 2:
                CoroutineScope coroutineScope3 = this.scope;
                StateTimerLambda stateTimerLambda3 = new StateTimerLambda(this.state, null, 2);
                CoroutineLauncher.launch(coroutineScope3, null, null, stateTimerLambda3, 3);
                MainViewEvent.Refresh onScreenRefreshEvent2 = MainViewEvent.Refresh.INSTANCE;
                this.onEvent.invoke(onScreenRefreshEvent2);
                return Unit.INSTANCE;
            case 3:
                CardDetailsEvent.OnRefresh onRefreshEvent = CardDetailsEvent.OnRefresh.INSTANCE;
                this.onEvent.invoke(onRefreshEvent);
                CoroutineScope coroutineScope4 = this.scope;
                StateTimerLambda stateTimerLambda4 = new StateTimerLambda(this.state, null, 6);
                CoroutineLauncher.launch(coroutineScope4, null, null, stateTimerLambda4, 3);
                return Unit.INSTANCE;
            // Any classId above 3, or negative, lands here and sends the TordeFen refresh event.
            default:
                CoroutineScope coroutineScope5 = this.scope;
                StateTimerLambda stateTimerLambda5 = new StateTimerLambda(this.state, null, 8);
                CoroutineLauncher.launch(coroutineScope5, null, null, stateTimerLambda5, 3);
                TordeFenEvent.RefreshEvent onRefreshEvent2 = TordeFenEvent.RefreshEvent.INSTANCE;
                this.onEvent.invoke(onRefreshEvent2);
                return Unit.INSTANCE;
        }
    }
}
