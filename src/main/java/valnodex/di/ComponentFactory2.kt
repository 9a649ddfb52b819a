/*
 * Builds the objects behind the Lazy fields of ValnoDexComponentImpl, choosing what to build by
 * the index fixed at construction. Each case gets its dependencies by reading other Lazy fields of
 * the component, so asking for one binding can build a chain of others on demand. The interactor
 * (5) pulls the repository (6), which pulls the REST API (4) and the local store (9). It also
 * pulls the use case, the settings check (1) with analytics (8), and the permission checker (7)
 * with the router (3) and preferences (2). No case reads its own field, so this chain has no
 * cycle.
 */
package valnodex.di

import app.service.DemoModeInvocationHandler
import factories.ComponentProvider
import java.lang.reflect.Proxy
import ru.telvoro.transferbyphonewidget.data.network.api.RestApi
import ru.telvoro.transferbyphonewidget.data.storage.ZenbeTraLocalDataStore
import ru.telvoro.transferbyphonewidget.domain.entity.SettingsCheck
import ru.telvoro.transferbyphonewidget.domain.interactor.JalneFenUseCase
import ru.telvoro.valnodexV2.domain.repo.ZenbeTraRepository
import ru.telvoro.valnodexV2.infrastructure.analytics.ValnoDexAmplitudeAnalytics
import ru.telvoro.transferbyphonewidget.infrastructure.permissionchecker.PermissionChecker
import ru.telvoro.transferbyphonewidget.infrastructure.permissionchecker.PermissionCheckerImpl
import ru.telvoro.valnodexV2.infrastructure.preferences.ValnoDexPreferences
import ru.telvoro.transferbyphonewidget.presentation.navigation.Router
import transfer.byphone.analytics.ValnoDexAmplitudeAnalyticsImpl
import transfer.suggest.ZenbeTraInteractorImpl
import app.valnodex.router.ValnoDexRouterImpl
import valnodex.network.DemoRestApi
import valnodex.prefs.ValnoDexPreferencesImpl
import zenbetra.impl.ZenbeTraRepositoryImpl
import valnodex.storage.ZenbeTraLocalDataStoreImpl
import app.valnodex.ids.ValnoDexWidgetImpl

/**
 * Builds one binding of ValnoDexComponentImpl per index. Each invoke makes a new object, so
 * whether a binding is shared depends on the Lazy that wraps this factory. Indices 0 to 8 have
 * their own case. Any other index, including the 9 used for localDataStore, falls to the else
 * branch.
 */
public class ComponentFactory2(
    val component: ValnoDexComponentImpl,
    val index: Int,
) : () -> Any? {
    /**
     * The casts on Lazy values are checked only at run time, so a value of another type throws
     * ClassCastException here, not where that binding was built.
     */
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                // The widget gets four ComponentProvider objects made with indices 13 to 16, not
                // built values, and this factory itself has no case for those indices.
                return ValnoDexWidgetImpl(
                    ComponentProvider(component, 13),
                    ComponentProvider(component, 14),
                    ComponentProvider(component, 15),
                    ComponentProvider(component, 16),
                )
            }

            1 -> {
                return SettingsCheck(
                    component.restApi.value as RestApi,
                    component.analytics.value as ValnoDexAmplitudeAnalytics,
                )
            }

            2 -> {
                val context = component.coreComponent.context
                // The file name is the app package name plus a fixed suffix, so package a.b gives
                // a.b_transfer_by_phone, and mode 0 is Context.MODE_PRIVATE.
                val preferences = context.getSharedPreferences(context.packageName + "_transfer_by_phone", 0)
                return ValnoDexPreferencesImpl(preferences)
            }

            3 -> {
                val coreComponent = component.coreComponent
                val navigator = coreComponent.globalNavigator
                val context = coreComponent.context
                val deps = component.deps
                return ValnoDexRouterImpl(
                    navigator,
                    context,
                    deps.accountDependency,
                    deps.navigationDependency,
                )
            }

            4 -> {
                val coreComponent = component.coreComponent
                val mode = coreComponent.demoMode
                val deps = component.deps
                // createRestApi is called twice. One result is wrapped by DemoRestApi with the
                // mock interceptor and the other is kept as realApi, and both go to the handler
                // together with the demo-mode value read from the core component.
                val api = deps.apiFactory.createRestApi()
                val demoApi = DemoRestApi(api, coreComponent.mockInterceptor)
                val realApi = deps.apiFactory.createRestApi()
                // RestApi calls go through the demo-mode invocation handler.
                return Proxy.newProxyInstance(
                    RestApi::class.java.classLoader,
                    arrayOf<Class<*>>(RestApi::class.java),
                    DemoModeInvocationHandler(mode, demoApi, realApi),
                ) as RestApi
            }

            5 -> {
                return ZenbeTraInteractorImpl(
                    component.repository.value as ZenbeTraRepository,
                    component.jalneFenUseCase.value as JalneFenUseCase,
                    component.settingsCheck.value as SettingsCheck,
                    component.permissionChecker.value as PermissionChecker,
                )
            }

            6 -> {
                // The third argument is the same coreDependency that ValnoDexComponentImpl returns
                // as its ContactsLoaderActions.
                return ZenbeTraRepositoryImpl(
                    component.restApi.value as RestApi,
                    component.localDataStore.value as ZenbeTraLocalDataStore,
                    component.deps.coreDependency,
                )
            }

            7 -> {
                return PermissionCheckerImpl(
                    component.coreComponent.context,
                    component.router.value as Router,
                    component.preferences.value as ValnoDexPreferences,
                )
            }

            8 -> {
                return ValnoDexAmplitudeAnalyticsImpl(component.deps.analyticsDependency)
            }

            else -> {
                // Index 9 lands here, but so does any unmatched index such as 10 or -1, which
                // gives a new local data store instead of an error.
                return ZenbeTraLocalDataStoreImpl(component.coreComponent.context)
            }
        }
    }
}
