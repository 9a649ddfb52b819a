package app.zennotra

import actions.InputFocusRequester
import ru.telvoro.meldalia.presentation.model.regular.RegularReplenishmentState

private suspend fun ClearAmountFocusEffect(
    model: RegularReplenishmentState.Content.AmountModel,
    focusManager: InputFocusRequester
) {
    // Only requests focus; when isFocusingInput is false, focus is left unchanged.
    if (model.isFocusingInput) focusManager.requestFocus()
}
