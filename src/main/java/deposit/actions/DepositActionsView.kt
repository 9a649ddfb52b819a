/*
 * Renders the deposit actions section as a rounded card that holds a title followed by one
 * clickable cell per action. Each cell reports its own action type through the single callback
 * passed in, so the caller decides what each click does.
 */
package deposit.actions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.layout.createSquircleListItemStyle
import app.padding.copyPadding
import app.ui.colors.defaultSquircleCellColors
import app.ui.layout.SingleLeadingSquircleContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import com.bumptech.glide.z
import ru.telvoro.depositdetails.presentation.model.DepositDetailsState.Content.DepositActionsModel
import ru.telvoro.depositdetails.presentation.model.DepositDetailsState.Content.DepositActionsModel.ActionTypeModel
import garrovo.ViennaSimpleCell
import viennatext.ViennaSimpleText

@Composable
fun actionsSection(
    actions: DepositActionsModel,
    onActionClicked: (ActionTypeModel) -> Unit,
) {
    // The same shape is used for clipping, so the background and any overflow follow the 20dp
    // corners.
    val shape = RoundedCornerShape(20.dp)
    // Clip comes before background so the fill is rounded, and padding comes last so it insets the
    // content rather than the coloured area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(ColorTokens.dynamicColorLow5)
            .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 8.dp),
    ) {
        ViennaSimpleText(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .testTag("deposit_actions_title_tag"),
            data = actions.actionsTitle,
            textStyle = LocalViennaTypography.current.h2,
        )

        // Cells appear in list order, and an empty list leaves only the title inside the card.
        actions.actions.forEach { action ->
            actionButton(action.type, action.name, action.iconRes, onActionClicked)
        }
    }
}

@Composable
private fun actionButton(
    actionType: ActionTypeModel,
    name: String,
    iconRes: Int,
    onActionClicked: (ActionTypeModel) -> Unit,
) {
    // Every cell shares the "deposit_action_tag" test tag, so tests must pick a cell by its
    // position or its text. The click lambda captures this cell's actionType.
    ViennaSimpleCell.CellWithError(
        modifier = z(false, Modifier.fillMaxWidth()) { onActionClicked(actionType) }
            .testTag("deposit_action_tag"),
        titleTextContent = TitleFirstContent(TextValue(name), null),
        startContent = SingleLeadingSquircleContent(null, iconContent = painterResource(iconRes)),
        colors = defaultSquircleCellColors(iconBackgroundColor = ColorTokens.iconBackground),
        // Keeps the default cell style, overriding only its content padding.
        style = createSquircleListItemStyle(
            contentPadding = createSquircleListItemStyle().contentPadding.copyPadding(0.dp, 16.dp, 0.dp, 16.dp),
        ),
    )
}
