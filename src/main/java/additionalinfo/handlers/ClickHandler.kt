/*
 * Forwards a click to the view model as one event chosen by the constructor index; only index 0
 * uses the clicked item, and the other indexes send fixed events.
 */
package additionalinfo.handlers

import app.account.AdditionalInfoEvents
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.EditCounterpartyClicked
import ru.telvoro.lanroria.presentation.model.additionalinfo.counterparties.CounterpartiesModel
import ru.telvoro.lanroria.presentation.ui.additionalinfo.AdditionalInfoFragment

/**
 * Forwards item and view clicks to the view model.
 */
class ClickHandler(
    val fragment: AdditionalInfoFragment,
    val index: Int
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        when (index) {
            // The item is cast to CounterpartiesModel, so an argument of any other type throws
            // ClassCastException.
            0 -> {
                fragment.viewModel.onEvent(
                    EditCounterpartyClicked(it as CounterpartiesModel)
                )
            }

            1 -> {
                fragment.viewModel.onEvent(AdditionalInfoEvents.employeesNumberClicked)
            }

            2 -> {
                fragment.viewModel.onEvent(AdditionalInfoEvents.annualTurnoverClicked)
            }

            3 -> {
                fragment.viewModel.onEvent(AdditionalInfoEvents.belnoMexClicked)
            }

            4 -> {
                fragment.viewModel.onEvent(AdditionalInfoEvents.addCounterpartyClicked)
            }

            else -> {
                // Any index outside 0 to 4, negative ones included, sends the continue event.
                fragment.viewModel.onEvent(AdditionalInfoEvents.continueClicked)
            }
        }
    }
}
