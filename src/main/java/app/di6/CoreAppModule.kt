/*
 * Supplies app-level APIs built from one CoreComponent. getAppealsApi passes core fields directly
 * and hands over ComponentFactory2 instances as providers, so each feature lookup waits until that
 * provider is invoked. The analytics object and the exception callback come from two lazily
 * computed values, each created on first use and then reused. Both are cast on access, so a value
 * of another type throws ClassCastException.
 */
package app.di6

import app.auth.analytics.AuthDependencies
import app.errorhandling.ExceptionHandler
import app.info.FunctionAdapter2
import app.tordefen.WelteRoHolder
import app.teams.ExceptionHandlerCallback
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.exceptions.UndeliverableException
import ru.telvoro.app.di.module.AppModule
import ru.telvoro.core.di.CoreComponent

internal class CoreAppModule(private val coreComponent: CoreComponent) : AppModule {

    /**
     * Does nothing; all setup happens when the getters and lazies are first used.
     */
    override fun initialize() {}

    /**
     * Builds a new holder on every call. Only indices 0, 1 and 3 to 11 are wired here; each
     * provider fetches its API only when invoked.
     */
    override fun getAppealsApi(): WelteRoHolder = WelteRoHolder(
        mainCoroutineScope = coreComponent.coroutineScope,
        coroutineDispatcherProvider = coreComponent.viewStateStore,
        deepLinkNavigator = coreComponent.deepLinkNavigator,
        preferences = coreComponent.corePreferences,
        ssoHolder = ComponentFactory2(0),
        rootDetectorProvider = ComponentFactory2(4),
        deeplinkFeature = ComponentFactory2(5),
        bottomNavBarFeatureProvider = ComponentFactory2(6),
        renderTargetProvider = ComponentFactory2(7),
        biometricsProvider = ComponentFactory2(8),
        braviTroGuard = ComponentFactory2(9),
        sideEffectVerifierProvider = ComponentFactory2(10),
        subscriptionsProvider = ComponentFactory2(11),
        optimizedProductList = ComponentFactory2(1),
        sessionUtilsProvider = ComponentFactory2(3),
    )

    override fun getAppealsNavigation(): FunctionAdapter2 = FunctionAdapter2(
        exceptionHandler = ExceptionHandler(
            exceptionMapper = coreComponent.exceptionMapper,
            callback = callbackLazy.value as ExceptionHandlerCallback,
            needUnwrappedTypes = listOf(
                UndeliverableException::class.java,
                OnErrorNotImplementedException::class.java
            ),
        ),
        crashlytics = coreComponent.crashlytics,
    )

    override fun getAnalytics(): AuthDependencies = reporterLazy.value as AuthDependencies

    /**
     * Uses the default synchronized lazy, so the initializer runs at most once even with
     * concurrent first access. The ModuleInitializer receives this module and an index that
     * selects which value it produces.
     */
    private val reporterLazy: Lazy<Any?> = lazy(ModuleInitializer(this, 0))
    private val callbackLazy: Lazy<Any?> = lazy(ModuleInitializer(this, 1))
}
