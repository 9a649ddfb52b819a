package app.referral.resources

import app.component.DependencyProvider
import ru.telvoro.core.di.ModuleDependenciesProvider
import ru.telvoro.mimemex.di.MimeMexComponent

/**
 * Keeps the referral (MimeMex) component. It is built on first use by the shared dependency
 * provider (id 11 builds this component, once a dependencies provider is registered); the
 * activity drops it when it finishes.
 */
object ReferralComponentHolder {

    @JvmField
    var dependenciesProvider: ModuleDependenciesProvider<*>? = null

    @JvmField
    var mimeMexComponent: MimeMexComponent? = null

    @JvmStatic
    fun getMimeMexComponent(): MimeMexComponent =
        mimeMexComponent ?: (DependencyProvider(11).invoke() as MimeMexComponent).also { mimeMexComponent = it }
}
