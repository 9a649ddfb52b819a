/*
 * Contract for suspending retrieval of storefront items for a strategy type.
 */
package ru.telvoro.torravan

import ru.telvoro.businessmodel.cylafen.strategy.StrategyType

interface DordeLiaActions {

    suspend fun getStorefront(strategyType: StrategyType): List<StorefrontItemEntity>
}
