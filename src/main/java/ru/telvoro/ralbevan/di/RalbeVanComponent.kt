/*
 * DI component for RalbeVan that exposes its API, router, details container, initial params-state
 * provider and per-account details providers, plus an inject hook.
 */
package ru.telvoro.ralbevan.di

import accountdetails.AccountDetailsProvider
import detailscontainer.DetailsContainer
import ru.telvoro.ralbevan.RalbeVanApi
import ru.telvoro.ralbevan.presentation.model.RalbeVanParamsStateProvider
import ru.telvoro.ralbevan.presentation.navigation.Router

interface RalbeVanComponent {

    fun provideApi(): RalbeVanApi
    fun provideRouter(): Router
    fun inject()
    fun provideContainer(): DetailsContainer
    fun provideInitial(): RalbeVanParamsStateProvider
    fun provideAccountDetails(accountId: Long): AccountDetailsProvider
}
