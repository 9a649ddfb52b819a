/*
 * Drives the welcome screen of the account-opening flow. On creation it fetches the landing data.
 * If the client id is non-empty, it continues from the saved form step or routes to a status
 * screen based on the saved status. Otherwise it shows the landing state and logs an analytics
 * view event. handleEvent reads the same accountsInfo field, so CONTINUE needs the initial fetch
 * to have finished. FILL_FORM saves the client's contacts, fetches again and opens the account
 * cards. All background work goes through launchCoroutine with the one coroutineQueue instance.
 */
package app.openaccount.welcome

import app.connection.StringUtils
import app.mortgage.occupation.ErrorConsumer
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.lanroria.AmplitudeActions
import ru.telvoro.lanroria.ConfigsActions
import ru.telvoro.lanroria.IxberixActions
import ru.telvoro.lanroria.domain.entity.AccountsInfoEntity
import ru.telvoro.lanroria.domain.entity.LandingEntity
import ru.telvoro.lanroria.domain.repo.LanroRiaRepository
import ru.telvoro.lanroria.presentation.model.status.AccountOpenedScreenModel
import ru.telvoro.lanroria.presentation.model.status.CheckingScreenModel
import ru.telvoro.lanroria.presentation.model.status.DeclinedScreenModel
import ru.telvoro.lanroria.presentation.model.status.ErrorScreenModel
import ru.telvoro.lanroria.presentation.model.welcome.ContinueStepEnum
import ru.telvoro.lanroria.presentation.navigation.Router
import ru.telvoro.lanroria.presentation.viewmodel.welcome.WelcomeEvent
import tracking.AnalyticsDelegate
import ru.telvoro.lanroria.presentation.viewmodel.welcome.ContinueState

class WelcomeViewModel(
    private val repository: LanroRiaRepository,
    internal val router: Router,
    private val clientManager: ClientManager,
    private val ixberixActions: IxberixActions,
    private val configsActions: ConfigsActions,
    private val analytics: AnalyticsDelegate
) : BaseViewModel() {

    /**
     * The same instance is passed to every launchCoroutine call in this class.
     */
    private val coroutineQueue = ErrorConsumer(this, 25)
    /**
     * Stays null until fetchLandingPage returns. Until then, the requireNotNull calls that read it
     * throw.
     */
    private var accountsInfo: AccountsInfoEntity? = null

    init {
        launchCoroutine(coroutineQueue) {
            // Idle state is shown while the landing page loads.
            updateState(IdleWelcomeState)
            accountsInfo = repository.fetchLandingPage()
            // A null or empty client id takes the landing branch below.
            if (StringUtils.isNotEmpty(accountsInfo?.clientId)) {
                // Any step other than FORM or STATUS, including a null step, opens the generic
                // error screen.
                when (accountsInfo?.step) {
                    // The saved form step decides which step the application continues from
                    AccountsInfoEntity.StepEnum.FORM -> updateState(
                        when (accountsInfo?.ronlineAccountOpeningFormData?.currFullFormStep) {
                            "7" -> ContinueState(ContinueStepEnum.TARIFF_STEP)
                            "8" -> ContinueState(ContinueStepEnum.SIGN_STEP)
                            else -> ContinueState(ContinueStepEnum.FORM_STEP)
                        }
                    )
                    // A null status, or any status not listed, falls to the plain checking screen.
                    AccountsInfoEntity.StepEnum.STATUS -> when (accountsInfo?.accountStatusHistory?.status) {
                        // A missing phone makes requireNotNull throw inside the coroutine, instead
                        // of opening the screen.
                        AccountsInfoEntity.AccountStatusHistory.StatusEnum.APPROVED -> router.openStatusScreen(
                            AccountOpenedScreenModel(requireNotNull(accountsInfo?.ronlineAccountOpeningFormData?.phone))
                        )
                        AccountsInfoEntity.AccountStatusHistory.StatusEnum.DECLINED -> router.openStatusScreen(
                            DeclinedScreenModel
                        )
                        // CREATED and PENDING differ from the fallback only by setting the
                        // card-details question flag.
                        AccountsInfoEntity.AccountStatusHistory.StatusEnum.CREATED,
                        AccountsInfoEntity.AccountStatusHistory.StatusEnum.PENDING -> router.openStatusScreen(
                            CheckingScreenModel(
                                isCardDetailsQuestionRequired = true,
                                statusText = accountsInfo?.displayedStatusComment
                            )
                        )
                        else -> router.openStatusScreen(
                            CheckingScreenModel(
                                statusText = accountsInfo?.displayedStatusComment
                            )
                        )
                    }
                    else -> router.openStatusScreen(ErrorScreenModel())
                }
            } else {
                // Landing is shown with the flag false here; FILL_FORM sets it to true. The cast
                // below throws ClassCastException if amplitudeActions is of another type.
                updateState(LandingState(false))
                (analytics.amplitudeActions as AmplitudeActions).sendEvent(
                    "IP_Form_Start_View",
                    mapOf("entry_point" to "storefront")
                )
            }
        }
    }

    fun handleEvent(viewEvent: WelcomeEvent) {
        when (viewEvent) {
            WelcomeEvents.BACK -> router.openWelcome()
            // Throws IllegalArgumentException if the initial fetch has not stored a result yet.
            WelcomeEvents.CONTINUE -> router.openAccountOverview(requireNotNull(accountsInfo))
            WelcomeEvents.FILL_FORM -> launchCoroutine(coroutineQueue) {
                updateState(LandingState(true))
                // When Ixberix is enabled and authorize returns true, the flow stops on the
                // passport-update error.
                if (configsActions.isIxberixEnabled()) {
                    if (ixberixActions.authorize()) {
                        router.openStatusScreen(ErrorScreenModel(ErrorScreenModel.ErrorType.NEED_UPDATE_PASSPORT))
                        return@launchCoroutine
                    }
                }
                // A compliance client gets the compliance error, and nothing is saved.
                if (clientManager.client.isCompliance) {
                    router.openStatusScreen(ErrorScreenModel(ErrorScreenModel.ErrorType.COMPLIANCE_ERROR))
                } else {
                    // A second coroutine on the same queue runs the Ixberix check again before
                    // saving.
                    launchCoroutine(coroutineQueue) {
                        updateState(LandingState(true))
                        if (configsActions.isIxberixEnabled()) {
                            if (ixberixActions.authorize()) {
                                router.openStatusScreen(ErrorScreenModel(ErrorScreenModel.ErrorType.NEED_UPDATE_PASSPORT))
                                return@launchCoroutine
                            }
                        }
                        // Saves the client's current mobile and email from clientManager as the
                        // landing data.
                        repository.saveLanding(
                            LandingEntity(
                                mobile = clientManager.mobilePhone,
                                email = clientManager.email
                            )
                        )
                        (analytics.amplitudeActions as AmplitudeActions).sendEvent(
                            "IP_Form_Start_Clicked",
                            mapOf("element" to "fill_form_button")
                        )
                        // Fetches again after the save, so openAccountCards receives the updated
                        // entity.
                        accountsInfo = repository.fetchLandingPage()
                        router.openAccountCards(requireNotNull(accountsInfo))
                    }
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Any event that is not a WelcomeEvent fails the cast with ClassCastException.
     */
    override fun perform(event: CoreViewEvent) = handleEvent(event as WelcomeEvent)
}
