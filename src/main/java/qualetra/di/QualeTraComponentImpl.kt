/*
 * Builds the installment feature's object graph by hand from the core component and the feature's
 * dependencies. Nearly every object sits in a lazy holder, so it is created on first access and
 * then shared. getApi and createInstallment are the entry points. Declaration order matters only
 * for setupStateHolder, the one object created eagerly.
 */
package qualetra.di

import accountselection.AccountSelectionCellMapperImpl
import accountselectionstate.AccountSelectionStateMapperImpl
import common.ProviderKeys
import demomode.SwitchableRestApiInvocationHandler
import installmentanalytics.AnalyticsEventHandlerImpl
import app.qualetra.QualeTraV2ApiImpl
import installmentdemo.DemoRestApi
import installmenterror.ErrorStateGeneratorImpl
import app.valvorix.mapper.InstallmentExceptionMapperImpl
import app.installment.setup.ValvoRixInteractorImpl
import installmentnavigation.RouterImpl
import qualetra.repository.QualeTraRepositoryImpl
import app.mvvm.store.ValvoRixViewModel
import valvorix.ValvoRixScreenStateMapperImpl
import valvorix.ScreenContentMapperImpl
import valvorix.SetupStateHolder
import valvorix.SuccessScreenParamsMapperImpl
import app.bridge3.ServiceLocator2
import ru.telvoro.ccinstallmentv2.QualeTraV2Api
import ru.telvoro.ccinstallmentv2.QualeTraV2Dependencies
import ru.telvoro.ccinstallmentv2.data.network.api.RestApi
import ru.telvoro.ccinstallmentv2.di.QualeTraComponent
import ru.telvoro.ccinstallmentv2.domain.interactor.ValvoRixInteractor
import ru.telvoro.ccinstallmentv2.domain.repo.QualeTraRepository
import ru.telvoro.ccinstallmentv2.infrastructure.analytics.AnalyticsEventHandler
import ru.telvoro.ccinstallmentv2.presentation.mapper.valvorix.ValvoRixScreenContentMapper
import ru.telvoro.ccinstallmentv2.presentation.mapper.valvorix.ValvoRixScreenStateMapper
import ru.telvoro.ccinstallmentv2.presentation.mapper.valvorix.SuccessScreenParamsMapper
import ru.telvoro.ccinstallmentv2.presentation.mapper.valvorix.accountselection.AccountSelectionCellMapper
import ru.telvoro.ccinstallmentv2.presentation.mapper.valvorix.exception.ErrorStateGenerator
import ru.telvoro.ccinstallmentv2.presentation.mapper.valvorix.exception.InstallmentExceptionMapper
import ru.telvoro.ccinstallmentv2.presentation.navigation.Router
import ru.telvoro.core.di.CoreComponent
import java.lang.reflect.Proxy

internal class QualeTraComponentImpl(
    private val coreComponent: CoreComponent,
    private val deps: QualeTraV2Dependencies,
) : QualeTraComponent {

    /**
     * The API gets lambdas instead of instances, so the repository and router are only built when
     * the API first uses them.
     */
    private val apiLazy = lazy<QualeTraV2Api> {
        QualeTraV2ApiImpl({ repositoryLazy.value }, { routerLazy.value })
    }

    internal val routerLazy = lazy<Router> {
        RouterImpl(
            coreComponent.context,
            coreComponent.globalNavigator,
            deps.navigationApi,
            deps.router,
        )
    }

    /**
     * The repository wraps the proxied RestApi, so every repository call goes through the
     * demo-mode switch.
     */
    internal val repositoryLazy = lazy<QualeTraRepository> {
        QualeTraRepositoryImpl(
            restApiLazy.value,
        )
    }
    /**
     * The interactor shares the same repository instance that the API's provider returns.
     */
    private val interactorLazy = lazy<ValvoRixInteractor> {
        ValvoRixInteractorImpl(
            coreComponent.viewStateStore,
            repositoryLazy.value,
        )
    }
    private val accountCellMapperLazy = lazy<AccountSelectionCellMapper> {
        AccountSelectionCellMapperImpl(
            coreComponent.resourceManager,
        )
    }

    /**
     * This is created eagerly and reads accountCellMapperLazy.value while the component is
     * constructed. That lazy must stay declared above this line, or its field would still be null
     * here.
     */
    private val setupStateHolder: SetupStateHolder = SetupStateHolder(
        coreComponent.resourceManager,
        AccountSelectionStateMapperImpl(),
        accountCellMapperLazy.value,
    )
    /**
     * The screen content mapper gets the single setupStateHolder instance, so its state is shared
     * for the life of the component.
     */
    private val screenContentMapperLazy = lazy<ValvoRixScreenContentMapper> {
        ScreenContentMapperImpl(
            coreComponent.resourceManager,
            setupStateHolder,
        )
    }
    private val errorStateGeneratorLazy = lazy<ErrorStateGenerator> {
        ErrorStateGeneratorImpl(
            coreComponent.resourceManager,
        )
    }
    /**
     * The error state generator is the same instance used by the exception mapper below.
     */
    private val screenStateMapperLazy = lazy<ValvoRixScreenStateMapper> {
        ValvoRixScreenStateMapperImpl(
            screenContentMapperLazy.value,
            errorStateGeneratorLazy.value,
        )
    }

    private val restApiLazy = lazy<RestApi> {
        val demoMode = coreComponent.demoMode
        // The demo API also receives the real network API and the deep-link navigator.
        val mockedApi = DemoRestApi(deps.network.restApi, coreComponent.deepLinkNavigator)
        val restApi = deps.network.restApi
        // Both APIs sit behind one proxy that is handed the current demo mode
        val proxyInstance = Proxy.newProxyInstance(
            RestApi::class.java.classLoader,
            arrayOf(RestApi::class.java),
            SwitchableRestApiInvocationHandler(
                demoMode,
                mockedApi,
                restApi,
            ),
        )
        return@lazy proxyInstance as RestApi
    }

    private val exceptionMapperLazy = lazy<InstallmentExceptionMapper> {
        // ServiceLocator2 is queried on first use of the exception mapper, not when the component
        // is created.
        InstallmentExceptionMapperImpl(
            errorStateGeneratorLazy.value,
            ServiceLocator2.get(ProviderKeys.ERROR_TRACKER),
        )
    }

    private val successParamsMapperLazy = lazy<SuccessScreenParamsMapper> {
        SuccessScreenParamsMapperImpl(coreComponent.resourceManager)
    }

    private val analyticsHandlerLazy = lazy<AnalyticsEventHandler> {
        AnalyticsEventHandlerImpl(deps.storage)
    }

    /**
     * Every call returns the same API instance.
     */
    override fun getApi(): QualeTraV2Api = apiLazy.value

    override fun createInstallment(
        entryPoint: String,
        transactionId: String?,
    ): ValvoRixViewModel {
        // Each call creates a new view model, but its mappers, interactor, router and analytics
        // handler are the component's shared lazy instances. transactionId may be null.
        return ValvoRixViewModel(
            entryPoint,
            transactionId,
            interactorLazy.value,
            screenStateMapperLazy.value,
            exceptionMapperLazy.value,
            routerLazy.value,
            coreComponent.resourceManager,
            successParamsMapperLazy.value,
            analyticsHandlerLazy.value,
            deps.resources,
        )
    }

}
