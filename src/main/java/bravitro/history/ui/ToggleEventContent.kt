/*
 * Shows a ContainerCard with a toggle header and body, passing the event callback and a remembered
 * isUpdating flag, initially false, to the body.
 */
package bravitro.history.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.passport.ui.ContainerCard
import ru.telvoro.brarelin.presentation.model.datepicker.BrareLinDatePickerEvent

@Composable
fun ToggleContent(performEvent: (BrareLinDatePickerEvent) -> Unit) {
    val isUpdating = remember { mutableStateOf(false) }

    ContainerCard(
        title = { ToggleEventHeader() },
    ) {
        ToggleEventBody(performEvent, isUpdating)
    }
}
