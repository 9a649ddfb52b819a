/*
 * Draws a single-choice bottom sheet from a SimpleSelectModel with tinDataPatternEnabled and
 * checkBoxConsentEnabled off, and reports back presses and item taps as PassportEvents.
 */
package restructuring.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import app.compose7.ModalSheetState
import kotlinx.coroutines.launch
import ru.telvoro.elvaria.presentation.model.RestructuringFlowModel

@Composable
fun SimpleSelectSheet(
    model: RestructuringFlowModel.SimpleSelectModel,
    sheetState: ModalSheetState,
    onEvent: (PassportEvent) -> Unit
) {
    // This remembered scope outlives recompositions, so the suspending hide can be launched from
    // the plain onScope callback.
    val scope = rememberCoroutineScope()
    // The getProps callback sends BackButtonClicked, onScope only hides the sheet, and an item tap
    // sends ItemClicked with the model and the tapped item.
    RegularModalBottomSheetLayout(
        title = model.title,
        subtitle = model.subtitle,
        items = model.items,
        footer = model.footer,
        backButtonEnabled = model.backButtonEnabled,
        tinDataPatternEnabled = false,
        checkBoxConsentEnabled = false,
        getProps = { onEvent.invoke(PassportEvent.BackButtonClicked) },
        onScope = {
            scope.launch {
                sheetState.hide()
            }
        },
        onItemClick = { onEvent.invoke(PassportEvent.ItemClicked(model, it)) },
    )
}
