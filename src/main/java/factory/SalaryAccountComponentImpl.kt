/*
 * Builds the salary-account feature's view models and the services they share. Shared objects
 * (API, widgets, router, repository, interactor, presentation mapper, clipboard manager) sit in
 * Kotlin lazy delegates whose initializers are SalaryAccountLazyFactory instances chosen by index.
 * Each is therefore created at most once, on first read, and typed as Any, so every use site casts
 * it back. The event bridge comes from SalaryAccountSharedFactory the same way, and each get
 * method returns a fresh view model wired to these shared instances.
 */
package factory

import android.content.ClipboardManager
import app.animation.ComposedHandler
import app.factory2.DependencyAdapter
import app.factory2.DependencyFactory
import app.salaryaccount.impl.ConfirmSalaryAccountImpl
import app.salaryaccount2.SalaryAccountTermsMapperImpl
import app.salaryaccount2.SalaryAccountTermsResponseMapper
import holder.StringHolder
import java.time.Clock
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.salaryaccount.SalaryAccountApi
import ru.telvoro.salaryaccount.SalaryAccountDependencies
import ru.telvoro.salaryaccount.di.SalaryAccountComponent
import ru.telvoro.salaryaccount.domain.interactor.SalaryAccountInteractor
import ru.telvoro.salaryaccount.domain.repo.SalaryAccountRepository
import ru.telvoro.salaryaccount.presentation.mapper.SalaryAccountPresentationMapper
import ru.telvoro.salaryaccount.presentation.navigation.Router
import ru.telvoro.salaryaccount.presentation.ui.compose.widgets.ExternalWidgets
import salaryaccount.demo.DemoAwareRestApi
import salaryaccount.presentation.viewmodel.ConfirmViaPhoneViewModel
import salaryaccount.presentation.viewmodel.SalaryAccountTermsViewModel
import salaryaccount.presentation.viewmodel.SalaryAccountViewModel
import salaryaccount.presentation.viewmodel.StatementReasonViewModel
import salaryaccount.presentation.viewmodel.StatementViewModel
import state.SharedEvents

class SalaryAccountComponentImpl(
    internal val coreComponent: CoreComponent,
    internal val deps: SalaryAccountDependencies
) : SalaryAccountComponent {

    /**
     * Built eagerly in the constructor, unlike the lazies below, so it already exists when the
     * factory's repository branch reads owner.dataMapper.
     */
    internal val dataMapper = DemoAwareRestApi(
        demoMode = coreComponent.demoMode,
        restApi = deps.getRemoteDataProvider(),
        deepLinkNavigator = coreComponent.deepLinkNavigator
    )

    /**
     * The index decides what the factory builds: 0 is the API, 1 widgets, 2 router, 3 repository,
     * 4 interactor, 5 presentation mapper, and 6 falls to the clipboard branch. The casts at each
     * use throw ClassCastException if this mapping and the factory's branches drift apart.
     */
    private val salaryAccountApiLazy = lazy(SalaryAccountLazyFactory(owner = this, index = 0))
    override val accountApi: SalaryAccountApi
        get() = salaryAccountApiLazy.value as SalaryAccountApi
    private val externalWidgetsLazy = lazy(SalaryAccountLazyFactory(owner = this, index = 1))
    override val externalWidgets: ExternalWidgets
        get() = externalWidgetsLazy.value as ExternalWidgets
    private val routerLazy = lazy(SalaryAccountLazyFactory(owner = this, index = 2))
    /**
     * Internal because the factory's interactor branch reads this lazy, so building the interactor
     * first builds the repository if it does not exist yet.
     */
    internal val repositoryLazy = lazy(SalaryAccountLazyFactory(owner = this, index = 3))
    private val interactorLazy = lazy(SalaryAccountLazyFactory(owner = this, index = 4))
    private val presentationMapperLazy = lazy(SalaryAccountLazyFactory(owner = this, index = 5))
    private val clipboardManagerLazy = lazy(SalaryAccountLazyFactory(owner = this, index = 6))
    /**
     * One lazy means StatementReasonViewModel and StatementViewModel receive the same SharedEvents
     * instance.
     */
    private val bridgeLazy = lazy(SalaryAccountSharedFactory(0))
    /**
     * Each call makes a new StatementReasonViewModel over the shared event bridge.
     */
    override fun getSalaryAccountNavigator(): StatementReasonViewModel = StatementReasonViewModel(bridgeLazy.value as SharedEvents)
    /**
     * DependencyFactory, its adapter and both mappers are new per call; only the router and the
     * eager dataMapper are shared.
     */
    override fun getAccountBalance(id: Long): SalaryAccountTermsViewModel {
        return SalaryAccountTermsViewModel(
            dataMapper = DependencyFactory(
                apiService = DependencyAdapter(dataMapper = dataMapper),
                mapper = SalaryAccountTermsResponseMapper()
            ),
            id = id,
            accountsRouter = routerLazy.value as Router,
            mapper = SalaryAccountTermsMapperImpl()
        )
    }
    /**
     * The interactor, mapper, router and clipboard are shared, but ConfirmSalaryAccountImpl and
     * its StringHolder are created anew for every view model.
     */
    override fun getAccountTerms(account: Account): SalaryAccountViewModel {
        return SalaryAccountViewModel(
            salaryAccount = account,
            accountInteractor = interactorLazy.value as SalaryAccountInteractor,
            mapper = presentationMapperLazy.value as SalaryAccountPresentationMapper,
            router = routerLazy.value as Router,
            clipboardManager = clipboardManagerLazy.value as ClipboardManager,
            notificationInteractor = NotificationInteractor.defaults,
            resourceManager = coreComponent.resourceManager,
            confirmSalaryAccountInteractor = ConfirmSalaryAccountImpl(
                repositoryLazy.value as SalaryAccountRepository,
                StringHolder().apply { value = "" }
            )
        )
    }
    /**
     * ComposedHandler is assembled per call from the remote, local and cache providers, and the
     * clock uses the system default zone.
     */
    override fun getAccountDetails(account: Account): StatementViewModel {
        return StatementViewModel(
            account = account,
            routerStatements = routerLazy.value as Router,
            resourceManager = coreComponent.resourceManager,
            interactorComponentStatements = interactorLazy.value as SalaryAccountInteractor,
            deviceFeatures = deps.stringResolver,
            hubBridge = bridgeLazy.value as SharedEvents,
            deviceFunctionality = ComposedHandler(
                networkActions = deps.remoteDataProvider,
                fileDownloaderActions = deps.localDataProvider,
                pdfViewerActions = deps.cacheProvider,
                resourceManager = coreComponent.resourceManager
            ),
            notificationInteractor = NotificationInteractor.defaults,
            clock = Clock.systemDefaultZone()
        )
    }
    /**
     * The whole Account is passed as salaryAccountId.
     */
    override fun getAccountOtp(account: Account, isDebitAccount: Boolean): ConfirmViaPhoneViewModel {
        return ConfirmViaPhoneViewModel(
            clipboardManager = clipboardManagerLazy.value as ClipboardManager,
            router = routerLazy.value as Router,
            salaryAccountId = account,
            isDebitAccount = isDebitAccount
        )
    }
}
