package mirelix.di

import app.mirelix.enummap.ResourceWrapperA
import app.mirelix.enummap.ResourceWrapperB
import app.mirelix.enummap.ResourceWrapperC
import app.mirelix.enummap.ResourceWrapperE
import app.mirelix.setlimit.MireLixViewModel
import app.mirelix.setlimit.MireLixWidgetViewModel
import app.mirelix.setlimit.SetLimitViewModel
import util.LazyFactory
import app.text2.ResourceManagerStub
import ru.telvoro.mirelix.MireLixApi
import ru.telvoro.mirelix.MireLixDependencies
import ru.telvoro.mirelix.di.MireLixComponent
import ru.telvoro.mirelix.domain.entity.SetLimitParams
import ru.telvoro.mirelix.domain.interactor.MireLixInteractor
import ru.telvoro.mirelix.presentation.infrastructure.analytics.MireLixAnalyticsTracker
import ru.telvoro.mirelix.presentation.navigation.Router
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.notification.NotificationInteractor

/**
 * Компонента модуля Карточные лимиты.
 *
 * @param coreComponent ядро приложения
 * @param deps зависимости
 */
class MireLixComponentImpl(
    val coreComponent: CoreComponent, val deps: MireLixDependencies
) : MireLixComponent {

    /**
     * Each index here must match the MireLixFactory branch, or the cast at the first .value
     * throws ClassCastException. The names don't describe the contents. restApiLazy holds the
     * repository and apiProviderLazy the RestApi proxy. limitsStoreLazy, limitsGatewayLazy and
     * limitsServiceLazy hold ResourceWrapperC, A and B, and setLimitUseCaseLazy holds
     * ResourceWrapperE.
     */
    private val mireLixApiLazy = LazyFactory.create(MireLixFactory(this, 0))
    val routerLazy = LazyFactory.create(MireLixFactory(this, 1))
    /**
     * restApiLazy and apiProviderLazy are public because MireLixFactory reads them for indices
     * 6 and 2.
     */
    val restApiLazy = LazyFactory.create(MireLixFactory(this, 2))
    private val limitsStoreLazy = LazyFactory.create(MireLixFactory(this, 3))
    private val limitsGatewayLazy = LazyFactory.create(MireLixFactory(this, 4))
    private val limitsServiceLazy = LazyFactory.create(MireLixFactory(this, 5))
    private val limitsInteractorLazy = LazyFactory.create(MireLixFactory(this, 6))
    private val setLimitUseCaseLazy = LazyFactory.create(MireLixFactory(this, 7))
    val apiProviderLazy = LazyFactory.create(MireLixFactory(this, 8))
    private val analyticsTrackerLazy = LazyFactory.create(MireLixFactory(this, 9))

    override val mireLixApi: MireLixApi get() {
        return mireLixApiLazy.value as MireLixApi
    }

    /**
     * Each call creates a new view model for the given maxLimit. The dependencies are taken from
     * the shared lazy holders.
     */
    override fun mireLixViewModel(maxLimit: Long): MireLixViewModel {
        return MireLixViewModel(
            maxLimit,
            limitsInteractorLazy.value as MireLixInteractor,
            NotificationInteractor.defaults,
            limitsServiceLazy.value as ResourceWrapperB,
            limitsStoreLazy.value as ResourceWrapperC,
            coreComponent.resourceManager,
            routerLazy.value as Router,
            analyticsTrackerLazy.value as MireLixAnalyticsTracker
        )
    }

    /**
     * Unlike mireLixViewModel, this one takes ResourceWrapperA and no notification or resource
     * manager.
     */
    override fun mireLixWidgetViewModel(maxLimit: Long): MireLixWidgetViewModel {
        return MireLixWidgetViewModel(
            maxLimit,
            limitsInteractorLazy.value as MireLixInteractor,
            limitsGatewayLazy.value as ResourceWrapperA,
            routerLazy.value as Router,
            analyticsTrackerLazy.value as MireLixAnalyticsTracker
        )
    }

    /**
     * coreComponent.resourceManager is passed both directly and wrapped in ResourceManagerStub.
     */
    override fun setLimitViewModel(params: SetLimitParams): SetLimitViewModel {
        return SetLimitViewModel(params, limitsInteractorLazy.value as MireLixInteractor, setLimitUseCaseLazy.value as ResourceWrapperE, ResourceManagerStub(3, coreComponent.resourceManager), routerLazy.value as Router, coreComponent.resourceManager, NotificationInteractor.defaults)
    }
}
