/*
 * Resolves the Europe/Moscow zone once, at class load, so later date code reuses one ZoneId.
 */
package app.timezone;

import java.time.ZoneId;

public abstract class MoscowTimeZone {
    public static final ZoneId moscowZone = ZoneId.of("Europe/Moscow");
}
