/*
 * Draws one settings row with a fixed logo icon, a fixed title from string resources and a switch
 * on the right. The switch and the accessibility toggle state both come from
 * SwitchModel.isChecked, and a tap anywhere on the row reports the opposite value through
 * onCheckedChange.
 */
package transfer.settings.ui

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import app.squircle.compose.DefaultViennaSquircleColors
import app.layout.SharedFunctionsKt
import app.transfer.resources.BraleLorStringIds
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import app.ui.layout.SwitcherContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import theme.ColorTokens
import app.utils.StringResources
import app.resources8.ViennaIconIds
import ru.telvoro.bralelor.presentation.model.SwitchModel

@Composable
fun SwitchRow(
    switchModel: SwitchModel,
    onCheckedChange: (Boolean) -> Unit,
) {
    // Plain local flag, re-read from the model on every composition
    var isChecked = switchModel.isChecked
    // The icon and title do not depend on switchModel; only the switch state does.
    ViennaSquircleCell(
        model = SquircleIconModel(
            icon = painterResource(ViennaIconIds.vienna_icon_logo),
            colors = DefaultViennaSquircleColors(
                ColorTokens.paletteDColorResolvably,
                ColorTokens.paletteDColorResolvably,
                ColorTokens.paletteD4,
                ColorTokens.paletteD4,
            ),
        ),
        content = TitleFirstContent(
            title = TextValue(
                text = StringResources.string(BraleLorStringIds.bralelor_raiff_name),
            ),
        ),
        rightSideContent = SwitcherContent(
            checked = isChecked,
        ),
        modifier = Modifier
            .semantics(mergeDescendants = false) {
                // With mergeDescendants false, the row exposes its own On or Off state to
                // accessibility services, taken from the same flag the switch shows.
                toggleableState = ToggleableState(isChecked)
            }
            .clickable(
                onClick = {
                    isChecked = !isChecked
                    onCheckedChange(isChecked)
                },
            ),
        style = SharedFunctionsKt.createListItemStyle(),
    )
}
