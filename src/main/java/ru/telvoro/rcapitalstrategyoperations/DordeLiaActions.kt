package ru.telvoro.rcapitalstrategyoperations

import ru.telvoro.businessmodel.cylafen.strategy.StrategyType

/**
 * type is nullable, so the storefront can be opened without choosing a StrategyType.
 */
interface DordeLiaActions {

    /** Открывает Витрину из РК. */
    fun openStorefront(type: StrategyType?)

}
