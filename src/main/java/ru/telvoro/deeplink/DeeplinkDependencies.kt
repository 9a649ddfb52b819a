/*
 * Six getters for app bridge objects: getConfig and getSettings both return AppDependencies, and
 * each of the other four returns a different bridge type.
 */
package ru.telvoro.deeplink

import app.bridge.AppDependencies
import app.bridge3.BottomNavActionsImpl
import app.bridge.DeeplinkActions
import app.bridge3.PrivilegeActionsImpl
import app.bridge3.CyteLixNavigator

interface DeeplinkDependencies {
    fun getLogger(): PrivilegeActionsImpl
    fun getConfig(): AppDependencies
    fun getSettings(): AppDependencies
    fun getTracker(): CyteLixNavigator
    fun getRouter(): DeeplinkActions
    fun getNavigator(): BottomNavActionsImpl
}
