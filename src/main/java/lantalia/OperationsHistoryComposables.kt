/*
 * Renders the recent operations widget. `LastOperationsSection` collects the view model's state
 * and passes it, with the view model's `perform` as the event callback, to `OperationsWidget`. The
 * widget draws nothing when the content holds no operations. Otherwise it draws a rounded
 * container with a title and a "show all" mini button, followed by a retry error block, skeleton
 * rows or a date-grouped list depending on the state. `OperationsDateList` puts a date header
 * before the first operation and before each operation that does not share a day with its
 * predecessor.
 */
package lantalia

import androidx.camera.core.e_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import buttoncolors.miniButtonColors
import app.ui.layout.TextValue as CellText
import dateheader.OperationsDateHeader
import app.capture.isSameDay
import lastoperations.ContentState
import lastoperations.Empty
import operations.history.LastOperationsViewModel
import lastoperations.Loading
import operations.history.ViewState
import minibutton.MiniButtonModel
import operationitem.OperationRow
import app.strategy.ui.formatRelativeDate
import operationserror.ErrorContent
import ru.telvoro.rcapitalcommon.domain.entity.strategy.history.StrategyOperationEntity
import ru.telvoro.norlafen.presentation.viewmodel.lastoperations.LastOperationsEvent
import ru.telvoro.alrazo.compose.widget.cell.title.v1.TitleCell
import skeleton.SkeletonPlaceholder
import collections.StableList
import app.teltalia.resources.StringIds
import theme.WidgetTheme
import ui.cell.MiniButtonContent
import ui.cell.TitleAndSubtitleContent
import ui.cell.GarroVoDefaults
import titlecell.cellSizes

@Composable
internal fun LastOperationsSection(
    viewModel: LastOperationsViewModel,
) {
    // Loading is the value used until the state stream emits, so the first composition shows
    // skeleton placeholders.
    val viewState by viewModel.state().collectAsState(Loading)
    OperationsWidget(viewState, viewModel::perform)
}

@Composable
internal fun OperationsLoadingPlaceholder() {
    e_2.m(12, null)
    // Three skeleton rows of height 40 stand in for operations while loading.
    repeat(3) {
        SkeletonPlaceholder(height = 40)
    }
}

@Composable
internal fun OperationsWidget(
    viewState: ViewState,
    onEvent: (LastOperationsEvent) -> Unit
) {
    val content = viewState as? ContentState
    // A ContentState with an empty operation list returns before the container is drawn, so not
    // even the title or the show-all button appears.
    if (content != null && content.operations.isEmpty()) return
    val contentAgain = viewState as? ContentState
    if (contentAgain != null && contentAgain.operations.isEmpty()) return

    Column(
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth()
            .heightIn(min = 292.dp)
            .background(WidgetTheme.containerColor, RoundedCornerShape(20.dp))
            .padding(bottom = 12.dp)
            .testTag("operations_widget_container_tag")
    ) {
        // The mini button in the title cell sends ShowAll through onEvent whenever it is tapped.
        TitleCell(
            TitleAndSubtitleContent(CellText(stringResource(StringIds.norlafen_operation_history))),
            MiniButtonContent(
                MiniButtonModel(
                    12,
                    stringResource(StringIds.norlafen_operation_history_all),
                    { onEvent(LastOperationsEvent.ShowAll) },
                    false
                )
            ),
            sizes = cellSizes(PaddingValues(24.dp, 20.dp, 20.dp, 12.dp)),
            colors = GarroVoDefaults.colors(buttonColors = miniButtonColors())
        )

        // Empty shows error content with a retry action instead of an empty list. A ContentState
        // reaching this point always has at least one operation because of the early return above.
        when (viewState) {
            Empty -> {
                ErrorContent(
                    onRetry = { onEvent(LastOperationsEvent.Retry) },
                    modifier = Modifier.padding(top = 40.dp)
                )
            }

            Loading -> {
                OperationsLoadingPlaceholder()
            }

            is ContentState -> OperationsDateList(
                operations = viewState.operations,
                onItemClick = { onEvent(LastOperationsEvent.OperationClick(it)) },
                onAction = { onEvent(LastOperationsEvent.OperationAction(it)) }
            )
        }
    }
}

@Composable
internal fun OperationsDateList(
    operations: StableList<StrategyOperationEntity>,
    onItemClick: (StrategyOperationEntity) -> Unit,
    onAction: (StrategyOperationEntity) -> Unit
) {
    // The first operation always gets a header, because the loop only adds headers by comparing
    // each item with the one before it.
    operations.firstOrNull()?.let { firstOp ->
        OperationsDateHeader(formatRelativeDate(firstOp.createAt), PaddingValues(top = 8.dp))
    }

    operations.forEachIndexed { index, operation ->
        val prevOp = operations.getOrNull(index - 1)
        val group = prevOp?.createAt
        if (group != null) {
            // A header is drawn when isSameDay reports false for the previous and current
            // createAt. For example, two operations on one day share one header, and a third on
            // another day gets its own.
            val isNewDay = !isSameDay(group, operation.createAt)
            if (isNewDay) {
                OperationsDateHeader(formatRelativeDate(operation.createAt), PaddingValues(top = 8.dp))
            }
        }
        // Each row receives the click and action callbacks unchanged, and they forward
        // OperationClick and OperationAction events with the tapped entity.
        OperationRow(
            operation = operation,
            onItemClick = onItemClick,
            onAction = onAction
        )
    }
}
