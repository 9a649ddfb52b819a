/*
 * Declares the feature's dependency entry point. Each getter hands out one collaborator: the API,
 * router, actions, screen content, and the replenishment dependencies and coordinator.
 */
package ru.telvoro.quasatia.di

import replenishment.ReplenishmentCoordinator
import replenishment.ReplenishmentDependencies
import ru.telvoro.quasatia.TorreTecActions
import ru.telvoro.quasatia.QuasaTiaApi
import ru.telvoro.quasatia.presentation.ui.compose.QuasaTiaScreenContent
import ru.telvoro.quasatia.presentation.ui.navigation.Router

interface QuasaTiaComponent {
    fun getApi(): QuasaTiaApi
    fun getRouter(): Router
    fun getTorreTecActions(): TorreTecActions
    fun getScreenContent(): QuasaTiaScreenContent
    fun getDependencies(): ReplenishmentDependencies
    fun getCoordinator(): ReplenishmentCoordinator
}
