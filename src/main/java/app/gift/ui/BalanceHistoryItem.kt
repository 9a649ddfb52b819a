/*
 * Renders one balance-history operation as a squircle cell. The operation type picks the left
 * icon. Whether a title exists picks the text layout. The type also decides whether a signed
 * reward with a premium icon appears on the right. Every piece is built as a plain value first,
 * then handed with fixed colours and 16dp horizontal padding to ViennaSquircleCell.
 */
package app.gift.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.ui.colors.ViennaSquircleCell
import cell.ViennaSquircleCellContent
import cellcontent.CellIcon
import app.ui.layout.TextValue as CellText
import cellcontent.DescriptionFirst
import cellcontent.TitleFirst
import celllayout.cellDimensions
import cellstyle.cellColors
import app.resources8.ViennaIconIds
import premiumcommon.PremiumCommonDrawables
import ru.telvoro.qualelix.domain.entity.BalanceHistoryEntity.HistoryOperationEntity.HistoryOperationType
import ru.telvoro.qualelix.presentation.model.BalanceHistoryItemModel
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoLeftSideContent
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoRightSideValue
import ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellColors
import strings.StringFormatter
import theme.ColorTokens

@Composable
fun showOperation(
    state: BalanceHistoryItemModel.OperationModel,
    modifier: Modifier,
) {
    // The when has no else branch, so every HistoryOperationType value needs its own icon here;
    // adding a value to that type stops this from compiling until a branch is added.
    val icon = when (state.type) {
        HistoryOperationType.OUTGOING -> painterResource(ViennaIconIds.vienna_icon_outarrow)
        HistoryOperationType.INCOMING -> painterResource(ViennaIconIds.vienna_icon_inarrow)
        HistoryOperationType.RESTART_CYCLE ->
            painterResource(ViennaIconIds.vienna_icon_retry_1_progress_loading)
    }
    val leftSide = ViennaSquircleCellContent(
        icon = icon,
        colors = ViennaSquircleCellColors(
            iconColor = ColorTokens.iconDefault,
            iconContainerColor = ColorTokens.iconContainer(),
            iconBackgroundColor = ColorTokens.textPrimary,
            borderColor = ColorTokens.outline()
        )
    )
    // With a title, the title leads and the subtitle follows it; without one, the subtitle alone
    // is shown in the description-first layout and the second slot stays null.
    val mainContent: GarroVoLeftSideContent = if (state.title != null) {
        TitleFirst(CellText(state.title), CellText(state.subtitle))
    } else {
        DescriptionFirst(CellText(state.subtitle), null)
    }
    val type = state.type
    val reward = state.reward
    // A cycle restart carries no reward value on the right side
    val rightSide = if (type == HistoryOperationType.RESTART_CYCLE) {
        null
    } else {
        // Only OUTGOING and INCOMING reach this point, because RESTART_CYCLE is handled above;
        // INCOMING gives "+" and OUTGOING gives "-".
        val sign = when (type) {
            HistoryOperationType.OUTGOING -> "-"
            HistoryOperationType.INCOMING -> "+"
            else -> throw NoWhenBranchMatchedException()
        }
        // StringFormatter.concat builds the right-side title from the reward, the sign and a
        // space, and the premium drawable is drawn beside it.
        GarroVoRightSideValue(
            title = AnnotatedString(StringFormatter.concat(reward, sign, " ")),
            icon = CellIcon(null, painterResource(PremiumCommonDrawables.premiumcommon_ic_premium)),
        )
    }
    val colors = cellColors(
        contentColor = ColorTokens.textPrimary,
        iconColor = ColorTokens.iconSecondary,
        subtitleColor = ColorTokens.textSecondary,
        iconBackgroundColor = Color.Unspecified
    )
    val dimensions = cellDimensions(horizontalPadding = 16.dp)
    ViennaSquircleCell(
        model = leftSide,
        content = mainContent,
        rightSideContent = rightSide,
        modifier = Modifier,
        dimensions = dimensions,
        colors = colors,
    )
}
