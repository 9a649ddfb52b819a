package ru.telvoro.network.di

import ru.telvoro.network.NetworkApi
import ru.telvoro.network.status.NetworkStatusChangeCallback

/**
 * DI component for the Network module.
 */
interface NetworkComponent {

    /**
     * Both objects come from this component, so callers get them here rather than constructing
     * them.
     */
    fun networkApi(): NetworkApi

    fun networkStatusChangeCallback(): NetworkStatusChangeCallback
}
