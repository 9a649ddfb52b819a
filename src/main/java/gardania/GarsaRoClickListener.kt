/*
 * Adapts a one-argument UI callback to the fragment's view model. The type picks which sale-form
 * event to build, and the callback argument is cast to that event's payload. Types 0, 2 and 4
 * expect a Boolean switch state, types 1, 3 and 5 expect an Editable, and any other type sends
 * ProductionSaleOption whatever the argument is.
 */
package gardania

import android.text.Editable
import garsaro.ProductionDescriptionChanged
import garsaro.ProductionSaleOption
import garsaro.ProductionSelectorSwitched
import garsaro.SaleDescriptionChanged
import garsaro.SaleSelectorSwitched
import garsaro.ServiceDescriptionChanged
import garsaro.ServiceSelectorSwitched
import ru.telvoro.lanroria.presentation.ui.garsaro.GarsaRoFragment

class GarsaRoClickListener(
    private val fragment: GarsaRoFragment,
    // Selects which form event this callback dispatches
    private val type: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (type) {
            // p1 as Boolean throws ClassCastException for null or for any non-Boolean value.
            0 -> {
                fragment.viewModel.obtainSale(
                    SaleSelectorSwitched(p1 as Boolean)
                )
            }
            // A null Editable gives the text "null", because Kotlin's toString on a null receiver
            // returns that string; a non-Editable argument throws ClassCastException.
            1 -> {
                fragment.viewModel.obtainSale(
                    SaleDescriptionChanged((p1 as Editable?).toString())
                )
            }
            2 -> {
                fragment.viewModel.obtainSale(
                    ServiceSelectorSwitched(p1 as Boolean)
                )
            }
            3 -> {
                fragment.viewModel.obtainSale(
                    ServiceDescriptionChanged((p1 as Editable?).toString())
                )
            }
            4 -> {
                fragment.viewModel.obtainSale(
                    ProductionSelectorSwitched(p1 as Boolean)
                )
            }
            5 -> {
                fragment.viewModel.obtainSale(
                    ProductionDescriptionChanged((p1 as Editable?).toString())
                )
            }
            else -> {
                fragment.viewModel.obtainSale(
                    ProductionSaleOption
                )
            }
        }
    }
}
