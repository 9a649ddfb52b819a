/*
 * Two suspend blocks meant to be launched on a coroutine scope, each collecting one statement view
 * model flow until it completes or the scope is cancelled. Accounts go to a StatementFlowCollector
 * and events to a StatementEventCollector.
 */
package salaryaccount.presentation.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class ObserveAccountsCoroutine(private val viewModel: StatementViewModel) : suspend CoroutineScope.() -> Unit {

    /**
     * The launching scope is handed to the collector so its work runs within this coroutine's
     * lifetime.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel
        .accountsListActions
        .accountsFlow()
        .collect(
            StatementFlowCollector(
                viewModel = viewModel,
                scope = scope,
            )
        )

}

internal class ObserveStatementEventsCoroutine(private val viewModel: StatementViewModel) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = viewModel
        .eventsHolder
        .events
        .collect(
            StatementEventCollector(
                viewModel,
                scope,
            )
        )

}
