/*
 * Renders active instalments grouped under an operation date with Compose: a one-line date title,
 * then one cell per instalment model, each with 4 dp vertical padding. NortaRenList differs from
 * NortaRenByDate only in wrapping the first cell in a tooltip. That tooltip's action, shown,
 * dismiss and close callbacks reach the caller's onEvent as NortaRenEvent objects. EmptyState
 * stacks a call with fixed corner radius, width and padding above a Separator. None of these
 * composables hold state; everything shown comes from the passed models and flags.
 */
package app.ui.installments

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.text.MaxLinesText
import ui.cell.CellTitleSizeDefaults
import ui.cell.TitleAndSubtitleContent
import com.bumptech.glide.q
import com.bumptech.glide.r
import resources.R
import ru.telvoro.brarera.presentation.model.NortaRenByDateModel
import ru.telvoro.brarera.presentation.model.ActiveInstalmentCellModel
import ru.telvoro.alrazo.compose.widget.cell.title.v1.cellTitle
import app.swipe.math.FloatUtils
import strings.localizedString
import app.shared.ui.ComposeUtils
import app.ui.compose11.AnnotatedText
import theme.ColorTokens
import tooltip.TooltipBox
import app.ui.lambda3.ItemPosition
import app.ui.lambda3.Side
import app.ui.lambda3.ViennaTooltipBoxPositions
import app.ui.lambda3.ViennaTooltipProperties
import tooltipstyle.createTextFieldStyle

@Composable
fun InstalmentCell(
    modifier: Modifier,
    model: ActiveInstalmentCellModel
) {
    // The caller's modifier goes on this outer call rather than on InstalmentCellContent, so
    // padding such as the 4 dp used by every list here surrounds the whole cell.
    r(
        modifier = modifier,
        backgroundColor = ColorTokens.primaryBackground(),
        content = {
            InstalmentCellContent(model = model)
        }
    )
}

@Composable
fun NortaRenByDate(
    model: NortaRenByDateModel,
    modifier: Modifier
) {
    Column(modifier = modifier) {
        OperationDateTitle(operationDate = model.operationDate)
        // Cells follow the order of activeInstalments; an empty list leaves only the date title.
        model.activeInstalments.forEach { instalmentModel ->
            InstalmentCell(
                modifier = Modifier.padding(vertical = 4.dp),
                model = instalmentModel
            )
        }
    }
}

@Composable
fun EmptyState(
    modifier: Modifier
) {
    Column(modifier = modifier) {
        q(
            cornerRadius = 12f,
            width = FloatUtils(180),
            padding = PaddingValues(start = 16.dp, top = 28.dp, bottom = 24.dp)
        )
        // The separator uses the same 4 dp vertical padding as the list cells.
        Separator(
            modifier = Modifier.padding(vertical = 4.dp)
        )
    }
}

@Composable
fun OperationDateTitle(
    modifier: Modifier = Modifier,
    operationDate: String
) {
    // The date goes into the subtitle slot with maxLines set to 1, so it is held to a single line.
    val subtitleContent = TitleAndSubtitleContent(
        subtitle = MaxLinesText(
            text = AnnotatedText(operationDate),
            maxLines = 1
        )
    )
    // The 20 dp top and 12 dp bottom padding space each date title from the content above and the
    // cells below.
    cellTitle(
        title = subtitleContent,
        style = null,
        modifier = modifier,
        size = CellTitleSizeDefaults.skeletonSize(
            padding = PaddingValues(start = 16.dp, top = 20.dp, bottom = 12.dp)
        )
    )
}

@Composable
fun NortaRenList(
    isDarkTheme: Boolean,
    model: NortaRenByDateModel,
    onEvent: Function1<Any, Unit>,
    modifier: Modifier
) {
    Column(modifier = modifier) {
        OperationDateTitle(operationDate = model.operationDate)
        // With an empty list no tooltip appears at all; with a single instalment, that one cell
        // gets the tooltip.
        model.activeInstalments.forEachIndexed { index, instalmentModel ->
            // Only the first instalment carries the tooltip
            if (index == 0) {
                InstalmentCellWithTooltip(
                    cellModel = instalmentModel,
                    isDarkTheme = isDarkTheme,
                    onEvent = onEvent
                )
            } else {
                InstalmentCell(
                    modifier = Modifier.padding(vertical = 4.dp),
                    model = instalmentModel
                )
            }
        }
    }
}

@Composable
fun Separator(
    modifier: Modifier
) {
    // fillMaxWidth is chained after the caller's modifier, so the separator spans the full
    // available width even when the caller passes only padding.
    val fillModifier = modifier.fillMaxWidth(1f)
    r(
        modifier = fillModifier,
        backgroundColor = ColorTokens.secondaryBackground(),
        content = {}
    )
}

@Composable
fun InstalmentCellWithTooltip(
    modifier: Modifier = Modifier,
    cellModel: ActiveInstalmentCellModel,
    isDarkTheme: Boolean,
    onEvent: Function1<Any, Unit>
) {
    val text = cellModel.tooltipTitle
    val title = cellModel.tooltipDescription
    // The action label is the only text here taken from resources; the tooltip's other two strings
    // come from the cell model.
    val touchText = localizedString(R.string.ccactive_installments_next_tip)
    val tooltipProperties = ViennaTooltipProperties(
        text = title,
        title = text,
        actionText = touchText,
        onActionClick = { onEvent(NortaRenEvent.OnNextTipClick) }
    )
    val position = ViennaTooltipBoxPositions(Side.Top, ItemPosition.Middle)
    val tooltipPadding = PaddingValues(bottom = 16.dp)
    val textFieldStyle = createTextFieldStyle(
        padding = tooltipPadding,
        widthFraction = 0.74f
    )
    val cardStyle = ComposeUtils.createDefaultCardStyle(
        textFieldStyle,
        isDarkTheme = false
    )
    // Each callback sends one fixed NortaRenEvent object, so the caller tells action, shown,
    // dismiss and close apart by the event alone.
    TooltipBox(
        properties = tooltipProperties,
        position = position,
        isVisible = isDarkTheme,
        onShown = { onEvent(NortaRenEvent.OnTooltipShown) },
        onDismiss = { onEvent(NortaRenEvent.OnTooltipDismiss) },
        onCloseClick = { onEvent(NortaRenEvent.OnTooltipClose) },
        style = cardStyle
    ) {
        // The wrapped cell keeps the 4 dp padding of the plain cells, so the first row lines up
        // with the rows below it.
        InstalmentCell(
            modifier = Modifier.padding(vertical = 4.dp),
            model = cellModel
        )
    }
}
