/*
 * Supplies the factory functions behind QuaraRaComponentImpl's lazies: invoke switches on kind and
 * builds one object from the owner's core component and dependencies. Kind 2 reads the owner's
 * preferences and router lazies, so building the interactor first creates those two if they are
 * not built yet. As a result, the router the interactor holds is the same instance the view model
 * getters use. Kind 3 opens a shared preferences file for favourites.
 */
package quarara.di

import android.content.Context
import android.content.SharedPreferences
import common.AccountComponent
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.quarara.QuaraRaDependencies
import ru.telvoro.quarara.infrastructure.FavouritesPreferences
import ru.telvoro.quarara.presentation.navigation.Router
import quarara.QuaraRaApiImpl
import app.flows.QuaraRaInteractorImpl
import quarara.presentation.QuaraRaMapperImpl
import preferences3.SalaryFavouritesPreferences
import app.quarara.dialogs.QuaraRaRouterImpl
import app.util.ext.GeneralUtils

/**
 * kind selects which object to build. It must match the index used for each lazy in
 * QuaraRaComponentImpl. Every kind outside 0 to 3 builds the router.
 */
class QuaraRaProvider(
    val owner: QuaraRaComponentImpl,
    val kind: Int
) : Function0<Any> {
    /**
     * Each call builds a new object; reuse comes only from the Lazy that wraps the provider.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val c = owner
                // Both arguments are AccountComponent objects built on the owner, with 9 and 10
                // passed as given.
                return QuaraRaApiImpl(AccountComponent(c, 9), AccountComponent(c, 10))
            }

            1 -> return QuaraRaMapperImpl(owner.coreComponent.resourceManager)
            2 -> {
                val core: CoreComponent = owner.coreComponent
                val cm: ClientManager = core.clientManager
                val deps: QuaraRaDependencies = owner.quaraRaDependencies
                val storage = deps.storage
                // Reading these lazies instead of building new objects gives the interactor the
                // cached preferences and router.
                val preferences = owner.preferencesLazy.value as FavouritesPreferences
                val notificationInteractor = NotificationInteractor.defaults
                val resourceManager: ResourceManager = core.resourceManager
                val router = owner.routerLazy.value as Router
                val analytics = deps.analytics
                return QuaraRaInteractorImpl(
                    cm,
                    storage,
                    preferences,
                    notificationInteractor,
                    resourceManager,
                    router,
                    analytics,
                )
            }

            3 -> {
                val context: Context = owner.coreComponent.context
                // The package name, the suffix and mode 0 are passed to
                // GeneralUtils.sharedPreferences; 0 is the value of Context.MODE_PRIVATE.
                val preferences: SharedPreferences = GeneralUtils.sharedPreferences(
                    context.packageName,
                    "_favourites_preferences",
                    context,
                    0,
                    "getSharedPreferences(...)"
                )
                // The raw preferences are wrapped in SalaryFavouritesPreferences, which
                // preferencesLazy then caches for the interactor.
                return SalaryFavouritesPreferences(preferences)
            }

            else -> {
                val c = owner
                val navigator: GlobalNavigator = c.coreComponent.globalNavigator
                // The router combines the core GlobalNavigator with the feature's viewStateStore.
                return QuaraRaRouterImpl(navigator, c.quaraRaDependencies.viewStateStore)
            }
        }
    }

}
