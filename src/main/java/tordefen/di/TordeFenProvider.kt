/*
 * Creates the objects behind the lazy fields of TordeFenComponentImpl, one branch per mode. Each
 * branch reads the component's core component and deps only when invoke runs, not when the
 * provider is constructed.
 */
package tordefen.di

import android.content.Context
import app.privivo.wiring.PriviVoPropertyRef
import app.lifecycle6.DependencyActionReference
import app.tordefen.compose.TordeFenHomeWidgetsImpl
import app.tordefen.nav.TordeFenRouter
import ru.telvoro.tordefen.TordeFenApiImpl
import ru.telvoro.tordefen.infrastructure.analytics.MainScreenAnalyticsEventHandler
import tordefen.analytics.TordeFenAnalytics
import tordefen.preferences.TordeFenPreferencesStore
import tordefen.successscreen.ResourceSuccessScreenMapper

/**
 * This single class builds every binding of TordeFenComponentImpl, and mode chooses which one.
 * invoke returns Any, so each caller casts the result. Each call builds a new object; reuse comes
 * only from the lazy wrapper that holds it.
 */
class TordeFenProvider(
    private val component: TordeFenComponentImpl,
    private val mode: Int
) : () -> Any {

    /**
     * Nothing is built until invoke runs, so the lazy delegate that holds this provider decides
     * when and how often a branch executes.
     */
    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                // The four property references and the dependency reference point back into the
                // component and its deps; none of them is invoked here, only passed to
                // TordeFenApiImpl.
                val provider21 = PriviVoPropertyRef(component, 21)
                val provider22 = PriviVoPropertyRef(component, 22)
                val provider23 = PriviVoPropertyRef(component, 23)
                val provider24 = PriviVoPropertyRef(component, 24)
                val depsProvider = DependencyActionReference(component.deps, 6)

                TordeFenApiImpl(
                    provider22,
                    provider21,
                    provider23,
                    provider24,
                    depsProvider
                )
            }

            // The router takes the core navigator, context and resource manager plus ten deps
            // entries, and the resource manager is also wrapped in ResourceSuccessScreenMapper.
            1 -> {
                val coreComponent = component.coreComponent
                TordeFenRouter(
                    coreComponent.globalNavigator,
                    coreComponent.context,
                    component.deps.getAnalyticsDependency(),
                    ResourceSuccessScreenMapper(coreComponent.resourceManager),
                    component.deps.getStorageDependency(),
                    component.deps.getDispatcherDependency(),
                    component.deps.getAuthDependency(),
                    component.deps.getCryptoDependency(),
                    component.deps.getNetworkDependency(),
                    component.deps.getConfigDependency(),
                    coreComponent.resourceManager,
                    component.deps.getApiDependency(),
                    component.deps.getFeatureDependency()
                )
            }

            2 -> {
                TordeFenHomeWidgetsImpl(component.deps.getPreferencesDependency())
            }

            3 -> {
                TordeFenAnalytics(component.deps.getCoreDependency())
            }

            // Returns the handler the component already holds through getAnalyticsEventHandler, so
            // this branch depends on the mode 3 field and throws ClassCastException if that object
            // is not a MainScreenAnalyticsEventHandler.
            4 -> {
                component.getAnalyticsEventHandler() as MainScreenAnalyticsEventHandler
            }

            else -> {
                // Any mode not matched above, including 5, lands here. The file name is the
                // package name plus "_secure_bank", so package "a.b" gives "a.b_secure_bank",
                // opened with MODE_PRIVATE so that only this app can read it.
                val context = component.coreComponent.context
                TordeFenPreferencesStore(
                    context.getSharedPreferences(context.packageName + "_secure_bank", Context.MODE_PRIVATE)
                )
            }
        }
    }
}
