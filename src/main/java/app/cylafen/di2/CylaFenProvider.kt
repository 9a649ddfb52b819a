/*
 * A factory function keyed by factoryId, where each call constructs the object chosen by that id
 * from the dependencies of the CylaLiaComponentImpl module. Ids 0 to 18 pick specific routers,
 * analytics, repositories, interactors and helpers, and any other id falls back to
 * SignInfoAmplitudeAnalytics. Several entries read other module properties, such as restApi, the
 * repositories and profilingSessionStore. Those objects therefore come from the module when invoke
 * runs instead of being built here.
 */
package app.cylafen.di2

import app.analytics8.InvestProfileAnalytics
import app.analytics8.PaymentAmplitudeAnalytics
import app.analytics8.SignAmplitudeAnalytics
import app.analytics8.SignInfoAmplitudeAnalytics
import app.analytics.StrategyIiaAnalytics
import app.fendevia.AutoTestRestApi
import app.dialog.EmptyDialog
import app.dialog.ProfilingSessionStore
import app.screen.BottomSheetNavigatorImpl
import app.screen.StrategyRouter
import app.service.DemoModeInvocationHandler
import app.cylalia.bankaccounts.AccessViaEmailViewEventHandler
import app.cylalia.bankaccounts.BankAccountsInteractor
import app.cylalia.dissolve.StrategyDissolveInteractor
import app.cylalia.resources.AccountPositionAction
import app.universalbottomsheet.UniversalBottomSheetNavigatorImpl
import zalrera.survey2.SurveyAnswersEditor
import java.lang.reflect.Proxy
import repository.impl.BankAccountsRepositoryImpl
import repository.impl.ZalreRaSurveyRepositoryImpl
import repository.impl.StrategyDissolveRepositoryImpl
import repository.impl.StrategyRefillRepositoryImpl
import repository.impl.StrategyWithdrawalRepositoryImpl
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.rcapitalstrategyoperations.data.network.api.RestApi
import app.bridge3.AppComponent

internal class CylaFenProvider(
    private val module: CylaLiaComponentImpl,
    private val factoryId: Int,
) : () -> Any? {

    /**
     * The result is typed Any?, so the caller must cast it to the type its id produces. A wrong id
     * gives an object of another type rather than an error here.
     */
    override fun invoke(): Any? = when (factoryId) {
        // The lambdas defer reading the routers and the sign-option flag until
        // AccountPositionAction calls them, so each read sees the module's value at that moment.
        0 -> AccountPositionAction(
            { module.router },
            { module.accountServicesRouter },
            { module.accountPositionRouter },
            { module.dependencies.isNewSignOptionEnabled() },
        )

        1 -> SignAmplitudeAnalytics(module.dependencies.analytics)

        2 -> StrategyRouter(
            module.coreComponent.globalNavigator,
            module.bottomSheetNavigator,
            module.universalBottomSheetNavigator,
            module.coreComponent.context,
            module.dependencies.hostRouter,
            module.dependencies.paymentsRouter,
            module.dependencies.documentsRouter,
            module.coreComponent.resourceManager,
            module.dependencies.accountsRouter,
            module.dependencies.supportRouter,
            NotificationInteractor,
        )

        3 -> PaymentAmplitudeAnalytics(module.dependencies.analytics)

        4 -> {
            // The network component is requested before the shared NetworkApi is used
            module.dependencies.networkComponent
            // realArgument is the service that the shared network API creates for the RestApi
            // interface.
            val realArgument = AppComponent.getNetworkApi().createService(RestApi::class.java)
            val demoMode = module.coreComponent.demoMode
            val autoTestRestApi = AutoTestRestApi(module.coreComponent.deepLinkNavigator, realArgument)
            // The RestApi handed out is a dynamic proxy, so each interface method call goes to
            // DemoModeInvocationHandler. That handler gets the demo mode, the auto-test wrapper
            // and the real service.
            Proxy.newProxyInstance(
                RestApi::class.java.classLoader,
                arrayOf<Class<*>>(RestApi::class.java),
                DemoModeInvocationHandler(demoMode, autoTestRestApi, realArgument)
            ) as RestApi
        }

        5 -> InvestProfileAnalytics(
            module.dependencies.analytics,
            module.coreComponent.resourceManager
        )

        6 -> ProfilingSessionStore(module.coreComponent.coroutineDispatchers)

        7 -> UniversalBottomSheetNavigatorImpl(module.coreComponent.globalNavigator)

        8 -> BottomSheetNavigatorImpl(module.coreComponent.globalNavigator)

        // Repositories 9, 10, 12, 13 and 14 all share module.restApi instead of creating their own
        // service.
        9 -> BankAccountsRepositoryImpl(
            module.restApi,
            EmptyDialog()
        )

        10 -> StrategyRefillRepositoryImpl(module.restApi)

        11 -> AccessViaEmailViewEventHandler(
            module.router,
            module.dependencies.networkComponent,
            module.coreComponent.resourceManager
        )

        12 -> StrategyWithdrawalRepositoryImpl(module.restApi)

        13 -> StrategyDissolveRepositoryImpl(module.restApi)

        14 -> ZalreRaSurveyRepositoryImpl(
            module.restApi,
            module.profilingSessionStore,
        )

        // The interactors and the survey editor take their repositories from the module, so they
        // get whatever instances the module supplies for those properties.
        15 -> BankAccountsInteractor(
            module.bankAccountsRepository,
        )

        16 -> StrategyDissolveInteractor(
            module.strategyDissolveRepository,
        )

        17 -> SurveyAnswersEditor(
            module.defaultSurveyRepository,
        )

        18 -> StrategyIiaAnalytics(
            module.dependencies.analytics
        )

        else -> SignInfoAmplitudeAnalytics(module.dependencies.analytics)
    }
}
