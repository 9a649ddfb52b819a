/*
 * Turns a list of button models into one vertical action button container, building a view model
 * per button and dropping any whose text fails isValid.
 */
package app.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import talvatra.ActionButtonsContainer
import talvatra.TorleViaModel
import app.connection.isValid
import app.coroutines3.Orientation
import bottomsheet2.ButtonDefaults
import ru.telvoro.alrelio.presentation.model.SeWidgetModel

object ButtonListRenderer {
    @Composable
    fun renderButtons(
        modifier: Modifier,
        buttons: List<SeWidgetModel.Button>,
        onWidgetClick: (SeWidgetModel) -> Unit,
    ) {
        // Keyed on buttons, so the mapping reruns only when the list changes; each onClick closes
        // over its own model, so a tap reports that button to onWidgetClick.
        val vienna = remember(buttons) {
            buttons.mapNotNull { it ->
                val vienna = TorleViaModel(
                    text = it.title,
                    onClick = { onWidgetClick(it) },
                )
                // takeIf yields null when the text fails isValid, and mapNotNull then leaves that
                // button out, so the container can get fewer buttons than given, or none.
                vienna.takeIf { it.text.isValid() }
            }
        }
        ActionButtonsContainer(
            modifier = modifier,
            buttons = vienna,
            style = ButtonDefaults.actionButtonsContainerStyle(),
            orientation = Orientation.Vertical,
        )
    }
}
