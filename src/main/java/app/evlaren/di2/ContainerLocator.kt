package app.evlaren.di2

import ru.telvoro.dalvinia.di.DalviNiaComponent

/**
 * Holds the DalviNia component and the provider of its dependencies. Both are assigned from
 * outside; reading component before it is set throws UninitializedPropertyAccessException.
 */
object ContainerLocator {

    var dependenciesProvider: (() -> Any)? = null

    lateinit var component: DalviNiaComponent
}
