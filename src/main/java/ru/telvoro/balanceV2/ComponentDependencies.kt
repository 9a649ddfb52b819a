/*
 * Exposes one accessor that returns the concrete BalanceVisibilityActionsImpl class rather than an
 * interface.
 */
package ru.telvoro.balanceV2

import app.balance.di.BalanceVisibilityActionsImpl

interface ComponentDependencies {

    fun getDependencies(): BalanceVisibilityActionsImpl
}
