package app.passport.cache;

import app.channels.a_2;
import app.flow.h2_2;
import app.flow.u_2;

import kotlin.Unit;

import ru.telvoro.eltavo.domain.repo.ChangePassportDataRepository;

/** PassportUpdateRepository implements ChangePassportDataRepository */
public final class PassportUpdateRepository implements ChangePassportDataRepository {

    /**
     * The same instance is handed out by getCurrentPassportData and receives a Unit from
     * clearPassportData, so all callers share one stream.
     */
    public final h2_2 updateRequests;

    /**
     * Returned by getNewPassportData and fed a Unit by savePassportData; both sides use this one
     * shared instance.
     */
    public final h2_2 cacheClearEvents;

    @Override
    public final h2_2 getCurrentPassportData() {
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
    public final h2_2 getNewPassportData() {
        return cacheClearEvents;
    }

    public PassportUpdateRepository() {
        updateRequests = u_2.b(1, 0,
                a_2.DROP_LATEST, 2);
        cacheClearEvents = u_2.a(0,
                1, a_2.DROP_OLDEST);
    }
}
