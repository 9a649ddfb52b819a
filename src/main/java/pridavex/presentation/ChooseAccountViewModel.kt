/*
 * Drives the screen where the user picks an account for a third-person application: on creation it
 * loads the available accounts and shows either a list or an error state, then reacts to view
 * events. A chosen index is kept twice, as the domain account whose cba goes into requests and as
 * the index in the Content state. Printing the draft and confirming both need an account chosen
 * first and a Content state, and each sets isLoading around its repository call. Each coroutine
 * gets a ChooseAccountErrorHandler with its own mode number: 0 for loading, 1 for the draft and 2
 * for confirmation.
 */
package pridavex.presentation

import app.garvetix.resources.PridaVexStrings
import app.resources11.StringResources
import misc.AccountMapper
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.TopNotification
import ru.telvoro.plchangeloanaccount.domain.entity.PridaVexEntity
import ru.telvoro.plchangeloanaccount.domain.entity.ThirdPersonAvailableAccountsEntity
import ru.telvoro.plchangeloanaccount.domain.entity.ThirdPersonConfirmApplicationEntity
import ru.telvoro.plchangeloanaccount.domain.entity.ThirdPersonPrintDraftRequestEntity
import ru.telvoro.plchangeloanaccount.domain.repo.PridaVexRepository
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonChooseAccountEvent
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonChooseAccountState
import ru.telvoro.plchangeloanaccount.presentation.navigation.Router

class ChooseAccountViewModel(
    private val loanId: String,
    private val applicationId: String,
    internal val router: Router,
    private val repository: PridaVexRepository,
    private val mapper: AccountMapper,
    internal val notificationInteractor: NotificationInteractor,
    internal val resourceManager: ResourceManager,
) : BaseViewModel<ThirdPersonChooseAccountState, ThirdPersonChooseAccountEvent>(
    initialState = ThirdPersonChooseAccountState.Loading
) {

    init {
        launchCoroutine(ChooseAccountErrorHandler(this, 0)) {
            // A Success keeps the raw accounts and shows them mapped for display in the same
            // order, so a list index also indexes availableAccounts; a Failure shows the reason's
            // title and text.
            when (val availableAccountsResult = repository.loadAccounts()) {
                is ThirdPersonAvailableAccountsEntity.Success -> {
                    availableAccounts = availableAccountsResult.availableAccounts
                    updateState(
                        ThirdPersonChooseAccountState.Content(
                            accountList = availableAccountsResult.availableAccounts.map {
                                mapper.toAccountModel(
                                    it
                                )
                            },
                        )
                    )
                }

                is ThirdPersonAvailableAccountsEntity.Failure -> updateState(
                    ThirdPersonChooseAccountState.Error(
                        title = availableAccountsResult.notAvailableReason.title,
                        message = availableAccountsResult.notAvailableReason.text,
                    )
                )
            }
        }
    }

    /**
     * Null until loading succeeds, so choosing before then leaves selectedAccount null.
     */
    private var availableAccounts: List<PridaVexEntity.AccountEntity>? = null

    /**
     * Null until a valid index is chosen; both requests call requireNotNull on it, so they throw
     * if no account was chosen.
     */
    private var selectedAccount: PridaVexEntity.AccountEntity? = null

    override fun perform(viewEvent: ThirdPersonChooseAccountEvent) {
        when (viewEvent) {
            // Back closes the screen, while GoToMainScreen goes back in the router instead.
            ThirdPersonChooseAccountEvent.BackClicked -> router.close()
            ThirdPersonChooseAccountEvent.GoToMainScreen -> router.goBack()
            is ThirdPersonChooseAccountEvent.ChooseAccount -> {
                // getOrNull turns an index outside the list into a null account, e.g. index 3 with
                // three accounts, while the state below still records index 3.
                selectedAccount = availableAccounts?.getOrNull(viewEvent.index)
                // The cast assumes the list is already shown; in Loading or Error state it throws.
                stateData = (stateData as ThirdPersonChooseAccountState.Content).copy(selectedAccount = viewEvent.index)
            }

            ThirdPersonChooseAccountEvent.AgreementClicked -> {
                launchCoroutine(ChooseAccountErrorHandler(this, 1)) {
                    // The loading flag is set before the request so the screen shows progress
                    // while the draft is printed.
                    stateData = (stateData as ThirdPersonChooseAccountState.Content).copy(isLoading = true)
                    val result = repository.printDraft(
                        ThirdPersonPrintDraftRequestEntity(
                            applicationId = loanId,
                            draftType = ThirdPersonPrintDraftRequestEntity.DraftType.CONFIRM,
                            cba = requireNotNull(selectedAccount).cba,
                        )
                    )
                    stateData = (stateData as ThirdPersonChooseAccountState.Content).copy(isLoading = false)
                    // The call result is used as a pair, its first and second parts passed to
                    // showMessage.
                    router.showMessage(result.first, result.second)
                }
            }

            ThirdPersonChooseAccountEvent.ConfirmAccount -> {
                launchCoroutine(ChooseAccountErrorHandler(this, 2)) {
                    stateData = (stateData as ThirdPersonChooseAccountState.Content).copy(isLoading = true)
                    val result = repository.confirmThirdPersonApplication(
                        body = ThirdPersonConfirmApplicationEntity(
                            applicationId = applicationId,
                            cba = requireNotNull(selectedAccount).cba,
                        )
                    )
                    // Every branch clears isLoading; only Success with parameters leaves the
                    // screen.
                    when (result) {
                        is OtpConfirmationResult.Success -> {
                            stateData = (stateData as ThirdPersonChooseAccountState.Content).copy(isLoading = false)
                            // When the result has no screen parameters, the user stays here with
                            // loading cleared and sees nothing more.
                            result.successScreenParams?.let { params ->
                                router.showSuccessScreen(
                                    params.copy(
                                        content = params.content.copy(
                                            mainButton = SuccessScreenParams.MainButton.FirstButton.CustomFirstButton(
                                                textResId = PridaVexStrings.plchangeloanaccount_third_person_ao_button,
                                            ),
                                        ),
                                        visualContent = SuccessScreenParams.VisualContent.Animation.ViennaSuccessScreenAnimation(
                                            SuccessScreenParams.ViennaSuccessAnimation.CONVEYOR_LOGO
                                        )
                                    )
                                )
                            }
                        }

                        is OtpConfirmationResult.Failed -> {
                            stateData = (stateData as ThirdPersonChooseAccountState.Content).copy(isLoading = false)
                            showGenericError()
                        }

                        is OtpConfirmationResult.Cancelled -> {
                            // A cancelled confirmation only unblocks the screen, with no message.
                            stateData = (stateData as ThirdPersonChooseAccountState.Content).copy(isLoading = false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows a top notification with negative colors and the shared generic error text.
     */
    internal fun showGenericError() {
        notificationInteractor.show(
            TopNotification(
                message = resourceManager.getString(StringResources.generic_error_msg),
                colors = TopNotification.Colors.Negative,
            )
        )
    }
}
