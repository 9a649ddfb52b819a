package ru.telvoro.evmeria

import bridge.AccountNavigator
import app.bridge3.ModuleBridge

/**
 * Интерфейс, описывающий зависимости, необходимые модулю EvmeRia.
 */
interface EvmeRiaDependencies {
    /**
     * Both dependencies come from outside the module through this interface.
     */
    fun getApiClient(): AccountNavigator

    fun getSettings(): ModuleBridge
}
