/*
 * Sends the current choice of a CustomDetailsViewModel to its interactor whenever the collected
 * flow emits. A RIGHT value on a required form first checks that a choice exists; without one it
 * shows an empty-input message and stops. The form's model kind then decides the payload: a
 * boolean for checkboxes, or the chosen item's value or title for selectors and chips. Each
 * payload is sent from a coroutine on the view model, and a missing selector or chips choice
 * instead makes the interactor non-editable.
 */
package customdetails

import app.layout.Alignment2
import norviro.StringIds
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.businessmodel.inputform.formmodel.FormModel
import ru.telvoro.businessmodel.inputformdetails.CustomDetailChangedData

class SelectionCollector(
    private val viewModel: CustomDetailsViewModel,
) : FlowCollector<Alignment2> {

    override suspend fun emit(value: Alignment2) {
        val selected = value

        val form = viewModel.inputForm
        if (selected == Alignment2.RIGHT && form.required) {
            // необходимо подсветить ошибку в форме
            if (viewModel.selectedIndex == null) {
                // выбор не сделан
                viewModel.router.showMessage(StringIds.a2dform_input_error_empty)
                return
            }
        }

        val interactor = viewModel.interactor
        when (val model = form.model) {
            is FormModel.CheckBox -> {
                val detail = CustomDetailChangedData.CustomBooleanDetailChangedData(
                    viewName = form.id,
                    value = viewModel.selectedIndex == 0, // задай по индексу
                    isFilled = viewModel.selectedIndex != null
                )
                viewModel.launchCoroutine {
                    viewModel.interactor.onDetailChanged(
                        detail = detail,
                        isFilled = true
                    )
                }
            }
            is FormModel.Selector -> {
                val selectedIndex = viewModel.selectedIndex

                if (selectedIndex == null) {
                    // Reached with a null choice on an optional form, or with a non-RIGHT value on
                    // a required one; nothing is sent.
                    interactor.setEditable(isEditable = false)
                    return
                }

                // getOrNull turns -1 or an out-of-range index into null, which sends an empty
                // value with isFilled false; index 1 of three items sends that item's value.
                val selectedItem = model.items.getOrNull(index = selectedIndex)
                val selectedValue = selectedItem?.value ?: ""
                val isFilled = selectedItem?.value != null
                val detail = CustomDetailChangedData.CustomStringDetailChangedData(
                    viewName = form.id,
                    value = selectedValue,
                    isFilled = isFilled
                )
                viewModel.launchCoroutine {
                    viewModel.interactor.onDetailChanged(
                        detail = detail,
                        fromInitialization = false
                    )
                }
            }
            is FormModel.Chips -> {
                val selectedIndex = viewModel.selectedIndex

                if (selectedIndex == null) {
                    interactor.setEditable(isEditable = false)
                    return
                }
                val selectedItem = model.items.getOrNull(index = selectedIndex)
                // Unlike the selector branch, chips send the item's title, matching how the view
                // model resolves chip positions by title.
                val selectedValue = selectedItem?.title ?: ""
                val isFilled = selectedItem?.title != null
                val detail = CustomDetailChangedData.CustomStringDetailChangedData(
                    viewName = form.id,
                    value = selectedValue,
                    isFilled = isFilled
                )
                viewModel.launchCoroutine {
                    viewModel.interactor.onDetailChanged(
                        detail = detail,
                        fromInitialization = false
                    )
                }

            }
            else -> Unit
        }
    }
}
