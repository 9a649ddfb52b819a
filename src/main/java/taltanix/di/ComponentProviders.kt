/*
 * Builds each TaltaNix binding on demand for TaltaNixComponentImpl, choosing by index. Bindings
 * depend on each other through the component's lazy values. The repository reads apiRepository,
 * and the API receives references to four other bindings. The push interactor reads context and
 * config actions through TaltaNixComponentHolder, so that holder must hold a component before the
 * interactor is first built.
 */
package taltanix.di

import androidx.room.n0_2
import app.bridge4.TaggedWrapper
import app.misc.PushContextFactory
import notifications2.NotificationChannelsCreator
import app.push.TaltaNixApiImpl
import app.push.TaltaNixComponentHolder
import app.push.demo.DemoSwitchingPushRestApi
import app.push.init.PushSdkInteractorImpl
import app.push2.TaltaNixRepositoryImpl

/**
 * One Function0 serves every lazy binding of TaltaNixComponentImpl. providerIndex picks what
 * to build: 0 repository, 1 pushInteractor, 2 contextProvider, 3 apiRepository, and any other
 * index pushApi.
 */
class ComponentProviders(
    val component: TaltaNixComponentImpl,
    val providerIndex: Int
) : Function0<Any> {

    /**
     * Returns Any, and readers cast the result; changing what an index returns must match those
     * casts.
     */
    override fun invoke(): Any {
        return when (providerIndex) {
            0 -> {
                // Reading apiRepository.value builds index 3 first if needed, and the cast throws
                // if it is not a DemoSwitchingPushRestApi.
                val apiRepository = component.apiRepository.value as DemoSwitchingPushRestApi

                TaltaNixRepositoryImpl(
                    pushRestApi = apiRepository
                )
            }
            1 -> {
                // Context and configActions are read from TaltaNixComponentHolder's component,
                // not from this instance.
                val componentHolder = TaltaNixComponentHolder
                // TaltaNixComponentHolder.component must already be available when this binding is
                // first read.
                val context = componentHolder.component.context

                val deepLinkActions = componentHolder.component.configActions

                // The factory gets the application context derived from the holder's context, not
                // that context itself.
                val pushContextFactory  = PushContextFactory(
                    context = context.applicationContext,
                    deepLinkActions = deepLinkActions,
                )

                val preferences = component.coreComponent.corePreferences
                // The raw preferences are set as the value of a TaggedWrapper after it is built,
                // and the wrapper is what PushSdkInteractorImpl receives.
                val corePreferences = TaggedWrapper(5, false)
                corePreferences.value = preferences

                // appMediator receives dependencies.configActions and analyticsActions receives
                // dependencies.otpActions.
                val appMediator = component.dependencies.configActions
                val appCrashlyticsActions = component.coreComponent.crashlytics
                val analyticsActions = component.dependencies.otpActions

                PushSdkInteractorImpl(
                    pushContextFactory = pushContextFactory,
                    coreCorePreferencesActions = corePreferences,
                    appMediator = appMediator,
                    appCrashlyticsActions = appCrashlyticsActions,
                    analyticsActions = analyticsActions,
                )
            }
            2 -> {
                // The contextProvider binding is a NotificationChannelsCreator built from the core
                // context.
                val context = component.coreComponent.context

                NotificationChannelsCreator(context = context)
            }
            3 -> {
                // The default API and the factory for the mock API both come from the same
                // pushApiProvider. The mock is created with the core context, and the core
                // demoMode is passed in alongside both.
                val restApi = component.dependencies.pushApiProvider.restApi
                val pushRestApi = component.dependencies.pushApiProvider

                DemoSwitchingPushRestApi(
                    defaultApi = restApi,
                    mockRestApi = pushRestApi.createMockApi(
                        component.coreComponent.context
                    ),
                    demoMode = component.coreComponent.demoMode
                )
            }
            else -> {
                // Function references are passed rather than values, so these bindings are
                // resolved only when TaltaNixApiImpl reads them.
                TaltaNixApiImpl(
                    repository = component::repository,
                    scope = component.coreComponent.coroutineScope,
                    coroutineDispatcher = component.coreComponent.viewStateStore.coroutineStore,
                    pushInteractor = component::pushInteractor,
                    pushSdkInitializerProvider = component::contextProvider,
                    persistData = n0_2(component.dependencies, 9),
                    notificationRepository = component::notificationRepository,
                )
            }
        }
    }
}
