/*
 * Runs the loan account change confirmation screen: it loads form data on creation, then turns
 * agreement, back and confirm taps into analytics events, state changes and repository calls. Each
 * background call is launched with a ConfirmLoanAccountErrorHandler tagged with a source code, so
 * failures are handled differently per action. The agreement and confirm flows are extension
 * functions in other files, which change state through applyStateUpdate and reach the internal
 * repository, router and analytics fields.
 */
package pridavex.presentation

import app.analytics11.PlChangeFenneRix
import misc.ConfirmLoanAccountMapper
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.TopNotification
import ru.telvoro.plchangeloanaccount.domain.repo.PridaVexRepository
import ru.telvoro.plchangeloanaccount.presentation.model.ConfirmLoanAccountEvent
import ru.telvoro.plchangeloanaccount.presentation.model.ConfirmLoanAccountState
import ru.telvoro.plchangeloanaccount.presentation.navigation.Router

/**
 * The screen starts in InitialLoading and stays there until the init fetch either succeeds or
 * hands control to the fetch error handler.
 */
class ConfirmLoanAccountViewModel(
    internal val applicationId: String,
    internal val repository: PridaVexRepository,
    private val mapper: ConfirmLoanAccountMapper,
    internal val router: Router,
    internal val notificationInteractor: NotificationInteractor,
    internal val resourceManager: ResourceManager,
    internal val analytics: PlChangeFenneRix
) : BaseViewModel<ConfirmLoanAccountState, ConfirmLoanAccountEvent>(
    initialState = ConfirmLoanAccountState.InitialLoading
) {

    init {
        launchCoroutine(
            ConfirmLoanAccountErrorHandler(
                this,
                FETCH_DATA_ERROR
            )
        ) {
            // The fetched value is not kept here; the state switches to content only after the
            // fetch returns without throwing.
            repository.fetchFormData(applicationId = applicationId)
            updateState(ConfirmLoanAccountState::setContentState)
        }
    }

    override fun perform(viewEvent: ConfirmLoanAccountEvent) {
        when (viewEvent) {
            // The analytics event is sent before the request, so it fires even when loading the
            // agreement fails afterwards.
            ConfirmLoanAccountEvent.AgreementClicked -> {
                analytics.analyticsSender.sendEvent(
                    "PL_Current_Product_Change_Account_Confirm",
                    mapOf(
                        "action_type" to "click",
                        "action_element" to "terms"
                    )
                )
                applyStateUpdate(ConfirmLoanAccountState::setAgreementLoading)
                launchCoroutine(
                    ConfirmLoanAccountErrorHandler(
                        this,
                        AGREEMENT_ERROR
                    )
                ) {
                    loadConfirmationCoroutine()
                }
            }

            ConfirmLoanAccountEvent.BackClicked -> {
                router.close()
            }

            // The order is click event, then the setClickSend state, then the OTP confirmation.
            // The error handler gets CONFIRM_ERROR, which it has no branch for, so it falls into
            // its else branch.
            ConfirmLoanAccountEvent.ConfirmClicked -> {
                analytics.analyticsSender.sendEvent(
                    "PL_Current_Product_Change_Account_Confirm",
                    mapOf(
                        "action_type" to "click",
                        "action_element" to "send"
                    )
                )
                applyStateUpdate(ConfirmLoanAccountState::setClickSend)
                launchCoroutine(
                    ConfirmLoanAccountErrorHandler(
                        this,
                        CONFIRM_ERROR
                    )
                ) {
                    submitOtpConfirmation()
                }
            }
        }
    }

    /**
     * This thin wrapper gives extension functions and the error handler a way to apply state
     * changes.
     */
    internal fun applyStateUpdate(update: ConfirmLoanAccountState.() -> ConfirmLoanAccountState) {
        updateState(update)
    }

    /**
     * It shows a negative top notification and leaves the screen state as it is.
     */
    internal fun showOtpConfirmationError() {
        notificationInteractor.show(
            TopNotification(
                message = resourceManager.getString(
                    app.garvetix.resources.PridaVexStrings
                        .plchangeloanaccount_confirmation_error_message
                ),
                colors = TopNotification.Colors.Negative
            )
        )
    }

    /**
     * These codes are private, so ConfirmLoanAccountErrorHandler keeps its own copies of 0 and 1,
     * and both sets must keep the same values.
     */
    companion object {
        private const val FETCH_DATA_ERROR = 0
        private const val AGREEMENT_ERROR = 1
        private const val CONFIRM_ERROR = 2
    }
}
