/*
 * Draws the buttons of an action-button cell model as either a vertical Column or a horizontal
 * Row, chosen by the orientation's ordinal. Both layouts use the same full-width padding and 8 dp
 * spacing. Both render every button through ActionButtonCell and pass the same result callback
 * down unchanged. Any ordinal other than 0 or 1 throws NoWhenBranchMatchedException.
 */
package app.ui.cell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.telvoro.soldetra.presentation.model.cell.CellModel

@Composable
fun renderActionButtons(
    model: CellModel.TalvaTra,
    onActionResult: (Boolean, String?) -> Unit
) {
    // first orientation stacks the buttons, second lays them out in a row
    when (model.orientation.ordinal) {
        0 -> {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Buttons keep the model's list order, running top to bottom here and start to end
                // in the Row branch.
                model.buttons.forEach { button ->
                    ActionButtonCell(button, onActionResult)
                }
            }
        }

        1 -> {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                model.buttons.forEach { button ->
                    ActionButtonCell(button, onActionResult)
                }
            }
        }

        else -> throw NoWhenBranchMatchedException()
    }
}
