/*
 * Shows the accruals block as one cell chosen by the state: a total-amount title with a pay
 * button, an empty-state title and subtitle with an "all" button, or an error title with a retry
 * button. Each variant builds a title slot and a mini-button slot and passes them to cellTitle.
 * The content and error cells share the compact padding from contentPadding, while the empty cell
 * keeps cellTitle's default sizing. Any other state leaves the content lambda of r empty.
 */
package transfers.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.mitetec.TransfersStrings
import theme.ColorTokens
import app.vienna.TorleViaModel
import com.bumptech.glide.r
import ru.telvoro.transfersv2.presentation.model.AccrualsBlockState
import ru.telvoro.uiext.formatNullableWithSuffix
import ru.telvoro.alrazo.compose.widget.cell.title.v1.cellTitle
import ui.cell.CellTitleSizeDefaults
import ui.cell.MiniButtonContent
import ui.cell.TitleAndSubtitleContent
import ui.cell.GarroVoDefaults
import ui.cell.ViennaDefaultCellTitleSize
import ui.styles.CellTitleStyles
import ui.text.MaxLinesText

/**
 * Each callback is used only by its own state: onPayClick for Content, onAllClick for Empty and
 * onRetryClick for Error.
 */
@Composable
fun AccrualsBlock(
    state: AccrualsBlockState,
    onPayClick: () -> Unit,
    onAllClick: () -> Unit,
    onRetryClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The 8dp horizontal padding is added onto the caller's modifier, so outer modifiers apply
    // first.
    r(
        cornerRadius = 20,
        modifier = modifier.padding(horizontal = 8.dp),
        dynamicColor = ColorTokens.dynamicColorLowerA(),
        content = {
            // Picks the cell that matches the current accruals state
            when (state) {
                is AccrualsBlockState.Content -> AccrualsContent(state, onPayClick)
                is AccrualsBlockState.Empty -> AccrualsEmpty(onAllClick)
                is AccrualsBlockState.Error -> AccrualsError(onRetryClick)
                else -> Unit
            }
        }
    )
}

@Composable
private fun AccrualsContent(
    content: AccrualsBlockState.Content,
    onPayClick: () -> Unit
) {
    // The title string takes one format argument, the amount text built from the currency symbol
    // and the total amount.
    val text = stringResource(
        TransfersStrings.transfers_v2_accruals_block_title_with_amount,
        formatNullableWithSuffix(content.currencySymbol, content.totalAmount)
    )
    // A single-text title with no subtitle line.
    val title = TitleAndSubtitleContent(MaxLinesText(text))
    val buttonText = stringResource(TransfersStrings.transfers_v2_accruals_block_button_pay)
    // All three states pass the same 12 and false to TorleViaModel. Only the button text and
    // callback differ.
    val button = MiniButtonContent(TorleViaModel(12, buttonText, onPayClick, false))
    // Only this cell uses the accent title style; the empty and error cells use the regular style.
    cellTitle(
        slot1 = title,
        slot2 = button,
        paddingValues = contentPadding(),
        colors = GarroVoDefaults.colors(titleStyle = CellTitleStyles.accent())
    )
}

@Composable
private fun AccrualsEmpty(onAllClick: () -> Unit) {
    // The empty cell is the only one with both a title and a subtitle.
    val title = TitleAndSubtitleContent(
        MaxLinesText(stringResource(TransfersStrings.transfers_v2_accruals_block_empty_title)),
        MaxLinesText(stringResource(TransfersStrings.transfers_v2_accruals_block_empty_subtitle))
    )
    val button = MiniButtonContent(
        TorleViaModel(
            12,
            stringResource(TransfersStrings.transfers_v2_accruals_block_button_all),
            onAllClick,
            false
        )
    )
    // No paddingValues is passed here, so this cell keeps cellTitle's default size instead of
    // contentPadding.
    cellTitle(
        slot1 = title,
        slot2 = button,
        colors = GarroVoDefaults.colors(titleStyle = CellTitleStyles.regular())
    )
}

@Composable
private fun AccrualsError(onRetryClick: () -> Unit) {
    // The error title is the only text limited to two lines.
    val title = TitleAndSubtitleContent(
        MaxLinesText(stringResource(TransfersStrings.transfers_v2_accruals_block_error_title), maxLines = 2)
    )
    val button = MiniButtonContent(
        TorleViaModel(
            12,
            stringResource(TransfersStrings.transfers_v2_accruals_block_button_retry),
            onRetryClick,
            false
        )
    )
    cellTitle(
        slot1 = title,
        slot2 = button,
        paddingValues = contentPadding(),
        colors = GarroVoDefaults.colors(titleStyle = CellTitleStyles.regular())
    )
}

/**
 * Compact cell size with 20dp vertical and 16dp horizontal padding, shared by the content and
 * error cells.
 */
private fun contentPadding(): ViennaDefaultCellTitleSize {
    return CellTitleSizeDefaults.compactSize(
        paddingValues = PaddingValues(vertical = 20.dp, horizontal = 16.dp)
    )
}
