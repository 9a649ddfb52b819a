/*
 * Declares what a host must supply: four AppDependencies getters (app, notification, support, deep
 * link), plus the app component, mediator, an ActionsRegistry as navigator, and a router.
 */
package ru.telvoro.taltanix

import app.bridge3.ActionsRegistry
import app.bridge.AppComponent
import app.bridge.AppDependencies
import app.bridge.AppMediator
import app.bridge.Router

interface TaltaNixDependencies {

    fun getAppDependencies(): AppDependencies
    fun getAppComponent(): AppComponent
    fun getAppMediator(): AppMediator
    fun getNotificationDependencies(): AppDependencies
    fun getSupportDependencies(): AppDependencies
    fun getNavigator(): ActionsRegistry
    fun getDeepLinkDependencies(): AppDependencies

    fun getRouter(): Router
}
