/*
 * Supplies the payment template API for the A3 feature, with a router that RouterProvider creates
 * lazily from this component.
 */
package template

import a3payment.PaymentTemplateApi
import app.dependencies.RouterProvider
import util.LazyFactory
import ru.telvoro.a3.di.template.TemplateComponent
import ru.telvoro.a3payment.A3Dependencies
import ru.telvoro.tellarex.presentation.navigation.Router
import ru.telvoro.core.di.CoreComponent

internal class TemplateComponentImpl(
    val a3Dependencies: A3Dependencies,
    val coreComponent: CoreComponent
) : TemplateComponent {

    /**
     * The router is created on first read through RouterProvider with this component and 14, and
     * the same router is returned afterwards.
     */
    internal val router: Router by LazyFactory.create(RouterProvider(this, 14))

    /**
     * A property reference is passed, not the router itself, so the router is only created when
     * the API reads it. Each access to template constructs a new PaymentTemplateApi.
     */
    override val template get() = PaymentTemplateApi(::router)
}
