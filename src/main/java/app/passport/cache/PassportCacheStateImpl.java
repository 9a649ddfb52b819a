/*
 * Holds two passport strings in memory behind the PassportCacheState getters and setters, with no
 * validation or copying. Both fields start as null and are public, so code can also write them
 * directly, bypassing the setters.
 */
package app.passport.cache;

import ru.telvoro.eltavo.domain.repo.PassportCacheState;

/** PassportCacheStateImpl implements PassportCacheState */
public final class PassportCacheStateImpl implements PassportCacheState {
    public String passportSeries;
    public String passportNumber;

    @Override
    public final String getSeries() {
        return passportNumber;
    }

    @Override
    public final void setSeries(String stringVal) {
        this.passportSeries = stringVal;
    }


    @Override
    public final String getNumber() {
        return passportSeries;
    }

    @Override
    public final void setNumber(String stringVal) {
        passportNumber = stringVal;
    }
}
