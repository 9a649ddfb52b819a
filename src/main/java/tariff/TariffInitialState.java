/*
 * A stateless tariff state exposed as one shared instance, created when the class first loads.
 */
package tariff;

import ru.telvoro.lanroria.presentation.viewmodel.tariff.TariffState;

public final class TariffInitialState implements TariffState {
    public static final TariffInitialState instance;

    static {
        TariffInitialState initialState = new TariffInitialState();
        instance = initialState;
    }
}
