/*
 * Holds a single MutableIntState counter obtained from k_2.l(0) at construction.
 */
package lansaria.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.k_2;

public final class CounterState {
    public final MutableIntState counter = k_2.l(0);
}
