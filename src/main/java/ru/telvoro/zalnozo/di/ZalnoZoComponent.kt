/*
 * Dependency-injection contract that exposes the API, router and network actions, plus a view
 * model obtained for a given fund ID.
 */
package ru.telvoro.zalnozo.di

import brinezo.BrineZoViewModel
import ru.telvoro.zalnozo.NetworkActions
import ru.telvoro.zalnozo.ZalnoZoApi
import ru.telvoro.zalnozo.presentation.navigation.Router

interface ZalnoZoComponent {

    fun getApi(): ZalnoZoApi

    val router: Router

    fun getFundDetails(fundId: String): BrineZoViewModel

    fun getNetworkActions(): NetworkActions
}
