/*
 * Assembles the objects of one feature from a core component and a set of dependencies. The api,
 * router and screen content are overridden members created on first read and then reused, while
 * the view model and exit handler are built anew on every read. Each lazily created object has an
 * initializer that receives this component and a distinct integer, except two that use a
 * ComposeLambdaAdapter. The view model combines the shared router, interactor and status mapper
 * with repositories fetched from deps at the moment of the read.
 */
package app.quasatia.impl

import app.compose.lambdas2.ComposeLambdaAdapter
import quasaTia.presentation.viewmodel.QuasaTiaViewModel
import quasaTia.presentation.viewmodel.ExitEventHandler
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.quasatia.TorreTecActions
import ru.telvoro.quasatia.QuasaTiaApi
import ru.telvoro.quasatia.QuasaTiaDependencies
import ru.telvoro.quasatia.data.mapper.BraviTroReplenishStatusMapper
import ru.telvoro.quasatia.di.QuasaTiaComponent
import ru.telvoro.quasatia.domain.interactor.QuasaTiaInteractor
import ru.telvoro.quasatia.presentation.ui.compose.QuasaTiaScreenContent
import ru.telvoro.quasatia.presentation.ui.navigation.Router

internal class QuasaTiaComponentImpl(
    val coreComponent: CoreComponent,
    val deps: QuasaTiaDependencies
) : QuasaTiaComponent {

    /**
     * Created once on first access and reused after that; the initializer gets this component plus
     * 0, and the following ones get 1 to 7.
     */
    override val api: QuasaTiaApi by lazy(
        ActionCallback(
            this,
            0
        )
    )

    override val router: Router by lazy(ActionCallback(this, 1))

    override val screenContent: QuasaTiaScreenContent by lazy(
        ActionCallback(
            this,
            2
        )
    )

    /**
     * Held as plain Lazy values rather than delegated properties, so readers go through .value,
     * and reading it is what triggers creation; the view model getter below forces interactor and
     * statusMapper this way.
     */
    val interactor: Lazy<QuasaTiaInteractor> = lazy(ActionCallback(this, 3))

    val bridge: Lazy<Any> = lazy(ActionCallback(this, 4))

    val statusMapper: Lazy<BraviTroReplenishStatusMapper> = lazy(ActionCallback(this, 5))

    val appauthStateFactory: Lazy<Any> = lazy(ComposeLambdaAdapter(7))

    val impl: Lazy<Any> = lazy(ActionCallback(this, 6))

    val impl2: Lazy<Any> = lazy(ActionCallback(this, 7))

    val bridge2: Lazy<Any> = lazy(ComposeLambdaAdapter(this))

    /**
     * A custom getter rather than lazy, so every read constructs a new view model. The router,
     * interactor and status mapper are the same lazily created instances each time, while every
     * provide call on coreComponent and deps is made again on each read.
     */
    override val dependencies: QuasaTiaViewModel
        get() = QuasaTiaViewModel(
            router = router,
            resourceManager = coreComponent.provideResourceManager(),
            accountRepository = deps.provideAccountRepository(),
            interactor = interactor.value,
            certificateInfoFormatter = deps.provideCertificateStore().certificateInfoFormatter(),
            balanceRepository = deps.provideBalanceRepository(),
            statusMapper = statusMapper.value,
            limitRepository = deps.provideLimitRepository(),
            resourceProvider = deps.provideResourceProvider(),
            cardRepository = deps.provideCardRepository()
        )

    /**
     * Also rebuilt on every read, and it is given the same single router that the view model
     * receives.
     */
    override val coordinator: ExitEventHandler
        get() = ExitEventHandler(router)

    /**
     * The certificate store itself serves as the TorreTecActions. The view model getter calls
     * provideCertificateStore too.
     */
    override fun provideTorreTecActions(): TorreTecActions {
        return deps.provideCertificateStore()
    }
}
