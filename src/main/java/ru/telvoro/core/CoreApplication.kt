/*
 * Base Application that builds the shared CoreComponent from subclass-supplied dependencies and
 * exposes itself through a static instance set at construction. onCreate builds the component
 * before super.onCreate, so reading getCoreComponent earlier throws unless initCoreComponent
 * already ran.
 */
package ru.telvoro.core

import android.app.Application
import app.bridge3.AppMediator2
import component.CoreComponentImpl
import app.di7.CoreModuleImpl
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.di.CoreComponentDependencies
import ru.telvoro.core.infrastructure.Crashlytics

abstract class CoreApplication : Application() {

    internal lateinit var coreComponent: CoreComponent

    init {
        instance = this
    }

    fun getCoreComponent(): CoreComponent = coreComponent

    fun initCoreComponent() {
        // Repeat calls return early and keep the first component.
        if (::coreComponent.isInitialized) return

        val coreDependencies: CoreComponentDependencies = getCoreComponentDependencies()
        val coreModule = CoreModuleImpl(coreDependencies)
        // The cast throws if the module's crashlytics value is not a Crashlytics.
        val genericModuleDependenciesProvider = AppMediator2(coreModule.crashlytics.value as Crashlytics, coreDependencies)

        coreComponent = CoreComponentImpl(
            coreModule,
            genericModuleDependenciesProvider
        )
    }

    override fun onCreate() {
        initCoreComponent()
        super.onCreate()
    }

    abstract fun getCoreComponentDependencies(): CoreComponentDependencies

    companion object {
        lateinit var instance: CoreApplication
            private set
    }
}
