/*
 * Runs the screen for a third person's linked loan application, with actions to revoke it, open
 * the revoke agreement draft and navigate away. The initial state is Content built from the
 * mapper's conditions for the given entity. Each later change copies that Content, mostly to
 * switch showProgress on and off around repository calls. The revoke action uses error-consumer
 * type 1 and the agreement action uses type 0. perform casts incoming events and forwards them to
 * handleThirdPersonEvent.
 */
package pridavex.presentation

import app.resources11.StringResources
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.TopNotification
import ru.telvoro.plchangeloanaccount.domain.entity.ThirdPersonConfirmDataEntity
import ru.telvoro.plchangeloanaccount.domain.entity.ThirdPersonPrintDraftRequestEntity
import ru.telvoro.plchangeloanaccount.domain.repo.PridaVexRepository
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonLinkedLoanEvent
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonLinkedLoanState
import ru.telvoro.plchangeloanaccount.presentation.navigation.Router
import misc.ThirdPersonConfirmMapper
import app.garvetix.resources.PridaVexStrings

class ThirdPersonLinkedLoanViewModel(
    private val thirdPersonConfirmDataEntity: ThirdPersonConfirmDataEntity,
    private val repository: PridaVexRepository,
    mapper: ThirdPersonConfirmMapper,
    private val notificationInteractor: NotificationInteractor,
    private val resourceManager: ResourceManager,
    private val router: Router
) : BaseViewModel<ThirdPersonLinkedLoanState, CoreViewEvent>(
    initialState = ThirdPersonLinkedLoanState.Content(
        conditions = mapper.toContent(thirdPersonConfirmDataEntity).conditions
    )
) {

    fun handleThirdPersonEvent(viewEvent: ThirdPersonLinkedLoanEvent) {
        when (viewEvent) {
            ThirdPersonLinkedLoanEvent.RevokeApplicationClicked -> {
                launchCoroutine(errorConsumer = ThirdPersonLinkedLoanErrorConsumer(this, 1)) {
                    // Progress turns on before the revoke call. Each of the Success, Failed and
                    // Cancelled branches below turns it off again. If the call throws, the reset
                    // is skipped and the type-1 consumer handles the exception.
                    stateData = (stateData as ThirdPersonLinkedLoanState.Content).copy(showProgress = true)
                    val result = repository.revokeThirdPersonApplication(thirdPersonConfirmDataEntity.id)
                    if(result is OtpConfirmationResult.Success) {
                        stateData = (stateData as ThirdPersonLinkedLoanState.Content).copy(showProgress = false)
                        // A success screen opens only when successScreenParams is non-null;
                        // otherwise Success just hides progress. The copy keeps the screen's other
                        // fields. It swaps the main button for a custom one that opens the main
                        // screen, makes back also open the main screen, and sets the conveyor-logo
                        // animation.
                        result.successScreenParams?.let {
                            router.showSuccessScreen(params = it.copy(
                                content = it.content.copy(
                                    mainButton = SuccessScreenParams.MainButton.FirstButton.CustomFirstButton(
                                        buttonText = PridaVexStrings.plchangeloanaccount_third_person_ao_button,
                                        onClickFinishStrategy = SuccessScreenParams.ButtonFinishStrategy.OPEN_MAIN_SCREEN
                                    )
                                ),
                                backFinishStrategy = SuccessScreenParams.BackFinishStrategy.OPEN_MAIN_SCREEN,
                                visualContent = SuccessScreenParams.VisualContent.Animation.ViennaSuccessScreenAnimation(
                                    SuccessScreenParams.ViennaSuccessAnimation.CONVEYOR_LOGO
                                )
                            ))
                        }
                    }
                    // Failed hides progress and shows the generic error notification. Cancelled,
                    // checked next, only hides progress and shows no message.
                    if(result is OtpConfirmationResult.Failed) {
                        stateData = (stateData as ThirdPersonLinkedLoanState.Content).copy(showProgress = false)
                        showGenericError()
                    }
                    if(result is OtpConfirmationResult.Cancelled) {
                        stateData = (stateData as ThirdPersonLinkedLoanState.Content).copy(showProgress = false)
                    }
                }
            }

            ThirdPersonLinkedLoanEvent.BackClicked -> {
                router.close()
            }

            ThirdPersonLinkedLoanEvent.AgreementClicked -> {
                launchCoroutine(errorConsumer = ThirdPersonLinkedLoanErrorConsumer(this, 0)) {
                    stateData = (stateData as ThirdPersonLinkedLoanState.Content).copy(showProgress = true)
                    // Asks for a REVOKE draft for this entity's id. The response is a pair whose
                    // first and second values go to router.showMessage in that order.
                    val response = repository.printDraft(
                        ThirdPersonPrintDraftRequestEntity(
                            draftType = ThirdPersonPrintDraftRequestEntity.DraftType.REVOKE,
                            id = thirdPersonConfirmDataEntity.id
                        )
                    )
                    // This line is reached only if printDraft returns normally. If it throws,
                    // progress stays on and the type-0 consumer takes over.
                    stateData = (stateData as ThirdPersonLinkedLoanState.Content).copy(showProgress = false)
                    router.showMessage(response.first, response.second)
                }
            }

            // This event calls router.goBack, while BackClicked calls router.close.
            ThirdPersonLinkedLoanEvent.GoToMainScreenClicked -> router.goBack()
        }
    }

    fun showGenericError() {
        notificationInteractor.show(
            TopNotification(
                message = resourceManager.getString(StringResources.generic_error_msg),
                colors = TopNotification.Colors.Negative
            )
        )
    }

    /**
     * Only ThirdPersonLinkedLoanEvent is expected here; any other CoreViewEvent fails the cast.
     */
    override fun perform(event: CoreViewEvent) {
        handleThirdPersonEvent(event as ThirdPersonLinkedLoanEvent)
    }
}
