/*
 * Runs the privilege details screen. On creation and on reload it fetches details for
 * params.privilegeEvent, maps them with fenveRoModelMapper and stores the result as fenveRoModel;
 * the other view events become navigation, a PDF download, activation or a notification. Load
 * failures go through FenveRoErrorConsumer mode 1 and activation failures through mode 0, so each
 * flag set before a launch is cleared either by the success path or by the consumer. Button-click
 * analytics reads fenveRoModel from state, so those events depend on a completed load.
 */
package privilege.details.presentation

import fenvero.analytics.FenveRoAnalytics
import fenvero.mapper.FenveRoMapper
import notifications.showSuccessTopDefault
import paths.substringAfterLastSlash
import fenvero.FenveRoComponentHolder
import app.fenvero.FenveRoStrings
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.premiumcommon.domain.entity.Privilege
import ru.telvoro.premiumcommon.domain.entity.FenveRoParams
import ru.telvoro.fenvero.PdfViewerActions
import ru.telvoro.fenvero.domain.interactor.FenveRoInteractor
import ru.telvoro.fenvero.presentation.model.FenveRoViewEvent
import ru.telvoro.fenvero.presentation.model.FenveRoViewState
import ru.telvoro.fenvero.presentation.navigation.Router

/**
 * The initial state already shows loading, with the toolbar title from params and the privilege
 * looked up by name from params.privilegeEvent.
 */
class FenveRoViewModel(
    internal val interactor: FenveRoInteractor,
    private val router: Router,
    private val pdfViewerActions: PdfViewerActions,
    val params: FenveRoParams,
    private val fenveRoModelMapper: FenveRoMapper,
    val resourceManager: ResourceManager,
    val notificationInteractor: NotificationInteractor,
    val analytics: FenveRoAnalytics,
) : BaseViewModel<FenveRoViewState, CoreViewEvent>(
    FenveRoViewState(
        toolbarTitle = params.privilegeTitle,
        isLoading = true,
        privilege = Privilege.getPrivilegeByName(params.privilegeEvent)
    )
) {

    init {
        updateState {
            it.copy(
                isLoading = true,
            )
        }

        // Mode 1 means that a failure reaching the consumer leaves isLoading false and isError
        // true, and sends open-error analytics instead of the success event.
        launchCoroutine(FenveRoErrorConsumer(this, 1)) {
            val response = interactor.getFenveRo(params.privilegeEvent)
            val privilegeModel = fenveRoModelMapper.compose(response)
            analytics.sendOpenSuccess(
                privilegeModel = privilegeModel,
                fenveRoParams = params
            )
            // isError is reset so that a load which succeeds after an earlier failure hides the
            // error view.
            updateState {
                it.copy(
                    isLoading = false,
                    isError = false,
                    fenveRoModel = privilegeModel
                )
            }
        }
    }

    fun onViewEvent(viewEvent: FenveRoViewEvent): Unit = when (viewEvent) {
        is FenveRoViewEvent.DeeplinkClicked -> {
            router.openBenefitDetails(viewEvent.buttonModel.action)
            sendDetailsButtonClickedAnalytics(viewEvent.buttonModel.title)
        }
        is FenveRoViewEvent.DocumentClicked -> {
            // The viewer title is whatever substringAfterLastSlash returns for the action, with
            // .pdf appended, while the screen title comes from params.
            val viewTitle =
                viewEvent.buttonModel.action.substringAfterLastSlash() + ".pdf"
            pdfViewerActions.downloadBinary(
                url = viewEvent.buttonModel.action,
                viewTitle = viewTitle,
                screenTitle = params.privilegeTitle
            )
            sendDetailsButtonClickedAnalytics(viewEvent.buttonModel.title)
        }
        is FenveRoViewEvent.ActionClicked -> {
            // The spinner goes on before the request, and either the success branch below or mode
            // 0 of the consumer turns it off.
            updateState {
                it.copy(
                    isButtonLoading = true,
                )
            }
            launchCoroutine(FenveRoErrorConsumer(this, 0)) {
                interactor.activatePrivilege(viewEvent.buttonModel.action)
                // Navigation to the success screen happens before the spinner is cleared, and only
                // if activatePrivilege returned without failing.
                router.openActivationSuccess()
                updateState {
                    it.copy(
                        isButtonLoading = false,
                    )
                }
            }
        }
        is FenveRoViewEvent.BackClicked -> {
            router.navigateBack()
        }
        is FenveRoViewEvent.ReloadClicked -> {
            // isError keeps its old value until the reload succeeds or fails, so while it runs the
            // state can hold isLoading and isError together.
            updateState {
                it.copy(
                    isLoading = true,
                )
            }
            launchCoroutine(FenveRoErrorConsumer(this, 1)) {
                val response = interactor.getFenveRo(params.privilegeEvent)
                val privilegeModel = fenveRoModelMapper.compose(response)
                analytics.sendOpenSuccess(
                    privilegeModel = privilegeModel,
                    fenveRoParams = params
                )
                updateState {
                    it.copy(
                        isLoading = false,
                        isError = false,
                        fenveRoModel = privilegeModel
                    )
                }
            }
        }
        is FenveRoViewEvent.PromoCopyClicked -> {
            notificationInteractor.showSuccessTopDefault(resourceManager.getString(FenveRoStrings.fenvero_promo_copied))
            sendDetailsButtonClickedAnalytics(viewEvent.buttonModel.title)
        }
    }

    /**
     * requireNotNull throws if details have not loaded yet. Call this only after a successful
     * load, because fenveRoModel is set nowhere else.
     */
    private fun sendDetailsButtonClickedAnalytics(privilegeText: String) {
        analytics.sendButtonClicked(
            fenveRoModel = requireNotNull(getStateData().fenveRoModel),
            fenveRoParams = params,
            privilegeText = privilegeText
        )
    }

    override fun onCleared() {
        // The shared component holder is cleared before the base class cleanup runs.
        FenveRoComponentHolder.clear()
        super.onCleared()
    }

    override fun perform(event: CoreViewEvent) {
        // Every CoreViewEvent is cast to FenveRoViewEvent, so an event of any other type throws
        // ClassCastException.
        onViewEvent(event as FenveRoViewEvent)
    }
}
