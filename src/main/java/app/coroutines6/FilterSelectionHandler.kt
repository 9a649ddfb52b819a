/*
 * Turns a value picked in a filter list into a filters event, then hides the soft keyboard and
 * clears focus. The mode fixed at construction decides which model type the value is cast to and
 * which event it becomes.
 */
package app.coroutines6

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

import ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.filters.FiltersEvent
import app.filters2.PeriodSelectedEvent
import app.filters2.ReturnIncomeTypeEvent
import ru.telvoro.rcapitalstorefrontv2.presentation.model.IncomeFilterModel
import ru.telvoro.rcapitalstorefrontv2.presentation.model.PeriodFilterModel

/* mode 0: period selection, otherwise income type selection */
class FilterSelectionHandler(
    private val onSelected: (FiltersEvent) -> Unit,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val mode: Int
) : (Any?) -> Unit {
    /**
     * The value must be a PeriodModel when mode is 0 and an IncomeTypeModel for any other mode,
     * such as 1 or -3. A value of the wrong type makes the cast throw before onSelected runs, and
     * the keyboard then stays open.
     */
    override fun invoke(selected: Any?) {
        when (mode) {
            0 -> {
                val model = selected as PeriodFilterModel.PeriodModel
                onSelected(PeriodSelectedEvent(model))
            }

            else -> {
                val model = selected as IncomeFilterModel.IncomeTypeModel
                onSelected(ReturnIncomeTypeEvent(model.filterValue))
            }
        }
        keyboardController?.hide()
        focusManager.clearFocus()
    }
}
