package ru.telvoro.digitalrublec2b.di

import feature.DigitalRubleSellingFeature
import app.qr.mapping.BraviTroC2BViewModel
import app.qr.mapping.StatusExitViewModel
import ru.telvoro.businessmodel.zalsavan.ZalsaVanModel
import ru.telvoro.digitalrublec2b.BraviTroC2BApi
import ru.telvoro.digitalrublec2b.presentation.navigation.Router

interface BraviTroC2BComponent {
    fun getApi(): BraviTroC2BApi
    fun getRouter(): Router
    fun getDependencies() : DigitalRubleSellingFeature
    fun getGeneralDependencies() : StatusExitViewModel
    /**
     * The view model is requested per ZalsaVanModel, so payment data is supplied at creation time.
     */
    fun createScreen(model: ZalsaVanModel) : BraviTroC2BViewModel

}
