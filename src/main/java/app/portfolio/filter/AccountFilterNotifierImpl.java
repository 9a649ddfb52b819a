/*
 * Signals account filter resets: resetFilter emits a Unit event into a shared event flow, and
 * getFilterState exposes that same flow to collectors. The DROP_OLDEST policy means an event
 * emitted while the buffer is full replaces the pending one rather than failing.
 */
package app.portfolio.filter;

import app.flow.Flow2;
import app.flow.FlowUtils;
import app.flow.MutableEventFlow;

import kotlin.Unit;

import ru.telvoro.qualanor.domain.interactor.AccountFilterNotifier;
import kotlinx.coroutines.channels.BufferOverflow;

public final class AccountFilterNotifierImpl implements AccountFilterNotifier {

    public final MutableEventFlow<Unit> filterChannel =
            FlowUtils.createMutableEventFlow(
                    0,
                    1,
                    BufferOverflow.DROP_OLDEST,
                    1
            );

    @Override
    public Flow2<Unit> getFilterState() {
        return FlowUtils.asFlow(filterChannel);
    }

    @Override
    public void resetFilter() {
        // The result of tryEmit is not checked, so a reset that cannot be delivered is silently
        // lost.
        filterChannel.tryEmit(Unit.INSTANCE);
    }
}
