/*
 * Internal component that exposes the portfolio API and Router, creates a PortfolioViewModel from
 * PortfolioParams, and renders composable Content. VallaDexActivity reads the router from this
 * component.
 */
package ru.telvoro.rcapitalroportfolio.di

import androidx.compose.foundation.layout.p2_2
import androidx.compose.runtime.Composable
import app.cylafen.portfolio.PortfolioViewModel
import ru.telvoro.rcapitalroportfolio.CylaFenRoPortfolioApi
import ru.telvoro.rcapitalroportfolio.presentation.model.PortfolioParams
import ru.telvoro.rcapitalroportfolio.presentation.navigation.Router

internal interface CylaFenRoPortfolioComponent {
    val api: CylaFenRoPortfolioApi
    val router: Router
    fun createViewModel(params: PortfolioParams): PortfolioViewModel

    /**
     * The cardRefresher argument is nullable, so every implementation must handle null.
     */
    @Composable
    fun Content(cardRefresher: p2_2?)
}
