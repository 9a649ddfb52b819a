/*
 * Renders a date input cell whose digits are shown through a mask built from the cell's display
 * format. A view model from the component holder supplies the value and error state and handles
 * edits. Its validate method is registered with a validator coordinator for as long as the cell
 * stays in composition. Tapping the field raises a dialog flag and notifies the view model.
 */
package app.ui.cell

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import app.activity.clickWithFocusClearing
import app.ldp.dynamicui.SoldeTraComponentHolder
import app.mask.SlotsMask
import app.mask.slots.MaskSlot
import app.mask.slots.SlotFilter
import app.mask.ui.MaskVisualTransformation
import app.ui.input.CommonInputCell
import ru.telvoro.soldetra.presentation.model.ActionResult
import ru.telvoro.soldetra.presentation.model.cell.CellModel

@Composable
internal fun renderDateInput(
    model: CellModel.InputDate,
    onActionResult: (String, ActionResult) -> Unit,
) {
    // The view model is rebuilt only when the model or its id changes, so the onActionResult
    // captured at creation is kept until then.
    val ldpComponent = remember(model, model.id) {
        SoldeTraComponentHolder.instance.component
            .inputDateViewModel(model, onActionResult)
    }

    val validatorCoordinator = remember {
        SoldeTraComponentHolder.instance.component.validatorCoordinator()
    }
    // Remembering the bound reference keeps one function instance for both register and unregister
    // while the view model stays the same.
    val validationCallback = remember(ldpComponent) { ldpComponent::validate }
    // Keyed on the view model, so when it changes the old callback is unregistered before the new
    // one is registered.
    DisposableEffect(ldpComponent) {
        validatorCoordinator.register(validationCallback)
        onDispose { validatorCoordinator.unregister(validationCallback) }
    }

    // The flag lives across recompositions and is set to true on each tap.
    val dateDialogState = remember { mutableStateOf(false) }
    CommonInputCell(
        modify = Modifier
            .fillMaxWidth(1f)
            .clickWithFocusClearing {
                dateDialogState.value = true
                ldpComponent.textChanged()
            },
        value = ldpComponent.valueState.value,
        onValueChange = ldpComponent::onValueChanged,
        title = model.placeholder,
        isShowErrorState = ldpComponent.errorState.value != null,
        error = ldpComponent.errorState.value,
        helpText = model.textHelper,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        maxLines = 1,
        visualTransformation = MaskVisualTransformation(
            SlotsMask(buildDateSlots((ldpComponent.cell as CellModel.InputDate).displayFormat))
        ),
    )
}

// Буквы формата отображения становятся слотами для цифр, остальные символы вставляются как есть
private fun buildDateSlots(displayFormat: String): Array<MaskSlot> {
    val slots = ArrayList<MaskSlot>()
    // For a format like "dd.MM.yyyy" this gives eight digit slots and two fixed slots holding the
    // dots, ten slots in all.
    for (char in displayFormat) {
        // Any Unicode letter counts, so every alphabetic character of the format becomes a digit
        // slot.
        if (char.isLetter()) {
            slots.add(MaskSlot(filter = SlotFilter.DIGIT))
        } else {
            slots.add(MaskSlot(5, char))
        }
    }
    return slots.toTypedArray()
}
