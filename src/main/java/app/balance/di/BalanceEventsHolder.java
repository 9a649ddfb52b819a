/*
 * Owns one event flow for balance events and hands it out through a new visibility-actions object
 * that wraps this holder.
 */
package app.balance.di;

import kotlinx.coroutines.channels.BufferOverflow;

import app.flow.FlowUtils;
import app.flow.MutableEventFlow;

import ru.telvoro.balanceV2.ComponentDependencies;

public final class BalanceEventsHolder implements ComponentDependencies {
    public final MutableEventFlow eventFlow = FlowUtils.mutableEventFlow(0, 1, BufferOverflow.DROP_OLDEST);

    @Override
    public final BalanceVisibilityActionsImpl getDependencies() {
        // Builds a new object on each call, but every one of them shares this holder and therefore
        // its one flow.
        return new BalanceVisibilityActionsImpl(this);
    }
}
