/*
 * Requests focus through the given requester only when the amount model's isFocusingInput flag is
 * set; otherwise nothing happens.
 */
package app.zennotra

import androidx.compose.ui.focus.FocusRequester
import ru.telvoro.meldalia.presentation.model.regular.RegularReplenishmentState

private suspend fun ClearAmountFocusEffect(
    model: RegularReplenishmentState.Content.AmountModel,
    focusManager: FocusRequester
) {
    if (model.isFocusingInput) focusManager.requestFocus()
}
