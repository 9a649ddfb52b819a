/*
 * Holds fixed lists of operation history statuses in a companion object, so callers read them
 * without an instance, and none of the lists reads the constructor's configActions. Several lists
 * hold the same entries: closed, terminal and finished each hold Done then Canceled; doneOnly and
 * completedOnly hold just Done; active and allOpen hold the same four in the same order.
 */
package app.history.mapper

import ru.telvoro.zennelio.ConfigActions
import ru.telvoro.zennelio.data.network.dto.OperationHistoryStatusId

/**
 * Predefined lists of [OperationHistoryStatusId].
 */
class HistoryStatusFilters(val configActions: ConfigActions) {
    companion object {
        val closedStatuses: List<OperationHistoryStatusId> = listOf(
            OperationHistoryStatusId.Done,
            OperationHistoryStatusId.Canceled,
        )

        /**
         * Leaves out Canceled and Opened, so only running or completed operations match.
         */
        val inProgressOrDoneStatuses: List<OperationHistoryStatusId> = listOf(
            OperationHistoryStatusId.InProgress,
            OperationHistoryStatusId.Done,
        )

        val activeStatuses: List<OperationHistoryStatusId> = listOf(
            OperationHistoryStatusId.InProgress,
            OperationHistoryStatusId.Done,
            OperationHistoryStatusId.Canceled,
            OperationHistoryStatusId.Opened,
        )

        /**
         * Same four entries, in the same order, as activeStatuses.
         */
        val allOpenStatuses: List<OperationHistoryStatusId> = listOf(
            OperationHistoryStatusId.InProgress,
            OperationHistoryStatusId.Done,
            OperationHistoryStatusId.Canceled,
            OperationHistoryStatusId.Opened,
        )

        val terminalStatuses: List<OperationHistoryStatusId> = listOf(
            OperationHistoryStatusId.Done,
            OperationHistoryStatusId.Canceled
        )

        val doneOnlyStatuses: List<OperationHistoryStatusId> = listOf(
            OperationHistoryStatusId.Done,
        )

        val finishedStatuses: List<OperationHistoryStatusId> = listOf(
            OperationHistoryStatusId.Done,
            OperationHistoryStatusId.Canceled,
        )

        val completedOnlyStatuses: List<OperationHistoryStatusId> = listOf(
            OperationHistoryStatusId.Done,
        )

        /**
         * Holds the same four statuses as allOpenStatuses but puts Done before InProgress, so a
         * caller that iterates, shows or sorts by this list gets Done first.
         */
        val allStatusesOrdered: List<OperationHistoryStatusId> = listOf(
            OperationHistoryStatusId.Done,
            OperationHistoryStatusId.InProgress,
            OperationHistoryStatusId.Canceled,
            OperationHistoryStatusId.Opened,
        )
    }
}
