/*
 * Renders the legal information block: a column with rounded top corners holding a title cell, a
 * body text and a tappable lawyer row with a chevron. Only three state values are read: title,
 * text and lawyerInfoTitle. The one interaction is the lawyer row, which reports
 * OnLegalInfoLawyerChosen through onEvent and changes nothing locally. Each part carries a test
 * tag so UI tests can find it.
 */
package app.chart4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui6.ScreenEventAction
import app.resources8.ViennaIconIds
import app.ui.cell.CellIconContent
import app.ui.cell.CellTitleColors
import app.ui.cell.CellTitleStyles
import ui.cell.TitleAndSubtitleContent
import app.ui.text.TextAnnotated
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.ui.text.Text
import ru.telvoro.calvaro.presentation.model.RenreNiaDetailsState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.GarroVoTitleComposables

object LegalInfoSection {
    @Composable
    fun LegalInfo(state: RenreNiaDetailsState.LegalInfo, onEvent: (ScreenEventAction) -> Unit) {
        // The clip comes before the background, so the background is painted inside the rounded
        // top corners.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                .background(ColorTokens.dynamicColorLowerA)
                .testTag("legal_info_tag"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Gives the wrapper the LowerC colour, behind the inner column.
            Box(
                modifier = Modifier
                    .background(ColorTokens.dynamicColorLowerC),
                contentAlignment = Alignment.TopStart
            ) {
                // Here the background comes before the clip, so the clip only affects the children
                // drawn after it.
                Column(
                    modifier = Modifier
                        .background(ColorTokens.dynamicColorLowerA)
                        .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                ) {
                    // The title cell has no subtitle, and its paddings are 24dp on the sides, 20dp
                    // on top and 12dp at the bottom.
                    GarroVoTitleComposables.cellTitle(
                        title = TitleAndSubtitleContent(
                            title = TextAnnotated(state.title),
                            subtitle = null
                        ),
                        modifier =
                            Modifier.testTag("legal_info_title_tag"),
                        style = CellTitleStyles.style(
                            paddings = PaddingValues(start = 24.dp, top = 20.dp, end = 24.dp, bottom = 12.dp)
                        )
                    )
                    // The body uses 24dp horizontal and 12dp vertical padding and the h3 text
                    // style.
                    Text(
                        text = state.text,
                        modifier = Modifier
                            .padding(PaddingValues(24.dp, 12.dp))
                            .testTag("legal_info_text_tag"),
                        color = ColorTokens.textColor,
                        style = LocalViennaTypography.current.h3
                    )
                    // Only the fourth CellIconContent argument is set, to the chevron painter; the
                    // first three are null.
                    GarroVoTitleComposables.cellTitle(
                        title = TitleAndSubtitleContent(
                            title = TextAnnotated(state.lawyerInfoTitle)
                        ),
                        rightContent = CellIconContent(
                            null,
                            null,
                            null,
                            painterResource(ViennaIconIds.vienna_icon_chevron)
                        ),
                        modifier = Modifier
                            .clickable {
                                // The only action here is passing the event up; any navigation or
                                // state change happens in whoever handles onEvent.
                                onEvent(ScreenEventAction.OnLegalInfoLawyerChosen)
                            }
                            .testTag("legal_info_lawyer_title_tag"),
                        style = CellTitleStyles.titleStyle(
                            paddings = PaddingValues(24.dp),
                            titleTextStyle = LocalViennaTypography.current.h3
                        ),
                        colors = CellTitleColors.colors(iconColor = ColorTokens.iconColor)
                    )
                }
            }
        }
    }
}
