/*
 * Adapts a shared event holder to BalanceVisibilityActions, so updates and observation use a
 * single flow.
 */
package app.balance.di

import app.flow.Flow2
import app.flow.FlowUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.telvoro.balanceV2.BalanceVisibilityActions
import ru.telvoro.businessmodel.balance.BalanceVisibility

/**
 * Visibility goes through store.eventFlow. Values passed to updateVisibility reach collectors of
 * getVisibility.
 */
class BalanceVisibilityActionsImpl(
    private val store: BalanceEventsHolder
) : BalanceVisibilityActions {
    @Suppress("UNCHECKED_CAST")
    override fun getVisibility(): Flow2<BalanceVisibility> {
        // The unchecked cast assumes eventFlow carries only BalanceVisibility values.
        return FlowUtils.asFlow(store.eventFlow as MutableSharedFlow<BalanceVisibility>)
    }

    override fun updateVisibility(visibility: BalanceVisibility) {
        // tryEmit never suspends and its result is ignored, so a value the flow can't accept at
        // once is dropped.
        store.eventFlow.tryEmit(visibility)
    }
}
