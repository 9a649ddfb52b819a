/*
 * Groups what the feature takes from its host: a MoneyBlockRepository, a MoneyBlockRouter and five
 * ActionsProvider values. Because those five share one type, the compiler cannot catch two of them
 * being swapped.
 */
package ru.telvoro.securebankmoneyblock

import dependencies.ActionsProvider
import dependencies.MoneyBlockRepository
import dependencies.MoneyBlockRouter

interface WelviTroDependencies {
    val repository: MoneyBlockRepository
    val amplitude: ActionsProvider
    val networkChecker: ActionsProvider
    val router: MoneyBlockRouter
    val config: ActionsProvider
    val navigation: ActionsProvider
    val dispatchers: ActionsProvider
}
