/*
 * Exposes two event flows that carry only Unit signals: clearPassportData emits on the flow
 * returned by getCurrentPassportData, and savePassportData emits on the flow returned by
 * getNewPassportData. Collectors learn that an event happened, not any passport data.
 */
package app.passport.cache;

import kotlinx.coroutines.channels.BufferOverflow;
import app.flow.FlowUtils;
import app.flow.u_2;

import kotlin.Unit;

import ru.telvoro.eltavo.domain.repo.ChangePassportDataRepository;
import app.flow.MutableEventFlow;

/** PassportUpdateRepository implements ChangePassportDataRepository */
public final class PassportUpdateRepository implements ChangePassportDataRepository {

    public final MutableEventFlow updateRequests;

    public final MutableEventFlow cacheClearEvents;

    @Override
    public final MutableEventFlow getCurrentPassportData() {
        return updateRequests;
    }

    @Override
    public final void clearPassportData() {
        // The boolean from tryEmit is ignored, so an event the flow does not accept is lost
        // without notice.
        updateRequests.tryEmit(Unit.INSTANCE);
    }

    @Override
    public final void savePassportData() {
        cacheClearEvents.tryEmit(Unit.INSTANCE);
    }

    @Override
    public final MutableEventFlow getNewPassportData() {
        return cacheClearEvents;
    }

    public PassportUpdateRepository() {
        updateRequests = u_2.b(1, 0,
                BufferOverflow.DROP_LATEST, 2);
        // With DROP_OLDEST, a full buffer discards its oldest event to make room for the new one.
        cacheClearEvents = FlowUtils.createEventFlow(0,
                1, BufferOverflow.DROP_OLDEST);
    }
}
