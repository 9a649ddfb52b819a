/*
 * Exposes the module's dependencies as getters: the SelfEmployedApi, a Router, and the
 * ChangeLoginViewModel and SelfEmployedViewModel, all provided by whatever implements this
 * interface.
 */
package ru.telvoro.selfemployed.di

import app.selfemployed.login.ChangeLoginViewModel
import app.selfemployed.login.SelfEmployedViewModel
import ru.telvoro.selfemployed.SelfEmployedApi
import ru.telvoro.selfemployed.presentation.navigation.Router

interface SelfEmployedComponent {
    fun getSelfEmployedApi(): SelfEmployedApi
    fun getRouter(): Router
    fun getChangeLoginViewModel(): ChangeLoginViewModel
    fun getSelfEmployedViewModel(): SelfEmployedViewModel
}
