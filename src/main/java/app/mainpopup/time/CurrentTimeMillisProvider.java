/*
 * Supplies wall-clock time as milliseconds since the Unix epoch from System.currentTimeMillis, so
 * it follows any change to the system clock.
 */
package app.mainpopup.time;

import ru.telvoro.mainpopup.infrastructure.CurrentTimeProvider;

public final class CurrentTimeMillisProvider implements CurrentTimeProvider {
    @Override // ru.telvoro.mainpopup.infrastructure.CurrentTimeProvider
    public final long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
