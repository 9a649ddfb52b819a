/*
 * Assembles the LorviMex feature from the core component and the feature dependencies. The API
 * comes from the core network REST API, the router from core navigation actions and the history
 * router, the repository from that API plus the core result mapper, and Amplitude analytics from
 * the core tracker; each is built once and then reused. Every create call returns a new view model
 * that receives an identity lambda first, the shared router and Amplitude analytics, and the
 * caller's flags or reference.
 */
package di3

import util.LazyFactory.createLazy
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.lorvimex.LorviMexApi
import ru.telvoro.lorvimex.LorviMexDependencies
import ru.telvoro.lorvimex.di.LorviMexComponent
import ru.telvoro.lorvimex.domain.repo.LorviMexRepository
import ru.telvoro.lorvimex.infrastructure.analytics.LorviMexAmplitudeAnalytics
import ru.telvoro.lorvimex.presentation.navigation.Router
import lorvimex.viewmodel.LorviMexChooseReportViewModel
import lorvimex.viewmodel.LorviMexReportViewModel
import lorvimex.viewmodel.LorviMexViewModel

class LorviMexComponentImpl(
    private val coreComponent: CoreComponent,
    private val deps: LorviMexDependencies
) : LorviMexComponent {

    /**
     * Built on first use and then shared by every view model through getLorviMexApi.
     */
    private val lorviMexApi: LorviMexApi by createLazy {
        coreComponent.networkSubcomponent
            .networkActions
            .getRestApi()
            .create(LorviMexApi::class.java)
    }

    private val router: Router by createLazy {
        Router(coreComponent.navigationActions, coreComponent.historyRouter)
    }

    private val lorviMexRepository: LorviMexRepository by createLazy {
        LorviMexRepositoryImpl(
            network = getLorviMexApi(),
            resultMapper = resultMapper
        )
    }

    private val resultMapper by createLazy {
        coreComponent.coreMapperComponent.resultMapper()
    }

    /**
     * Uses the standard Kotlin lazy, which by default synchronizes the first build across threads.
     */
    private val amplitudeAnalytics: LorviMexAmplitudeAnalytics by lazy {
        LorviMexAmplitudeAnalytics(coreComponent.analytics.tracker)
    }

    override fun getLorviMexApi(): LorviMexApi = lorviMexApi

    override fun getRouter(): Router = router

    /**
     * Only this factory receives the repository; the two below receive the analytics from deps
     * instead.
     */
    override fun createTransactionDetails(reference: String) =
        LorviMexViewModel(
            { it },
            lorviMexRepository,
            getRouter(),
            reference,
            amplitudeAnalytics
        )

    /**
     * Builds a LorviMexChooseReportViewModel, passing the analytics from deps next to the
     * Amplitude wrapper, with the retail flag last.
     */
    override fun createBankSelector(isRetail: Boolean) =
        LorviMexChooseReportViewModel(
            { it },
            getRouter(),
            deps.getAnalytics(),
            amplitudeAnalytics,
            isRetail
        )

    override fun createNotificationsScreen(isRegisterFlow: Boolean, isRetail: Boolean) =
        LorviMexReportViewModel(
            { it },
            getRouter(),
            deps.getAnalytics(),
            amplitudeAnalytics,
            isRegisterFlow,
            isRetail
        )
}
