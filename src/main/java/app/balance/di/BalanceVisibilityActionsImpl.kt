package app.balance.di

import app.flow.Flow2
import app.flow.FlowUtils
import ru.telvoro.balanceV2.BalanceVisibilityActions
import ru.telvoro.businessmodel.balance.BalanceVisibility

/**
 * Visibility lives in store.state. Values passed to setVisibility reach collectors of
 * getVisibility.
 */
internal class BalanceVisibilityActionsImpl(
    private val store: EventStore
) : BalanceVisibilityActions {
    override fun getVisibility(): Flow2<BalanceVisibility> {
        return FlowUtils.asFlow(store.state)
    }

    override fun setVisibility(newValue: BalanceVisibility) {
        store.state.setValue(newValue)
    }
}
