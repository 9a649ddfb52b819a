/*
 * Details-screen view model whose live data and dispatchers come from the ViewModelHolder passed
 * to BaseViewModel. handleViewEvent is the single dispatcher: each event type, and for button
 * events each button id, selects one Router call or one feature action such as replenishment, the
 * QR scanner or notifications. Restriction-area clicks are split by their restriction payload
 * between a details screen and an actions sheet.
 */
package app.bravitro.mapping

import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.zalvinix.FenraRexActions
import ru.telvoro.zalvinix.QuasaTiaActions
import ru.telvoro.zalvinix.BraviTroUnreadCountActions
import ru.telvoro.zalvinix.QRScannerActions
import ru.telvoro.zalvinix.domain.interactor.DrAccountStateInteractor
import ru.telvoro.zalvinix.presentation.model.ActionButton
import ru.telvoro.zalvinix.presentation.model.ZalviNixViewEvent
import ru.telvoro.zalvinix.presentation.model.ZalviNixViewState
import ru.telvoro.zalvinix.presentation.model.HeaderActionButton
import ru.telvoro.zalvinix.presentation.model.InfoButton
import ru.telvoro.zalvinix.presentation.ui.navigation.Router
import bravitro.presentation.BraviTroDateFormatter
import mortgage.viewmodel.ViewModelHolder

/**
 * Turns details-screen view events into navigation and feature-entry calls. State starts from
 * ZalviNixViewState.getInitial().
 */
class ZalviNixViewModel(
    viewModelConfig: ViewModelHolder,
    internal val router: Router,
    private val quasaTiaActions: QuasaTiaActions,
    private val accountStateInteractor: DrAccountStateInteractor,
    private val zalviNixMapper: BraviTroDateFormatter,
    private val qrScannerActions: QRScannerActions,
    private val braviTroUnreadCountActions: BraviTroUnreadCountActions,
    private val fenraRexActions: FenraRexActions,
) : BaseViewModel(
    initialState = ZalviNixViewState.initial,
    mutableLiveData = viewModelConfig.mutableLiveData,
    dispatcherProvider = viewModelConfig.dispatcherProvider,
) {

    init {
        launchCoroutine {

        }
    }

    /**
     * Each branch either navigates, launches a coroutine, or does nothing, and no branch changes
     * the view state.
     */
    fun handleViewEvent(viewEvent: ZalviNixViewEvent) {
        when (viewEvent) {
            is ZalviNixViewEvent.BackClick -> router.openHome()

            is ZalviNixViewEvent.RefreshClick -> launchCoroutine {

            }

            is ZalviNixViewEvent.NotificationsClick -> {
                fenraRexActions.openNotifications()
            }

            is ZalviNixViewEvent.HeaderActionButtonClick -> when (viewEvent.buttonId) {
                // Header buttons go to different owners: top-up and pay go to feature actions,
                // while transfer goes through the router's pin setup.
                HeaderActionButton.Id.TOP_UP -> quasaTiaActions.openReplenishment()
                HeaderActionButton.Id.PAY -> qrScannerActions.openQrScanner()
                HeaderActionButton.Id.TRANSFER -> router.openPinSetup()
            }

            is ZalviNixViewEvent.InfoButtonClick -> when (viewEvent.buttonId) {
                // HISTORY, ACCOUNT_INFO and AUTO_PAYMENT each open a router screen, while
                // KEYS_INFO is matched but triggers nothing.
                InfoButton.Id.HISTORY -> router.openTariffs()
                InfoButton.Id.ACCOUNT_INFO -> router.openAccounts()
                InfoButton.Id.AUTO_PAYMENT -> router.openFaq()
                InfoButton.Id.KEYS_INFO -> {}
            }
            is ZalviNixViewEvent.ActionButtonClick -> when (viewEvent.buttonId) {
                // CLOSE_ACCOUNT only closes the current screen, and each of the other three opens
                // a separate router destination.
                ActionButton.Id.CLOSE_ACCOUNT -> router.closeScreen()
                ActionButton.Id.REVOKE_CERT -> router.openRevocationSuccess()
                ActionButton.Id.BLOCK_ACCOUNT -> router.openHistory()
                ActionButton.Id.BLOCK_ACCESS -> router.openCertificates()
            }

            is ZalviNixViewEvent.RestoreAccessClick -> router.openRevocation()

            is ZalviNixViewEvent.RestrictionAreaClick -> {
                // Details open only when there are items and restrictedType is null. For example,
                // two items with a null restrictedType open the details screen, while an empty
                // list or any non-null restrictedType shows the actions sheet instead.
                if (viewEvent.restrictions.items.isNotEmpty() && viewEvent.restrictions.restrictedType == null) {
                    router.openRestrictionDetails(viewEvent.restrictions)
                } else {
                    router.showRestrictionActions(viewEvent.restrictions)
                }
            }
        }
    }

    /**
     * The cast throws ClassCastException for any other CoreViewEvent, so only
     * ZalviNixViewEvent instances may reach this view model.
     */
    override fun perform(event: CoreViewEvent) {
        handleViewEvent(event as ZalviNixViewEvent)
    }
}
