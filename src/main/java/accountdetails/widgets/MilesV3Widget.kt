/*
 * Shows a miles card only while the state is Content, fading it in and out as the state changes.
 * MilesV3Widget handles visibility, and MilesV3Row builds the card. The card is a column with 20
 * dp rounded corners on the widget background. It holds a title cell from a string resource and
 * one clickable cell with an airplane icon, the state's text and a trailing chevron. The caller's
 * onClick runs when that cell is tapped.
 */
package accountdetails.widgets

import accountdetails.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import cell.Cell
import cell.CellLeadingIcon
import cellcolors.cellColors
import app.ui.layout.TitleFirstContent as CellMiddleContent
import app.ui.layout.TextValue as CellText
import cellcontent.CellTrailingContent
import cellstyle.cellStyle
import celltext.TitleText
import ui.cell.TitleAndSubtitleContent
import celltitle.TitleCellStyle
import theme.ViennaColors
import iconcolors.IconColors
import spacing.copy
import ru.telvoro.accountdetailsv2.presentation.model.widgets.milesV3Widget.AccountMilesV3WidgetState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitleComposables
import icons.R as IconsR

@Composable
fun MilesV3Widget(
    state: AccountMilesV3WidgetState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier goes on the animated container, so it applies even while the card is
    // fading.
    AnimatedVisibility(
        visible = state is AccountMilesV3WidgetState.Content,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // The Content check is needed to smart-cast state and read text. Once state leaves
        // Content, this branch draws nothing, including during the fade-out.
        if (state is AccountMilesV3WidgetState.Content) {
            MilesV3Row(
                text = state.text,
                onClick = onClick
            )
        }
    }
}

@Composable
internal fun MilesV3Row(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit
) {
    Column(
        modifier =
            modifier
                .clip(RoundedCornerShape(20.dp))
                .background(ViennaColors.widgetBackground)
    ) {
        val title = stringResource(R.string.account_details_v2_miles_title)
        // Copies the default TitleCellStyle padding with only start and end set to 24 dp. Its top
        // and bottom values are kept.
        CellTitleComposables.cellTitle(
            TitleAndSubtitleContent(
                title = TitleText(title),
            ),
            style = TitleCellStyle(
                padding = TitleCellStyle().padding.copy(start = 24.dp, end = 24.dp)
            )
        )
        // The whole cell is the click target. Its top padding of 8 dp and bottom padding of 12 dp
        // space it from the title above and the card's bottom edge.
        Cell(
            modifier = Modifier.padding(top = 8.dp, bottom = 12.dp),
            leading = CellLeadingIcon(
                painterResource(IconsR.drawable.vienna_icon_airplane),
                IconColors(
                    background = ViennaColors.iconBackground,
                    disabledBackground = ViennaColors.iconBackgroundDisabled,
                    tint = ViennaColors.iconTint,
                    disabledTint = ViennaColors.iconTintDisabled
                )
            ),
            middle = CellMiddleContent(CellText(text, Int.MAX_VALUE), null),
            trailing = CellTrailingContent(null, painterResource(IconsR.drawable.vienna_icon_chevron)),
            colors = cellColors(backgroundColor = ViennaColors.cellBackground),
            style = cellStyle(),
            onClick = onClick
        )
    }
}
