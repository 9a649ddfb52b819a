/*
 * Follows the same pattern as SwitchRow, drawn as a ViennaSimpleCell with a caller-supplied title.
 * The switch and the accessibility toggle state come from model.isChecked, and a tap anywhere on
 * the cell reports the opposite value.
 */
package transfer.settings.ui

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import app.ui.layout.SwitcherContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import garrovo.ViennaSimpleCell
import ru.telvoro.bralelor.presentation.model.SwitchModel

@Composable
fun SwitchItem(
    title: String,
    model: SwitchModel,
    onCheckedChange: (Boolean) -> Unit,
) {
    var isChecked = model.isChecked
    ViennaSimpleCell(
        contents = TitleFirstContent(
            title = TextValue(title),
        ),
        right = SwitcherContent(
            checked = isChecked,
        ),
        modifier = Modifier
            .semantics(mergeDescendants = false) {
                // Exposes the row's On or Off state to accessibility services, taken from the same
                // flag the switch shows.
                toggleableState = ToggleableState(isChecked)
            }
            .clickable(
                onClick = {
                    isChecked = !isChecked
                    onCheckedChange(isChecked)
                },
            ),
    )
}
