/*
 * Draws a debt breakdown screen from one DebtData value: a header with the total amount, then a
 * lower panel with a titled list of debt components and a full-width replenish button.
 * TelsaTroScreen is the entry point. It passes the same state to TelsaTroHeader and TelsaTroItems,
 * and it routes one callback to the title cell and the other to the button. None of these
 * functions keeps state, so each recomposition redraws only from the given DebtData fields. The
 * header, the list, each list row and the button carry fixed test tags.
 */
package app.telsatro

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dorvidor.BrimeMexStrings
import app.resources8.ViennaIconIds
import ui.cell.CellTitleSizeDefaults
import ui.cell.IconContent
import ui.cell.TitleAndSubtitleContent
import app.ui.compose12.TorleVia
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent as CellContent
import app.ui.layout.TextValue as CellText
import app.ui.state2.DebtData
import app.ui.text.PlainText
import theme.ColorTokens
import app.ixtario.content.TypographyStyle
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitleComposables
import ru.telvoro.alrazo.compose.widget.cell.v3.ValueContent
import garrovo.AnswerColors
import garrovo.ViennaSimpleCell
import garrovo.ViennaSimpleCellDimensionsFactory

/**
 * Holds the screen's composables as public members, so a caller can also use the header, the list
 * or the button on its own.
 */
object TelsaTroScreens {

