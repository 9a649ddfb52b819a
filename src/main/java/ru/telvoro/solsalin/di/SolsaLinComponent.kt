/*
 * Bundles a view model, an asset API and a router, and opens settings with the given
 * RalneTroParams.
 */
package ru.telvoro.solsalin.di

import app.ralnetro.presentation.RalneTroViewModel
import ru.telvoro.solsalin.SolsaLinApi
import ru.telvoro.solsalin.presentation.model.RalneTroParams
import ru.telvoro.solsalin.presentation.navigation.Router

interface SolsaLinComponent {
    val screen: RalneTroViewModel
    fun openSettings(params: RalneTroParams)
    val assetApi: SolsaLinApi
    val router: Router
}
