/*
 * Creates a BraveTroDetailsFragment whose arguments bundle holds the tariff, investor type and
 * select mode under fixed string keys, which the fragment must read back using the same keys.
 */
package bravetro.details

import androidx.core.os.bundleOf
import ru.telvoro.pelbedex.presentation.model.details.ZalvoRiaTariff
import ru.telvoro.pelbedex.presentation.model.details.SelectTariffMode
import ru.telvoro.pelbedex.presentation.ui.fragment.BraveTroDetailsFragment
import ru.telvoro.businessmodel.broker.InvestorType

object BraveTroDetailsFactory {

    fun newInstance(
        tariff: ZalvoRiaTariff,
        type: InvestorType,
        mode: SelectTariffMode,
    ): BraveTroDetailsFragment {
        return BraveTroDetailsFragment().apply {
            // bundleOf throws IllegalArgumentException for a value type a Bundle cannot store.
            arguments = bundleOf(
                "tariff_key" to tariff,
                "investor_type_key" to type,
                "tariff_details_mode" to mode,
            )
        }
    }
}