    // Экран структуры задолженности: шапка с общей суммой, список составляющих и кнопка пополнения
    @Composable
    fun TelsaTroScreen(
        state: DebtData,
        onSendOrSaveClick: () -> Unit,
        onInfoClick: () -> Unit,
    ) {
        // The screen-background colour shows through the 8dp spacer between the header and the
        // lower panel, and that gap is what separates the two rounded blocks.
        Column(
            modifier = Modifier.background(ColorTokens.screenBackground(), RectangleShape)
        ) {
            TelsaTroHeader(state = state)
            Spacer(Modifier.height(8.dp))

            // Нижний блок со скруглёнными верхними углами
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                    .background(ColorTokens.surfaceBackground(), RectangleShape)
            ) {
                // onInfoClick is handed to the title cell together with the info-ring icon. The
                // cell's 12dp bottom padding, against 20dp in the header, keeps the heading close
                // to the first row.
                CellTitleComposables.TitleCell(
                    content = TitleAndSubtitleContent(
                        TextValue(stringResource(BrimeMexStrings.brimemex_debtstruct_title_consists)),
                        null
                    ),
                    icon = IconContent(null, null, null, painterResource(ViennaIconIds.vienna_icon_info_ring)),
                    onClick = onInfoClick,
                    size = CellTitleSizeDefaults.dimensions(
                        padding = PaddingValues(start = 24.dp, top = 20.dp, end = 24.dp, bottom = 12.dp)
                    ),
                )
                // The tag here goes on the wrapping column and is separate from the per-row tags
                // set inside TelsaTroItems.
                TelsaTroItems(
                    state = state,
                    modifier = Modifier.testTag("debt_structure_items_tag")
                )
                // Кнопка прижата к низу
                Spacer(Modifier.weight(1f))
                // The weighted spacer above takes the leftover height, so the button sits at the
                // bottom of the panel. Padding comes before the fillMaxWidth added inside
                // ReplenishButton, so the button is 48dp narrower than the panel: 24dp on each
                // side.
                ReplenishButton(
                    onClick = onSendOrSaveClick,
                    modifier = Modifier
                        .padding(24.dp)
                        .testTag("debt_structure_refill_button_tag")
                )
            }
        }
    }

    // Список составляющих долга; строка пени за просрочку показывается только при наличии суммы
    @Composable
    fun TelsaTroItems(state: DebtData, modifier: Modifier) {
        // fillMaxWidth is appended after the caller's modifier, so the caller's tag covers the
        // full-width column.
        Column(modifier = modifier.fillMaxWidth()) {
            // Rows appear on screen in the order written: expenses, holds, interests, overdue,
            // then the optional penalty. Each row shares the same colours and B1_MEDIUM title
            // style. Each value is wrapped in PlainText straight from its DebtData field.
            ViennaSimpleCell(
                content = CellContent(
                    CellText(stringResource(BrimeMexStrings.brimemex_debtstruct_title_expendes)),
                    null
                ),
                value = ValueContent(PlainText(state.expenses)),
                modifier = Modifier.testTag("debt_structure_expenses_tag"),
                colors = AnswerColors.colors(),
                dimensions = ViennaSimpleCellDimensionsFactory.dimensions(titleStyle = TypographyStyle.B1_MEDIUM),
            )
            ViennaSimpleCell(
                content = CellContent(
                    CellText(stringResource(BrimeMexStrings.brimemex_debtstruct_title_trx)),
                    null
                ),
                value = ValueContent(PlainText(state.holds)),
                modifier = Modifier.testTag("debt_structure_holds_label_tag"),
                colors = AnswerColors.colors(),
                dimensions = ViennaSimpleCellDimensionsFactory.dimensions(titleStyle = TypographyStyle.B1_MEDIUM),
            )
            ViennaSimpleCell(
                content = CellContent(
                    CellText(stringResource(BrimeMexStrings.brimemex_debtstruct_title_interest)),
                    null
                ),
                value = ValueContent(PlainText(state.interests)),
                modifier = Modifier.testTag("debt_structure_interests_label_tag"),
                colors = AnswerColors.colors(),
                dimensions = ViennaSimpleCellDimensionsFactory.dimensions(titleStyle = TypographyStyle.B1_MEDIUM),
            )
            ViennaSimpleCell(
                content = CellContent(
                    CellText(stringResource(BrimeMexStrings.brimemex_debtstruct_title_overdue)),
                    null
                ),
                value = ValueContent(PlainText(state.overdue)),
                modifier = Modifier.testTag("debt_structure_overdue_label_tag"),
                colors = AnswerColors.colors(),
                dimensions = ViennaSimpleCellDimensionsFactory.dimensions(titleStyle = TypographyStyle.B1_MEDIUM),
            )
            // Copying the field into a local val lets the null check below smart-cast it, so
            // PlainText gets a non-null value.
            val penaltyOverdue = state.penaltyOverdue
            // When penaltyOverdue is null the row is left out entirely. The list then has four
            // rows instead of five, and no node with the penalty tag exists.
            if (penaltyOverdue != null) {
                ViennaSimpleCell(
                    content = CellContent(
                        CellText(stringResource(BrimeMexStrings.brimemex_debtstruct_title_peni_overdue)),
                        null
                    ),
                    value = ValueContent(PlainText(penaltyOverdue)),
                    modifier = Modifier.testTag("debt_structure_penalty_pastdue_label_tag"),
                    colors = AnswerColors.colors(),
                    dimensions = ViennaSimpleCellDimensionsFactory.dimensions(titleStyle = TypographyStyle.B1_MEDIUM),
                )
            }
        }
    }

    /**
     * Shows TorleVia with the replenish label. The caller supplies only the click handler and the
     * outer modifier.
     */
    @Composable
    fun ReplenishButton(onClick: () -> Unit, modifier: Modifier) {
        TorleVia(
            text = stringResource(BrimeMexStrings.brimemex_debtstruct_button_replenish),
            onClick = onClick,
            modifier = modifier.fillMaxWidth(),
        )
    }

    // Шапка с общей суммой долга и скруглёнными нижними углами
    @Composable
    fun TelsaTroHeader(state: DebtData) {
        // clip comes before background, so the surface colour is cut to the rounded bottom
        // corners. In the reverse order the colour would be painted with square corners. The lower
        // panel uses the same order for its top corners.
        Box(
            modifier = Modifier
                .testTag("debt_structure_header_tag")
                .fillMaxWidth()
                .clip(RoundedCornerShape(bottomEnd = 20.dp, bottomStart = 20.dp))
                .background(ColorTokens.surfaceBackground(), RectangleShape)
        ) {
            // The amount goes in the title slot and the label string in the subtitle, so the total
            // sum is the main line. No icon and no click handler are given, so the header only
            // displays.
            CellTitleComposables.TitleCell(
                content = TitleAndSubtitleContent(
                    TextValue(state.totalDebt),
                    TextValue(stringResource(BrimeMexStrings.brimemex_debtstruct_title_totaldebt))
                ),
                icon = null,
                size = CellTitleSizeDefaults.dimensions(
                    padding = PaddingValues(start = 24.dp, top = 20.dp, end = 24.dp, bottom = 20.dp)
                ),
            )
        }
    }
}
