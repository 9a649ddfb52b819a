/*
 * Declares accessors for the bridge registry, app actions, dependencies and mediator, plus four
 * DependenciesImpl getters.
 */
package ru.telvoro.accountclose

import app.bridge3.ActionsRegistry
import bridge.AppActionsImpl
import bridge.AppDependencies
import bridge.AppMediator
import app.bridge3.DependenciesImpl

interface AccountCloseDependencies {
    fun actionsRegistry(): ActionsRegistry
    fun appActions(): AppActionsImpl
    fun appDependencies(): AppDependencies
    fun appMediator(): AppMediator
    /**
     * These four accessors share one return type, so only the method name tells them apart.
     */
    fun firstDeps(): DependenciesImpl
    fun fourthDeps(): DependenciesImpl
    fun secondDeps(): DependenciesImpl
    fun thirdDeps(): DependenciesImpl
}
