/*
 * Component contract exposing the core view model, analytics actions, tariff API and router, each
 * obtained through its own getter.
 */
package ru.telvoro.dalrarix.di

import ru.telvoro.dalrarix.AmplitudeActions
import ru.telvoro.dalrarix.DalraRixApi
import ru.telvoro.dalrarix.presentation.navigation.Router
import bridario.CalnoLiaViewModel

interface DalraRixComponent {
    fun getCoreFeature(): CalnoLiaViewModel
    fun getAmplitudeActions(): AmplitudeActions
    fun getTariffApi(): DalraRixApi
    fun getRouter(): Router
}
