/*
 * Dependency graph entry for Also V2, exposing an AlsoViewModel, an AlsoScreenImpl and a
 * MultiRoleHolder through three getters.
 */
package ru.telvoro.miveto.di

import app.dispatch4.MultiRoleHolder
import also.ui.AlsoScreenImpl
import presentation.also.AlsoViewModel

/**
 * Компонент для feature Also V2.
 */
interface AlsoV2Component {

    fun getViewModelFactory(): AlsoViewModel

    fun getDependenciesHolder(): AlsoScreenImpl

    fun getRouterProvider(): MultiRoleHolder
}
