/*
 * Holds the module's dependency-injection components as process-wide singletons in one object.
 * Each require* method builds its component on the first call from the application's app component
 * and the A2ADependencies from dependenciesProvider. It stores the component in a delegated
 * property and returns what that property then holds. dependenciesProvider must be assigned before
 * any require* call or any read of a2aComponent.
 */
package a2a.di

import a2a.A2ATemplateComponent
import app.bridge3.ModuleDependenciesAdapter
import app.common4.RuntimeUtils
import app.template.TemplateComponentFactory
import ru.telvoro.a2a.A2ADependencies
import ru.telvoro.a2a.di.A2AComponent
import ru.telvoro.a2a.di.accountfragment.AccountFragmentComponent
import ru.telvoro.a2a.di.template.TemplateComponent
import ru.telvoro.core.CoreApplication
import a2a.component.A2AComponentImpl
import app.accountfragment.AccountFragmentComponentImpl

object DiComponents {

    /**
     * Because it is lateinit, reading it before assignment throws
     * UninitializedPropertyAccessException, and the first require* call reads it.
     */
    lateinit var dependenciesProvider: ModuleDependenciesAdapter
    var component: A2AComponent? by RuntimeUtils.createDefaultProvider()

    /** The module component, built on first read like requireComponent. */
    val a2aComponent: A2AComponent
        get() = requireComponent()
    internal var accountFragmentComponent: AccountFragmentComponent? by RuntimeUtils.createDefaultProvider()
    private var templateComponent: TemplateComponent? by RuntimeUtils.createDefaultProvider()

    fun requireComponent(): A2AComponent {
        if (component == null) {
            val parentComponent = CoreApplication.getInstance().getAppComponent()
            component = A2AComponentImpl(parentComponent, dependenciesProvider.provide<A2ADependencies>())
        }
        // Reads the property back through its delegate instead of returning the new instance, so
        // requireNotNull throws if the delegate does not keep the value.
        return requireNotNull(component)
    }

    fun requireAccountFragmentComponent(): AccountFragmentComponent {
        if (accountFragmentComponent == null) {
            val parentComponent = CoreApplication.getInstance().getAppComponent()
            accountFragmentComponent = AccountFragmentComponentImpl(parentComponent, dependenciesProvider.provide<A2ADependencies>())
        }
        return requireNotNull(accountFragmentComponent)
    }

    fun requireTemplateComponent(): TemplateComponent {
        if (templateComponent == null) {
            val parentComponent = CoreApplication.getInstance().getAppComponent()
            // Stores the factory's A2ATemplateComponent as the TemplateComponent through the
            // setter. Passing null to that setter makes the next call build a fresh one.
            setTemplateComponent(TemplateComponentFactory.createA2ATemplateComponent(parentComponent, dependenciesProvider.provide<A2ADependencies>()))
        }
        return requireNotNull(templateComponent)
    }

    fun setTemplateComponent(component: A2ATemplateComponent?) {
        templateComponent = component
    }
}
