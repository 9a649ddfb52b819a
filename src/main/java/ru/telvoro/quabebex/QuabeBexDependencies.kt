/*
 * Declares four providers that all return the same AppActionsImpl3 type under different names.
 */
package ru.telvoro.quabebex

import app.bridge3.AppActionsImpl3

interface QuabeBexDependencies {
    fun provideCoreApi(): AppActionsImpl3
    fun provideStorage(): AppActionsImpl3
    fun provideResources(): AppActionsImpl3
    fun provideNetworkApi(): AppActionsImpl3
}
