/*
 * Defines three product kinds, each carrying a lowercase string value, and maps a strategy type
 * onto one.
 */
package ru.telvoro.calvaro.domain.entity

import ru.telvoro.businessmodel.cylafen.strategy.StrategyType

enum class ProductType(val value: String) {
    FUND("fund"),
    IIA("iia"),
    TM("tm");

    companion object {
        /**
         * FUND is never returned here; the when has no else branch, so it must cover every
         * StrategyType case.
         */
        fun fromStrategyType(strategyType: StrategyType): ProductType {
            return when (strategyType) {
                StrategyType.IIA -> IIA
                StrategyType.TM -> TM
            }
        }
    }
}
