/*
 * Builds the template component from the core component and the module dependencies, wrapping the
 * router and REST API in Lazy holders. getTemplate passes references to the router and a2dRestApi
 * getters rather than their values, so nothing is resolved inside getTemplate itself.
 */
package app.a2d2

import app.di.lazyProvide
import app.mapping5.TemplateApiImpl
import ru.telvoro.a2d.A2DDependencies
import ru.telvoro.a2d.data.network.api.A2DRestApi
import ru.telvoro.a2d.di.template.A2DTemplateComponent
import ru.telvoro.a2d.presentation.navigation.Router
import ru.telvoro.core.di.CoreComponent

internal class A2DTemplateComponentImpl(
    private val coreComponent: CoreComponent,
    private val dependencies: A2DDependencies
) : A2DTemplateComponent {

    private val routerLazy: Lazy<Router> = lazyProvide { coreComponent.navigator() }
    private val a2dRestApiLazy: Lazy<A2DRestApi> = lazyProvide { dependencies.getA2DRestApi() }

    internal val router: Router
        get() = routerLazy.value

    private val a2dRestApi: A2DRestApi
        get() = a2dRestApiLazy.value

    override fun getTemplate(): TemplateApiImpl =
        TemplateApiImpl(::router, ::a2dRestApi)

}
