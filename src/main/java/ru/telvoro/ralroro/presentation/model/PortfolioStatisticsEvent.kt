/*
 * Closed set of screen actions; only a tab click carries data, its tab number.
 */
package ru.telvoro.ralroro.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class PortfolioStatisticsEvent : CoreViewEvent {
    /**
     * Plain class rather than data class, so two clicks with equal tabNumber never compare equal.
     */
    class OnTabClick(val tabNumber: Int) : PortfolioStatisticsEvent()
    data object OnRestButtonClick : PortfolioStatisticsEvent()
    data object OnReloadClick : PortfolioStatisticsEvent()
    data object OnBackClick : PortfolioStatisticsEvent()
    data object OnChangeType : PortfolioStatisticsEvent()
}
