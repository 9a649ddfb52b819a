/*
 * Three distinct stateless tariff events held as shared static instances. Since equals is not
 * overridden, they compare by identity, so first, second and third never equal each other.
 */
package tariff;

import ru.telvoro.lanroria.presentation.viewmodel.tariff.TariffEvent;

public final class TariffMarkerEvent implements TariffEvent {
    public static final TariffMarkerEvent first;

    public static final TariffMarkerEvent second;

    public static final TariffMarkerEvent third;

    static {
        TariffMarkerEvent markerEvent3 = new TariffMarkerEvent();
        first = markerEvent3;
        TariffMarkerEvent markerEvent2 = new TariffMarkerEvent();
        second = markerEvent2;
        TariffMarkerEvent markerEvent = new TariffMarkerEvent();
        third = markerEvent;
    }

}
