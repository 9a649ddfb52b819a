/*
 * Turns swap-currency clicks into a stream: swapCurrencies pushes a Unit event into one shared
 * event flow, and getSwapState hands collectors that same flow as a read-only Flow2.
 */
package amountinput;

import kotlinx.coroutines.channels.BufferOverflow;
import app.flow.Flow2;
import app.flow.FlowUtils;
import app.flow.MutableEventFlow;

import kotlin.Unit;

import ru.telvoro.torretec.domain.interactor.amountinput.SwapCurrenciesClickUseCase;

public final class SwapCurrenciesClickHandler implements SwapCurrenciesClickUseCase {

    public final MutableEventFlow swapClicks = FlowUtils.createEventFlow(1, 0, BufferOverflow.DROP_OLDEST, 2);

    @Override
    public final void swapCurrencies() {
        this.swapClicks.tryEmit(Unit.INSTANCE);
    }

    @Override
    public final Flow2 getSwapState() {
        return FlowUtils.asFlow(this.swapClicks);
    }
}
