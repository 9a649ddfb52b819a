/*
 * Creates TemplateApiImpl for this component and passes it a reference to a router read lazily
 * from deps, so deps.router is first read only when used.
 */
package template2

import ru.telvoro.core.di.CoreComponent
import ru.telvoro.prideno.PrideNoDependencies
import ru.telvoro.prideno.di.template.TemplateComponent
import app.zalmelor.TemplateApiImpl

class TemplateComponentImpl(
    private val coreComponent: CoreComponent,
    private val deps: PrideNoDependencies,
) : TemplateComponent {

    internal val router by lazy {
        deps.router
    }

    override fun getTemplates(): TemplateApiImpl {
        return TemplateApiImpl(::router)
    }
}
