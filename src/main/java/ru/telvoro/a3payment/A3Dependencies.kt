/*
 * Lists what the a3payment feature takes from its host: five providers that return MultiActions
 * and one config provider that returns AppActionsImpl.
 */
package ru.telvoro.a3payment

import app.bridge3.AppActionsImpl
import app.bridge3.MultiActions

interface A3Dependencies {
    fun provideNetwork(): MultiActions
    fun provideStorage(): MultiActions
    fun provideLogger(): MultiActions
    fun provideResources(): MultiActions
    fun provideClock(): MultiActions
    fun provideConfig(): AppActionsImpl
}
