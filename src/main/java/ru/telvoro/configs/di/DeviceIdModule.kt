/*
 * Exposes a DeviceIdInteractor, through which the device identifier can only be read.
 */
package ru.telvoro.configs.di

import ru.telvoro.configs.domain.interactor.DeviceIdInteractor

interface DeviceIdModule {
    val deviceIdInteractor: DeviceIdInteractor
}
