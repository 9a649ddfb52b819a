/*
 * Module-internal graph entry that hands out the public API, the router and the banner actions. It
 * also builds view models on request: one from inn and kpp, one from screen params and one from
 * management params.
 */
package ru.telvoro.garlavex.di

import garlavex.flow.GarlaVexEventHandler
import garlavex.flow.GarlaVexViewModel
import garlavex.flow.AccrualsByInnViewModel
import garlavex.flow.AccrualsForFnsViewModel
import ru.telvoro.garlavex.GarlaVexApi
import ru.telvoro.garlavex.BannersActions
import ru.telvoro.garlavex.domain.entity.GarlaVexParams
import ru.telvoro.garlavex.presentation.model.GarlaVexScreenParams
import ru.telvoro.garlavex.presentation.navigation.Router

/**
 * Internal to the module; getApi returns the GarlaVexApi type.
 */
internal interface GarlaVexComponent {
    fun getApi(): GarlaVexApi
    fun getRouter(): Router
    fun getBannersActions(): BannersActions

    fun createPaymentComponent(
        inn: String,
        kpp: String
    ): AccrualsForFnsViewModel
    fun getPaymentActions(): GarlaVexEventHandler

    /**
     * The screen path takes GarlaVexScreenParams; the management path takes
     * GarlaVexParams.
     */
    fun createScreenComponent(params: GarlaVexScreenParams): AccrualsByInnViewModel
    fun createManagementActions(params: GarlaVexParams): GarlaVexViewModel
}
