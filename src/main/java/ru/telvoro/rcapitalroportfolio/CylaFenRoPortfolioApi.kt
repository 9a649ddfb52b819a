/*
 * Public entry point that opens the portfolio with the given PortfolioParams.
 */
package ru.telvoro.rcapitalroportfolio

import ru.telvoro.rcapitalroportfolio.presentation.model.PortfolioParams

interface CylaFenRoPortfolioApi {
    fun openPortfolio(params: PortfolioParams)
}
