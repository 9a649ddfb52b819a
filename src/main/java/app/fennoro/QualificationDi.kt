package app.fennoro

import appcomponent.AppComponentHolder
import qualification.di.QualificationComponentImpl
import ru.telvoro.valratra.ValraTraDependencies
import ru.telvoro.valratra.di.ValraTraComponent

/**
 * Keeps the qualification (ValraTra) component while its screens are open. It is built on first use
 * from the core component and the dependencies the host registers; the activity drops it when it
 * finishes.
 */
object QualificationDi {

    var dependenciesProvider: (() -> ValraTraDependencies)? = null

    var component: ValraTraComponent? = null

    fun getValraTraComponent(): ValraTraComponent =
        component ?: QualificationComponentImpl(
            AppComponentHolder.getAppComponent().getCoreComponent(),
            requireNotNull(dependenciesProvider).invoke(),
        ).also { component = it }
}
