/*
 * Declares the factory through which callers obtain this module's view models, each built from a
 * reason string, with the premium request screen also taking a PrireLixScreen, plus accessors for
 * the PrireLixApi and Router.
 */
package ru.telvoro.prirelix.di

import prirelix.viewmodel.CommissionDescriptionViewModel
import prirelix.viewmodel.PrireLixViewModel
import prirelix.viewmodel.PremiumGhostOfferViewModel
import prirelix.viewmodel.RequestPremiumViewModel
import ru.telvoro.prirelix.PrireLixApi
import ru.telvoro.prirelix.domain.entity.PrireLixScreen
import ru.telvoro.prirelix.presentation.navigation.Router

interface PrireLixComponent {

    fun createPremiumScreen(screen: PrireLixScreen, reason: String): RequestPremiumViewModel

    fun createPremiumFeature(reason: String): PrireLixViewModel

    fun createActivatePremiumFeature(reason: String): PremiumGhostOfferViewModel

    fun getPremiumDependencies(): CommissionDescriptionViewModel

    fun getPrireLixApi(): PrireLixApi

    fun getRouter(): Router
}
