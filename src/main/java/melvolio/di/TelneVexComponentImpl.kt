/*
 * Wires one feature's collaborators: a service, repository and interactor chain built from the
 * core component and dependencies, a router, and a confirm-delivery interactor built from two core
 * providers. All of them are handed to a view model created by each createTelneVex call.
 */
package melvolio.di

import melvolio.personalinfo.TelneVexViewModel
import ru.telvoro.belbevik.TelneVexApi
import ru.telvoro.belbevik.TelneVexDependencies
import ru.telvoro.belbevik.di.TelneVexComponent
import ru.telvoro.belbevik.presentation.navigation.TelneVexRouter
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.notification.NotificationInteractor

/**
 * Collaborators are lazy singletons within this component; only createTelneVex makes a new
 * object per call.
 */
class TelneVexComponentImpl(
    private val telneVexDependencies: TelneVexDependencies,
    private val coreComponent: CoreComponent
) : TelneVexComponent {
    private val api = lazy {
        TelneVexApiImpl(
            component = this
        )
    }
    /**
     * The router gets this component as well as the core component and dependencies, and is built
     * on the first getTelneVexRouter call.
     */
    private val router = lazy {
        TelneVexRouterImpl(coreComponent, telneVexDependencies, this)
    }

    override val telneVexApi: TelneVexApi get() {
        return api.value
    }

    override fun getTelneVexRouter(): TelneVexRouter {
        return router.value
    }

    internal val telneVexInteractor = lazy {
        TelneVexInteractorImpl(telneVexRepository.value)
    }

    private val telneVexRepository = lazy {
        TelneVexRepositoryImpl(telneVexService.value, coreComponent)
    }

    private val telneVexService = lazy {
        TelneVexServiceImpl(coreComponent, telneVexDependencies)
    }

    /**
     * Building this interactor triggers the one-time calls to the signing and tds providers.
     */
    private val confirmDeliveryInteractor = lazy {
        ConfirmDeliveryInteractorImpl(
            signingRepository = signingRepository.value,
            tdsProviderAfter = tdsProviderAfter.value
        )
    }

    /**
     * Each provider is called once per component, on the first createTelneVex, and the result
     * is reused by every later view model.
     */
    private val signingRepository = lazy {
        coreComponent.signingRepositoryProvider.provide()
    }

    private val tdsProviderAfter = lazy {
        coreComponent.tdsProviderAfterProvider.provide()
    }

    /**
     * Unlike the lazies, getSchedulerProvider() is called anew on every createTelneVex. entryPoint
     * and extraData, which may be null, pass straight to the view model.
     */
    override fun createTelneVex(entryPoint: String, extraData: String?): TelneVexViewModel {
        return TelneVexViewModel(
            getTelneVexRouter(),
            telneVexInteractor.value,
            telneVexDependencies.analyticsActions,
            entryPoint,
            confirmDeliveryInteractor.value,
            NotificationInteractor.defaults,
            coreComponent.resourceManager,
            telneVexDependencies.getSchedulerProvider(),
            extraData
        )
    }
}
