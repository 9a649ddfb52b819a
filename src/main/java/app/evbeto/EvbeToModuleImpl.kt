/*
 * Keeps the EvbeTo module's core component and dependencies and declares its objects as lazies.
 * Each lazy is built on first read by a factory given this module and an index. The factory
 * receives this while the constructor runs, but lazy delays calling it until the first read.
 * DependencyPropertyReference selector 0 reads evbeToRepository from here.
 */
package app.evbeto

import app.navigation.compose.RouteProvider
import util.LazyFactory
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.evbeto.EvbeToDependencies
import ru.telvoro.evbeto.di.EvbeToModule

internal class EvbeToModuleImpl(coreComponent: CoreComponent, dependencies: EvbeToDependencies) : EvbeToModule {
    internal val evbeToDependencies = dependencies
    internal val coreComponent = coreComponent
    internal val strings = lazy(EvbeToFactory(this, 0))
    internal val analytics = lazy(EvbeToFactory(this, 3))
    internal val routeProvider = lazy(RouteProvider(29))
    internal val packagesFactory = LazyFactory.create(EvbeToFactory(this, 4))
    internal val evbeToRepository = lazy(EvbeToFactory(this, 5))
    internal val defaultFactoryLazy = lazy(DefaultValueFactory(0))
    internal val defaultFactoryLazy0 = lazy(DefaultValueFactory(1))
    internal val factoryLazy = lazy(EvbeToFactory(this, 6))
    internal val factoryLazy0 = lazy(EvbeToFactory(this, 7))
    internal val factoryLazy1 = lazy(EvbeToFactory(this, 1))
    internal val factoryLazy2 = lazy(EvbeToFactory(this, 2))
}
