package app.passport.cache;

import app.channels.a_2;
import app.flow.u_2;

import kotlin.Unit;

import ru.telvoro.eltavo.domain.repo.ChangePassportDataRepository;
import app.flow.MutableEventFlow;

/** PassportUpdateRepository implements ChangePassportDataRepository */
public final class PassportUpdateRepository implements ChangePassportDataRepository {

    /**
     * The same instance is handed out by getCurrentPassportData and receives a Unit from
     * clearPassportData, so all callers share one stream.
     */
    public final MutableEventFlow updateRequests;

    /**
     * Returned by getNewPassportData and fed a Unit by savePassportData; both sides use this one
     * shared instance.
     */
    public final MutableEventFlow cacheClearEvents;

    @Override
    public final MutableEventFlow getCurrentPassportData() {
        return updateRequests;
    }

    @Override
    public final void clearPassportData() {
        updateRequests.e(Unit.INSTANCE);
    }

    @Override
    public final void savePassportData() {
        cacheClearEvents.e(Unit.INSTANCE);
    }

    @Override
    public final MutableEventFlow getNewPassportData() {
        return cacheClearEvents;
    }

    public PassportUpdateRepository() {
        updateRequests = u_2.b(1, 0,
                a_2.DROP_LATEST, 2);
        cacheClearEvents = u_2.a(0,
                1, a_2.DROP_OLDEST);
    }
}
