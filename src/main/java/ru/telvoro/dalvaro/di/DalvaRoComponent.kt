package ru.telvoro.dalvaro.di

import dependencies.DigitalRubleTestRegistrationDependencies
import ru.telvoro.dalvaro.BraviTroSdkActions
import ru.telvoro.dalvaro.presentation.navigation.Router

/**
 * Gives access to the screen's dependencies, its router and the digital ruble SDK actions.
 */
interface DalvaRoComponent {

    fun getDependencies(): DigitalRubleTestRegistrationDependencies

    fun getRouter(): Router

    fun getSdkActions(): BraviTroSdkActions

}
