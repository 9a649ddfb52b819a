package ru.telvoro.dalvaro.di

import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.dalvaro.BraviTroSdkActions
import ru.telvoro.dalvaro.presentation.navigation.Router

/**
 * Gives access to the screen's view model (DalvaRoComponentImpl returns a MainScreenEventHandler),
 * its router and the digital ruble SDK actions.
 */
interface DalvaRoComponent {

    fun getDependencies(): BaseViewModel

    fun getRouter(): Router

    fun getSdkActions(): BraviTroSdkActions

}
