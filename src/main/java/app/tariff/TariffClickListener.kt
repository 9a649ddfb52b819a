/*
 * Click handler that forwards a tariff marker event to the fragment's view model, chosen by mode.
 */
package app.tariff

import android.view.View
import ru.telvoro.lanroria.presentation.ui.tariff.TariffFragment
import tariff.TariffMarkerEvent

class TariffClickListener(
    private val fragment: TariffFragment,
    private val mode: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Mode 0 sends third, and every other value, negatives included, sends second.
        when (mode) {
            0 -> {
               fragment.viewModel.onEvent(TariffMarkerEvent.third)
            }

            else -> {
                fragment.viewModel.onEvent(TariffMarkerEvent.second)
            }
        }
    }
}
