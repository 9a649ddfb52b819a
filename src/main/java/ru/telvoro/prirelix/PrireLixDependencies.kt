/*
 * Declares the providers the Open Premium feature depends on: six of them are LazyFactory values,
 * and the main-tab actions are a MainTabAction.
 */
package ru.telvoro.prirelix

import util.LazyFactory
import app.bridge3.MainTabAction

/**
 * Контейнер зависимостей функции Open Premium.
 */
interface PrireLixDependencies {
    val networkProvider: LazyFactory
    val analyticsProvider: LazyFactory
    val storageProvider: LazyFactory
    val mainTabActions: MainTabAction
    val dispatcherProvider: LazyFactory
    val routerProvider: LazyFactory
    val resourceProvider: LazyFactory
}
