package loandetails.impl

import app.torratix.DependencyProvider
import ru.telvoro.core.di.ModuleDependenciesProvider
import ru.telvoro.loandetails.di.LoanDetailsComponent

/**
 * Keeps the loan-details component while the feature is open. It is built on first use by the
 * shared dependency provider (id 10 builds this component); the activity drops it when it
 * finishes. componentProvider is the source of the feature's dependencies that the host registers.
 */
object LoanDetailsComponentHolder {

    @JvmField
    var componentProvider: ModuleDependenciesProvider<*>? = null

    @JvmField
    var component: LoanDetailsComponent? = null

    @JvmStatic
    fun getLoanDetailsComponent(): LoanDetailsComponent =
        component ?: (DependencyProvider(10).invoke() as LoanDetailsComponent).also { component = it }
}
