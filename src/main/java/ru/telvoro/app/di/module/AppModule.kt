package ru.telvoro.app.di.module

import app.auth.analytics.AuthDependencies
import app.info.FunctionAdapter2

/**
 * App-wide module the Application builds once (App.getAppModule()). Members are the ones its
 * implementations (CoreAppModule, AppModuleDelegate) provide.
 */
interface AppModule {
    fun initialize()

    fun getAppealsApi(): Any

    /** The exception handler that records to Crashlytics and handles the error. */
    fun getAppealsNavigation(): FunctionAdapter2

    fun getAnalytics(): AuthDependencies
}
