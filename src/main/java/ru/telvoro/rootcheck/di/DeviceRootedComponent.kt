package ru.telvoro.rootcheck.di

import ru.telvoro.rootcheck.DeviceRootedApi
import ru.telvoro.rootcheck.presentation.navigation.Router
import rootcheck.actions.RootedDeviceActionHandler

/**
 * Компонент device-rooted фичи.
 */
internal interface DeviceRootedComponent {

    /**
     * Работа с роутингом.
     */
    val router: Router

    /**
     * Обработчик рутиного девайса.
     */
    val rootCheckFeature: RootedDeviceActionHandler

    /**
     * API для ручки по показу экрана не поддержки рутованных устройств.
     */
    val deviceRootedApi: DeviceRootedApi

}
