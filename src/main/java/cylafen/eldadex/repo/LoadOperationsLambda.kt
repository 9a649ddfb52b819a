/*
 * Fetches a strategy's contract operations for a date range and operation filter, then wraps each
 * one in an OperationPageItem inside an OperationPage.
 */
package cylafen.eldadex.repo

import app.strategy.operations.OperationPage
import app.strategy.operations.OperationPageItem
import java.time.LocalDate

// Loads one page of operations for the given offset and limit.
internal suspend fun EldaDexRepositoryImpl.loadOperations(
    strategyId: String,
    startDate: LocalDate,
    endDate: LocalDate,
    opFilter: List<String>,
    offset: Int,
    limit: Int
): OperationPage {
    // Offset and limit pass through unchanged, so paging is done by the fetch.
    val response = fetchContractOperations(
        strategyId,
        startDate,
        endDate,
        opFilter,
        offset,
        limit
    )

    // Items keep the response order, and an empty response gives an empty page.
    val entities = response.operations.map { OperationPageItem(it) }
    return OperationPage(entities)
}
