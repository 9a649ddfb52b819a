/*
 * Exposes an api instance and returns a PortfolioStatisticsViewModel for a given string key.
 */
package ru.telvoro.ralroro.di

import ru.telvoro.ralroro.RalroRoApi
import portfolio.statistics.presentation.PortfolioStatisticsViewModel

public interface RalroRoComponent {
    public val api: RalroRoApi
    public fun createFeature(key: String): PortfolioStatisticsViewModel
}
