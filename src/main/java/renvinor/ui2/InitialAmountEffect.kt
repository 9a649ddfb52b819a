/*
 * Syncs the amount text field with the view state's amount model: Empty clears it and Data fills
 * it.
 */
package renvinor.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.text.isBlank
import ru.telvoro.renvinor.presentation.model.AmountModel
import ru.telvoro.renvinor.presentation.model.RenviNorViewState

internal suspend fun InitialAmountEffect(
    amountState: MutableState<TextFieldValue>,
    state: RenviNorViewState.Content
) {
    when (val amount = state.amount) {
        is AmountModel.Empty -> {
            amountState.value = TextFieldValue()
        }
        is AmountModel.Data -> {
            // Only a blank field is filled, so later Data updates never overwrite text the user
            // has typed.
            if (amountState.value.annotatedString.text.isBlank()) {
                amountState.value = TextFieldValue(amount.formattedValue)
            }
        }
        else -> Unit
    }
}
