/*
 * Keeps the dependencies and lazily built members; the api and repository come from
 * DependencyProvider with different indexes, and the state mapper is constructed directly, each
 * created on first access.
 */
package app.ixnerex

import calriro.mapper.CalriRoStateMapperImpl
import ru.telvoro.calriro.CalriRoDependencies
import ru.telvoro.calriro.di.CalriRoModule
import ru.telvoro.core.di.CoreComponent

internal class CalriRoScope(
    val dependencies: CalriRoDependencies,
    val coreComponent: CoreComponent,
) : CalriRoModule {

    val apiLazy = lazy(DependencyProvider(this, 0))

    val repositoryLazy = lazy(DependencyProvider(this, 1))

    val stateMapperLazy = lazy { CalriRoStateMapperImpl() }
}
