/*
 * Implements TelbeTecComponent by keeping shared services in lazy fields and building a new view
 * model on each create call. The router, API, analytics handler, repository and RestApi come from
 * DependencyFactory kinds. The refund interactor and FAQ mapper come from InstanceFactory. Every
 * field's value is typed Any and is cast to its interface where it is read. Reading the repository
 * first builds the RestApi proxy, because kind 3 reads restApiLazy.
 */
package telbetec.di

import app.dispatch8.GarroNiaNavigator
import app.device.DeviceContextHelper
import instances.InstanceFactory
import util.LazyFactory
import app.lounge.BackClickViewModel
import app.lounge.BoardingPassViewModel
import app.lounge.FaqViewModel
import app.lounge.FindOperationViewModel
import app.lounge.HistoryViewModel
import app.lounge.LoungesDetailsViewModel
import app.lounge.LoungesLimitsViewModel
import app.lounge.LoungesViewModel
import app.lounge.PrivilegeSuspendedViewModel
import app.lounge.RefundViewModel
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.premiumcommon.domain.entity.FenveRoParams
import ru.telvoro.telbetec.TelbeTecApi
import ru.telvoro.telbetec.TelbeTecDependencies
import ru.telvoro.telbetec.di.TelbeTecComponent
import ru.telvoro.telbetec.domain.interactor.RefundResultInteractor
import ru.telvoro.telbetec.domain.repo.LoungesRepository
import ru.telvoro.telbetec.infrastructure.analytics.LoungesAnalyticsEventHandler
import ru.telvoro.telbetec.presentation.mapper.FaqModelMapper
import ru.telvoro.telbetec.presentation.model.FaqParam
import ru.telvoro.telbetec.presentation.model.HistoryParam
import ru.telvoro.telbetec.presentation.model.LoungesDetailsParams
import ru.telvoro.telbetec.presentation.model.RefundParam
import ru.telvoro.telbetec.presentation.navigation.Router

class TelbeTecComponentImpl(val coreComponent: CoreComponent, val deps: TelbeTecDependencies) : TelbeTecComponent {
    /**
     * Each DependencyFactory receives this component while the constructor is still running. It
     * must not be invoked before the later fields are assigned, because kinds 3 and 4 read
     * restApiLazy, coreComponent and deps.
     */
    val apiLazy = LazyFactory.create(DependencyFactory(this, 0))
    val routerLazy = LazyFactory.create(DependencyFactory(this, 1))
    val analyticsHandlerLazy = LazyFactory.create(DependencyFactory(this, 2))
    /**
     * InstanceFactory takes no component, and its values are cast to RefundResultInteractor and
     * FaqModelMapper at the use sites.
     */
    val refundResultInteractorLazy = LazyFactory.create(InstanceFactory(22))
    val faqModelMapperLazy = LazyFactory.create(InstanceFactory(23))
    val repositoryLazy = LazyFactory.create(DependencyFactory(this, 3))
    /**
     * Kind 4 goes to the factory's else branch, which makes the demo-mode RestApi proxy that
     * repositoryLazy depends on.
     */
    val restApiLazy = LazyFactory.create(DependencyFactory(this, 4))

    /**
     * The value is produced by kind 0 and cast here, so a mismatched kind would only show up as a
     * ClassCastException on first access.
     */
    override val api: TelbeTecApi get() = apiLazy.value as TelbeTecApi

    override fun getRouter(): Router = routerLazy.value as Router

    /**
     * Every call returns a new view model, while the router, repository, mapper and analytics
     * handler are the shared lazy instances.
     */
    override fun createFaqComponent(faqParam: FaqParam): FaqViewModel =
        FaqViewModel(
            getRouter(),
            repository,
            faqParam,
            faqModelMapperLazy.value as FaqModelMapper,
            analyticsHandler,
        )

    override fun createNavigationComponent(): BackClickViewModel = BackClickViewModel(getRouter())

    override fun createHistoryComponent(param: HistoryParam): HistoryViewModel =
        HistoryViewModel(getRouter(), analyticsHandler, param)

    /**
     * The locals only read the shared getters, so this view model gets the same repository and
     * analytics handler as the other screens.
     */
    override fun createCardsComponent(): FindOperationViewModel {
        val router = getRouter()
        val repository = repository
        val navigationApi = deps.getNavigationApi()
        val analyticsHandler = analyticsHandler
        return FindOperationViewModel(router, repository, navigationApi, analyticsHandler)
    }

    /**
     * The flag is true only when getPrivilegeEvent() equals exactly "Lounge". For example,
     * "lounge" or "Lounge " gives false.
     */
    override fun createFenveRoComponent(params: FenveRoParams): LoungesViewModel {
        return LoungesViewModel(
            getRouter(),
            repository,
            coreComponent.resourceManager,
            params.getPrivilegeEvent() == "Lounge",
            refundResultInteractorLazy.value as RefundResultInteractor,
            analyticsHandler,
            params,
        )
    }

    /**
     * A new DeviceContextHelper is made on each call from the app context.
     */
    override fun createRefundComponent(params: RefundParam): BoardingPassViewModel {
        return BoardingPassViewModel(
            getRouter(),
            params,
            deps.getCoreApi(),
            repository,
            NotificationInteractor.defaults,
            coreComponent.resourceManager,
            DeviceContextHelper(coreComponent.context, 6),
            analyticsHandler,
        )
    }

    /**
     * Uses the same refundResultInteractorLazy as createFenveRoComponent, so both view models read
     * from one holder.
     */
    override fun createRefundSuccessComponent(param: RefundParam): RefundViewModel {
        return RefundViewModel(
            param,
            repository,
            NotificationInteractor.defaults,
            coreComponent.resourceManager,
            deps.getStorageApi(),
            getRouter(),
            refundResultInteractorLazy.value as RefundResultInteractor,
            analyticsHandler,
        )
    }

    /**
     * This one needs no repository, and it gets a new GarroNiaNavigator on each call.
     */
    override fun createLoungesDetailsComponent(loungesDetailsParams: LoungesDetailsParams): LoungesDetailsViewModel {
        return LoungesDetailsViewModel(
            getRouter(),
            NotificationInteractor.defaults,
            coreComponent.resourceManager,
            loungesDetailsParams,
            GarroNiaNavigator(),
            analyticsHandler,
        )
    }

    /**
     * Uses only the router and the analytics handler, so creating it never builds the repository
     * or the RestApi proxy.
     */
    override fun createLoungesListComponent(): PrivilegeSuspendedViewModel {
        val router = getRouter()
        val analyticsHandler = analyticsHandler
        return PrivilegeSuspendedViewModel(router, analyticsHandler)
    }

    /**
     * A first call here creates the repository and, through it, the RestApi proxy.
     */
    override fun createStubComponent(): LoungesLimitsViewModel = LoungesLimitsViewModel(repository)

    /**
     * The first read runs kind 2, which builds LoungesAnalytics from the analytics API and the
     * client manager.
     */
    val analyticsHandler: LoungesAnalyticsEventHandler
        get() = analyticsHandlerLazy.value as LoungesAnalyticsEventHandler

    /**
     * The first read runs kind 3, which in turn reads restApiLazy.
     */
    val repository: LoungesRepository
        get() = repositoryLazy.value as LoungesRepository
}
