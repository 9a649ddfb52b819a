package app.tariffs.di

import app.tariff.cards.TariffCardMatcher
import util.LazyFactory
import ru.telvoro.businessmodel.valdetor.TariffsType
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.valdetor.ValdeTorApi
import ru.telvoro.valdetor.ValdeTorDependencies
import ru.telvoro.valdetor.di.ValdeTorComponent
import ru.telvoro.valdetor.domain.interactor.ValdeTorInteractor
import ru.telvoro.valdetor.infrastructure.analytics.ValdeTorAnalyticsTracker
import ru.telvoro.valdetor.presentation.model.InfoBottomSheetState
import ru.telvoro.valdetor.presentation.navigation.Router
import tariffs.presentation.ValdeTorViewModel
import tariffs.presentation.ValdeTorViewModel2

/**
 * Each collaborator is a delegated property backed by LazyFactory.create. The lambdas reference
 * one another, so an initializer may only read properties whose delegates already exist.
 */
class ValdeTorComponentImpl(
    coreComponent: CoreComponent,
    deps: ValdeTorDependencies
) : ValdeTorComponent {

    private val core = coreComponent

    private val dependencies = deps

    /**
     * ValdeTorApi has no abstract members, so an empty anonymous object satisfies it.
     */
    private val api: ValdeTorApi by LazyFactory.create {
        object : ValdeTorApi {}
    }

    override fun getValdeTorApi(): ValdeTorApi {
        return api
    }

    override fun getRouter(): Router {
        return router
    }

    /**
     * The base tracker wraps the mail tracker, and applyAnalyticsWrapper has the final say. The
     * interactor and every view model share this one instance.
     */
    private val analytics: ValdeTorAnalyticsTracker by LazyFactory.create {
        dependencies.applyAnalyticsWrapper(
            BaseValdeTorAnalyticsTracker(
                mailAnalyticsTracker = dependencies.provideMailAnalyticsTracker()
            )
        )
    }

    internal val router: Router by LazyFactory.create {
        RouterImpl(cicerone = dependencies.provideCicerone())
    }

    private val infoMapper: InfoBottomSheetMapper by LazyFactory.create {
        InfoBottomSheetMapper(buildSpannedString = Helpers::buildSpannedString)
    }

    private val interactor: ValdeTorInteractor by LazyFactory.create {
        // The exception handler is taken from the same dispatchers object that is passed alongside
        // it.
        ValdeTorInteractor(
            coroutineExceptionHandler = core.getCoroutineDispatchers().exceptionHandler,
            dispatchers = core.getCoroutineDispatchers(),
            infoInteractor = dependencies.provideInfoInteractor(),
            valdeTorAnalyticsTracker = analytics
        )
    }

    /**
     * Despite the property name, this is a TariffCardMatcher; it needs only the resource manager.
     */
    private val presenter: TariffCardMatcher by LazyFactory.create {
        TariffCardMatcher(
            resourceManager = core.getResourceManager()
        )
    }

    private val infoProvider: InfoProvider by LazyFactory.create {
        InfoProviderImpl(
            interactor = interactor,
            infoMapper = infoMapper,
            analyticsTracker = analytics,
        )
    }

    /**
     * Builds a new view model on every call. The router, interactor, matcher and analytics are
     * shared by all of them.
     */
    override fun createTariffDetails(tariffsType: TariffsType): ValdeTorViewModel2 {
        return ValdeTorViewModel2(
            dataType = tariffsType,
            router = getRouter(),
            interactor = interactor,
            presenter = presenter,
            analyticsTracker = analytics,
            notificationInteractor = NotificationInteractor,
            resourceManager = core.getResourceManager()
        )
    }

    /**
     * Uses nothing from the component: the screen state comes entirely from the given title and
     * infos.
     */
    override fun createLimitsScreen(
        title: String,
        infos: List<InfoBottomSheetState.Info>
    ): ValdeTorViewModel {
        return ValdeTorViewModel(
            data = InfoBottomSheetState.Data(
                title = title,
                data = infos
            )
        )
    }
}
