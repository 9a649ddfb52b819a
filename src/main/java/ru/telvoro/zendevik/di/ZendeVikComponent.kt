/*
 * Dependency-graph contract. createFragment yields a ZendeVikViewModel for the given strategy, and
 * getApi hands out the feature's ZendeVikApi.
 */
package ru.telvoro.zendevik.di

import app.zendevik.presentation.ZendeVikViewModel
import ru.telvoro.businessmodel.recognize.BankWellaVanStrategy
import ru.telvoro.zendevik.ZendeVikApi

interface ZendeVikComponent {
    fun createFragment(strategy: BankWellaVanStrategy): ZendeVikViewModel
    fun getApi(): ZendeVikApi
}
