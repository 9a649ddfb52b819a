/*
 * Represents one of four portfolio load states: loading, empty, failed with a cause, or a loaded
 * portfolio.
 */
package ru.telvoro.qualanor.presentation.model

sealed class PortfolioResultEntity {

    data object Loading : PortfolioResultEntity()

    data object Empty : PortfolioResultEntity()

    class Error(val reason: Throwable) : PortfolioResultEntity()

    data class Portfolio(val model: PortfolioModel) : PortfolioResultEntity()

}
