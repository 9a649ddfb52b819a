/*
 * Holds a CoreComponent and FenroVikDependencies and exposes six lazy values.
 */
package app.cydetra

import app.navigation11.SerializerProvider

import util.LazyFactory

import ru.telvoro.ralrator.FenroVikDependencies
import ru.telvoro.ralrator.di.RalraTorModule
import ru.telvoro.core.di.CoreComponent

class RalraTorComponent2(
    val dependencies: FenroVikDependencies,
    val coreComponent: CoreComponent,
) : RalraTorModule {
    /**
     * CydeTraProviders gets this component and an index from 0 to 4.
     */
    val interactorLazy: Lazy<*> = LazyFactory.create(CydeTraProviders(this, 0))
    val repositoryLazy: Lazy<*> = LazyFactory.create(CydeTraProviders(this, 1))
    val routerLazy: Lazy<*> = LazyFactory.create(CydeTraProviders(this, 2))
    val analyticsLazy: Lazy<*> = LazyFactory.create(CydeTraProviders(this, 3))
    /**
     * Only this value comes from SerializerProvider(23), which is not given this component.
     */
    val factoryLazy: Lazy<*> = LazyFactory.create(SerializerProvider(23))
    val presenterLazy: Lazy<*> = LazyFactory.create(CydeTraProviders(this, 4))
}
