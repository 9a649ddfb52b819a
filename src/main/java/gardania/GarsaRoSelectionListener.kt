/*
 * Turns a selection callback into a checked event for the fragment's view model. The argument must
 * be a List whose first element is an Int index into the model's sales items when type is 0, or
 * into its production items otherwise.
 */
package gardania

import garsaro.ProductionChecked
import garsaro.SaleChecked
import ru.telvoro.lanroria.presentation.model.garsaro.GarsaRoFormModel
import ru.telvoro.lanroria.presentation.ui.garsaro.GarsaRoFragment

class GarsaRoSelectionListener(
    private val fragment: GarsaRoFragment,
    private val model: GarsaRoFormModel,
    // 0 selects a sales item, anything else a production item
    private val type: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (type) {
            // Only the first entry is used, so [2, 5] checks item 2; an empty list makes first()
            // throw NoSuchElementException.
            0 -> {
                fragment.viewModel.obtainSale(
                    SaleChecked(
                        model.salesItems[(p1 as List<*>).first() as Int],
                    ),
                )
            }
            else -> {
                fragment.viewModel.obtainSale(
                    ProductionChecked(
                        model.productionItems[(p1 as List<*>).first() as Int],
                    ),
                )
            }
        }
    }
}
