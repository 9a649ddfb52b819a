/*
 * Implements CalculatorApi by returning a new CalculatorFragment on each call, so callers never
 * share an instance.
 */
package app.api2;

import ru.telvoro.torretec.api.CalculatorApi;
import ru.telvoro.torretec.presentation.ui.fragment.CalculatorFragment;

public final class CalculatorApiImpl implements CalculatorApi {
    @Override
    public final CalculatorFragment getCalculatorFragment() {
        return new CalculatorFragment();
    }
}
