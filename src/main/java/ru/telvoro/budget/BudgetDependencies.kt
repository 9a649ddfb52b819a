/*
 * Returns four separate DependencyProvider objects, one each for network, analytics, storage and
 * transaction history.
 */
package ru.telvoro.budget

import dependencies.DependencyProvider

interface BudgetDependencies {

    fun getNetworkDependencies(): DependencyProvider

    fun getAnalyticsDependencies(): DependencyProvider

    fun getStorageDependencies(): DependencyProvider

    fun getTransactionHistoryDependencies(): DependencyProvider

}
