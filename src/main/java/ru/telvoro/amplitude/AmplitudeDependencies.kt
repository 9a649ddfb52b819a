/*
 * Gives the analytics code the application instance, an HTTP client dependency and a preferences
 * dependency.
 */
package ru.telvoro.amplitude

import app.bridge3.AppDependencies3
import app.bridge3.AppDependencies4
import ru.telvoro.app.App

interface AmplitudeDependencies {

    fun getApp(): App

    fun getHttpClient(): AppDependencies4

    fun getPreferences(): AppDependencies3
}
