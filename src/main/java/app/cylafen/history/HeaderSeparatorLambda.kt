/*
 * Decides, for each pair of neighbouring history cells, whether a date header goes between them,
 * and serves as the separator generator for the paged list.
 */
package app.cylafen.history

import app.capture.isSameDay
import app.operations3.DateSeparatorItem
import app.operations3.OperationCellItem

class HeaderSeparatorLambda(
    private val viewModel: StrategyHistoryViewModel,
) : suspend (OperationCellItem?, OperationCellItem?) -> DateSeparatorItem? {

    override suspend fun invoke(
        before: OperationCellItem?,
        after: OperationCellItem?,
    ): DateSeparatorItem? = when {
        // At the top of the list, the first item always gets a header.
        before == null && after != null -> DateSeparatorItem(
            viewModel.formatDateHeader(after.operation.createAt)
        )

        // A header appears only where the calendar day changes between neighbours, and its text
        // comes from the later item's date.
        before != null && after != null ->
            if (!isSameDay(
                    before.operation.createAt,
                    after.operation.createAt
                )
            ) {
                DateSeparatorItem(viewModel.formatDateHeader(after.operation.createAt))
            } else null

        else -> null
    }

}
