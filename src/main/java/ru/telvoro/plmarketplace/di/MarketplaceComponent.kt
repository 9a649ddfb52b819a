/*
 * Internal DI component that exposes the marketplace API and the feature's Router. It also offers
 * a factory that builds a PartnerOnboardingViewModel from a MarketplaceModel.
 */
package ru.telvoro.plmarketplace.di

import app.marketplace2.PartnerOnboardingViewModel
import ru.telvoro.plmarketplace.MarketplaceApi
import ru.telvoro.plmarketplace.presentation.model.MarketplaceModel
import ru.telvoro.plmarketplace.presentation.navigation.Router

internal interface MarketplaceComponent {

    val marketplaceApi: MarketplaceApi

    fun createPresenter(marketplaceModel: MarketplaceModel): PartnerOnboardingViewModel

    val router: Router
}
