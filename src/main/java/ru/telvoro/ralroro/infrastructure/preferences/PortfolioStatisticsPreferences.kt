/*
 * Declares one mutable chartType setting; implementers must supply both getter and setter.
 */
package ru.telvoro.ralroro.infrastructure.preferences

import ru.telvoro.ralroro.presentation.model.ChartType

public interface PortfolioStatisticsPreferences {
    public var chartType: ChartType
}
