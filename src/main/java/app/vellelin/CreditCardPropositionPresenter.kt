/*
 * Presenter for the credit card proposition details screen that wires the view's click streams
 * when it is attached. Back and close both go back one step through the router, and button clicks
 * are subscribed but run no code. Each subscription is passed to addDisposable from BasePresenter.
 * The coroutine scope is created when the presenter is constructed, on the main dispatcher of the
 * injected provider.
 */
package app.vellelin

import app.dispatch9.CoroutinesDispatcherProvider
import presenter.BasePresenter
import ru.telvoro.businessmodel.proposition.OpenPropositionParams
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.zenmetra.mvp.CorePresenterView
import ru.telvoro.tellarex.AmplitudeActions
import ru.telvoro.tellarex.CarouselBannersActions
import ru.telvoro.tellarex.CcWalkinActions
import ru.telvoro.tellarex.PdfViewerActions
import ru.telvoro.tellarex.PropositionActions
import ru.telvoro.tellarex.TransactionBannersActions
import ru.telvoro.tellarex.domain.entity.TellaRexEntity
import ru.telvoro.tellarex.domain.interactor.TellaRexInteractor
import ru.telvoro.tellarex.presentation.navigation.Router
import ru.telvoro.tellarex.presentation.view.CreditCardPropositionDetailsView
import util.CommonUtils

class CreditCardPropositionPresenter(

    private val modelMapperCreditCard: CoreMapper,
    private val router: Router,
    private val resourceManager: ResourceManager,

    internal val interactor: TellaRexInteractor,
    private val pdfViewerActions: PdfViewerActions,
    private val propositionActions: PropositionActions,
    internal val amplitudeActions: AmplitudeActions,
    private val carouselBannersActions: CarouselBannersActions,
    internal val transactionBannersActions: TransactionBannersActions,
    private val ccWalkinActions: CcWalkinActions,

    dispatcherProvider: CoroutinesDispatcherProvider
) : BasePresenter() {

    /**
     * lateinit: reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var tellaRex: TellaRexEntity
    private var selectedOption: String? = null
    internal var openParams: OpenPropositionParams? = null

    /**
     * Built once per presenter from the provider's main dispatcher.
     */
    private val presenterScope = CommonUtils.createScope(dispatcherProvider.mainDispatcher)

    override fun onAttach(view: CorePresenterView) {
        // Unchecked cast: attaching any view that is not a CreditCardPropositionDetailsView throws
        // ClassCastException.
        val creditCardView = view as CreditCardPropositionDetailsView

        addDisposable(
            creditCardView.backClicks().subscribe {
                router.goBack()
            }
        )

        // Close behaves like back: both go back one step through the router.
        addDisposable(
            creditCardView.closeClicks().subscribe {
                router.goBack()
            }
        )

        // Button clicks are subscribed with an empty handler, so a tap has no effect.
        addDisposable(
            creditCardView.buttonClicks().subscribe {

            }
        )
    }
}
