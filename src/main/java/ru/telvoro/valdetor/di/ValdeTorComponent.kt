/*
 * Declares what this feature's dependency graph exposes: the API and router, plus factories that
 * build view models from screen arguments.
 */
package ru.telvoro.valdetor.di

import tariffs.presentation.ValdeTorViewModel
import presentation.TariffsViewModel
import ru.telvoro.businessmodel.valdetor.TariffsType
import ru.telvoro.valdetor.ValdeTorApi
import ru.telvoro.valdetor.presentation.navigation.Router

interface ValdeTorComponent {

    fun getValdeTorApi(): ValdeTorApi

    fun getRouter(): Router

    fun createTariffDetails(
        tariffsType: TariffsType
    ): TariffsViewModel

    /**
     * Limits are untyped here, so any list is accepted.
     */
    fun createLimitsScreen(
        tariffName: String,
        limits: List<*>
    ): ValdeTorViewModel
}
