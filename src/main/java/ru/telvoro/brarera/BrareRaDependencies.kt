/*
 * Supplies action objects to the module. Five getters return AccountActionsImpl, and only
 * getQualeTraActions returns InstallmentCloseBridge, so callers receive those types directly.
 */
package ru.telvoro.brarera

import app.bridge3.AccountActionsImpl
import app.bridge3.InstallmentCloseBridge

interface BrareRaDependencies {
    fun getAmplitudeActions(): AccountActionsImpl
    fun getNetworkActions(): AccountActionsImpl
    fun getConfigActions(): AccountActionsImpl
    fun getAppActions(): AccountActionsImpl
    fun getQualeTraActions(): InstallmentCloseBridge
    fun getMainProductsCacheActions(): AccountActionsImpl
}
