/*
 * Draws the rows of a transaction history list. HistoryItem maps each TransactionHistoryItem to a
 * date section header, a selectable operation row or a loading-more spinner. Clicking an operation
 * row only reports ClickHistoryItem through onEvent. The checked mark is read from
 * operation.isSelected, so the caller must supply an updated item for the mark to change.
 */
package dispute.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.sort.ClickAction
import app.ui.layout.TextValue as CellText
import app.ui.layout.TitleFirstContent
import celltitle.CellTitleDefaults
import celltitle.CellTitleStyles
import celltitle.CellTitleText
import mappers.toCellLeftContent
import paddings.copy
import app.animation.coroutines.ViennaCircularProgressDefaults
import progressindicator.CircularProgress
import ru.telvoro.talbenia.presentation.model.TransactionHistoryItem
import ru.telvoro.alrazo.compose.widget.cell.title.v1.GarroVoTitle
import ru.telvoro.alrazo.compose.widget.cell.v3.TextRightSideContent
import selection.SelectionIndicator
import app.ui.colors.SquircleCell
import squirclecellstyle.SquircleCellDefaults
import app.ui.layout.TextValue
import theme.LocalViennaTypography
import theme.ViennaColors

@Composable
fun DateHeader(date: TransactionHistoryItem.Date) {
    // The 24dp start and end padding lines the header text up with OperationRow, which also has
    // 24dp horizontal padding.
    val colors = CellTitleDefaults.colors(titleColor = ViennaColors.textColor())
    val style = CellTitleStyles.style(
        contentPadding = CellTitleStyles.style().contentPadding.copy(start = 24.dp, end = 24.dp),
        titleTextStyle = LocalViennaTypography.current.sectionHeader,
    )
    GarroVoTitle(
        titleFirstContent = CellTitleText(TextValue(date.label)),
        modifier = Modifier,
        style = style,
        colors = colors,
    )
}

/**
 * The when covers Date, Operation and LoadingMore.
 */
@Composable
fun HistoryItem(item: TransactionHistoryItem, modifier: Modifier = Modifier, onEvent: (ClickAction) -> Unit) {
    when (item) {
        is TransactionHistoryItem.Date -> DateHeader(item)
        is TransactionHistoryItem.Operation -> OperationRow(item, onEvent)
        is TransactionHistoryItem.LoadingMore -> LoadingIndicator()
    }
}

@Composable
fun LoadingIndicator() {
    // Full width with centered content, so the spinner sits in the middle of the list with 8dp
    // above and below.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgress(circularProgressDimensions = ViennaCircularProgressDefaults.dimensions)
    }
}

@Composable
fun OperationRow(operation: TransactionHistoryItem.Operation, onEvent: (ClickAction) -> Unit) {
    // The Checkbox role tells accessibility services that tapping the row toggles a choice. The
    // whole row, including the indicator, is the click target.
    Row(
        modifier = Modifier
            .clickable(role = Role.Checkbox) { onEvent(ClickAction.ClickHistoryItem(operation)) }
            .padding(horizontal = 24.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the cell all width left over by the indicator, so long titles wrap or
        // truncate instead of pushing the indicator off the row.
        SquircleCell(
            leftSideContent = operation.preview.toCellLeftContent(),
            titleFirstContent = TitleFirstContent(
                CellText(operation.preview.title, 2),
                null,
            ),
            rightSideContent = TextRightSideContent(AnnotatedString(operation.preview.amountLabel)),
            modifier = Modifier.weight(1f),
            style = SquircleCellDefaults.style(
                contentPadding = SquircleCellDefaults.style().contentPadding.copy(start = 0.dp, end = 16.dp),
            ),
        )
        // The checked state comes straight from operation.isSelected; the row keeps no selection
        // state of its own.
        SelectionIndicator(true, operation.isSelected)
    }
}
