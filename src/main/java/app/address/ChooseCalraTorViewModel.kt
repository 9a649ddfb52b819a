/*
 * Handles the tax-residency choice step. init tracks a view event and preselects the option stored
 * in the draft. OnOptionClicked updates chosenOptionId, and the proceed button runs
 * proceedToAddress in a coroutine guarded by errorConsumer. proceedToAddress verifies the choice
 * through verificationInteractor, writes the outcome into the draft, and then opens either a
 * flow-interruption screen or the registration address chooser. isLoaderVisible is raised at the
 * start of that work and lowered at its end or on an application error.
 */
package app.address

import app.errors2.RmExceptionConsumer
import app.interactor.AnalyticsInteractorImpl
import app.notifications.core.showErrorTopDefault
import app.productorder.ProductOrderStrings
import app.verification.UserVerificationInteractorImpl
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.talsara.domain.entity.UserVerificationType
import ru.telvoro.talsara.domain.entity.draft.DraftDataPortionEntity
import ru.telvoro.talsara.domain.interactor.draft.DraftInteractor
import ru.telvoro.talsara.infrastructure.analytics.AnalyticsEvent
import ru.telvoro.talsara.presentation.model.ChooseAddressType
import ru.telvoro.talsara.presentation.model.FurtherFlowInterruptionType
import ru.telvoro.talsara.presentation.model.PersonalDataModel
import ru.telvoro.talsara.presentation.model.UserPassportDataModel
import ru.telvoro.talsara.presentation.model.event.ChooseCalraTorEvent
import ru.telvoro.talsara.presentation.model.options.CalraTorOption
import ru.telvoro.talsara.presentation.model.options.id
import ru.telvoro.talsara.presentation.model.state.ChooseCalraTorState
import ru.telvoro.talsara.presentation.navigation.Router

class ChooseCalraTorViewModel(
    private val personalData: PersonalDataModel,
    private val passportData: UserPassportDataModel,
    private val router: Router,
    analyticsInteractor: AnalyticsInteractorImpl,
    private val draftInteractor: DraftInteractor,
    private val verificationInteractor: UserVerificationInteractorImpl,
    internal val resourceManager: ResourceManager,
    internal val notificationInteractor: NotificationInteractor,
) : BaseViewModel<ChooseCalraTorState, CoreViewEvent>() {

    init {
        analyticsInteractor.trackEvent(AnalyticsEvent.NativeFormEvent.VIEW_DATA_TAX_RESIDENCY)

        // Preselect the option saved in the draft, if any
        updateState(
            ChooseCalraTorState(
                chosenOptionId = draftInteractor.portionHolder.calraTor?.isInRussia?.let {
                    // A saved true maps to the RUSSIA option id and false maps to OTHER_COUNTRIES.
                    // A missing portion or a null isInRussia leaves chosenOptionId null, so
                    // nothing is preselected.
                    if (it) {
                        CalraTorOption.RUSSIA.id
                    } else {
                        CalraTorOption.OTHER_COUNTRIES.id
                    }
                },
                isLoaderVisible = false,
            ),
        )
    }

    fun onViewEvent(viewEvent: ChooseCalraTorEvent) {
        when (viewEvent) {
            is ChooseCalraTorEvent.OnBackPressed -> router.close()
            is ChooseCalraTorEvent.OnProceedBtnClicked -> launchCoroutine(errorConsumer) { proceedToAddress() }
            is ChooseCalraTorEvent.OnOptionClicked -> {
                updateState {
                    // Clicking an option only records its id; nothing is verified or saved until
                    // proceed is pressed.
                    copy(chosenOptionId = viewEvent.id)
                }
            }
        }
    }

    /**
     * Any event that is not a ChooseCalraTorEvent throws ClassCastException here.
     */
    override fun perform(event: CoreViewEvent) {
        onViewEvent(event as ChooseCalraTorEvent)
    }

    /**
     * The first reference handles default errors and the second handles application errors. It is
     * declared after init, which does not use it.
     */
    private val errorConsumer = RmExceptionConsumer(
        ::showDefaultError,
        ::showApplicationError,
    )

    /**
     * Shows the generic activation-failed message. Unlike showApplicationError, it leaves
     * isLoaderVisible unchanged.
     */
    private fun showDefaultError(exception: RmException) {
        notificationInteractor.showErrorTopDefault(
            message = resourceManager.getString(ProductOrderStrings.talsara_xsell_product_activate_failed_error_message),
        )
    }

    private fun showApplicationError(exception: RmException) {
        updateState { copy(isLoaderVisible = false) }

        // A null message becomes an empty string before routing.
        router.openByMessage(exception.message.orEmpty())
    }

    internal suspend fun proceedToAddress() {
        updateState { copy(isLoaderVisible = true) }

        val userVerificationType =
            UserVerificationType.CalraTor(hasRussian = stateData.chosenOptionId == CalraTorOption.RUSSIA.id)

        val isNotVerifiedReason = verificationInteractor.verifyAll(listOf(userVerificationType))
        // A non-null verification failure is mapped to a draft exit reason. If mapExitReason
        // returns null, the success branch below runs.
        val exitReason = isNotVerifiedReason?.let { draftInteractor.mapExitReason(it) }
        if (exitReason != null) {
            // On failure, the exit reason and a CalraTor portion with isInRussia = false are saved
            // together in one call.
            draftInteractor.savePortions(
                listOf(
                    exitReason,
                    DraftDataPortionEntity.CalraTor(isInRussia = false),
                ),
            )
        } else {
            draftInteractor.savePortion(
                DraftDataPortionEntity.CalraTor(
                    isInRussia = true,
                ),
            )
        }

        when {
            // Navigation keys on isNotVerifiedReason, not exitReason. A failure whose exit reason
            // mapped to null therefore still leads to the interruption screen chosen from that
            // reason.
            isNotVerifiedReason != null -> {
                router.navigateWithDefaults(
                    null,
                    null,
                    FurtherFlowInterruptionType.getTypeBasedOnVerificationFailureReason(
                        isNotVerifiedReason,
                    ),
                )
            }

            else -> {
                router.openChooseAddressOfType(
                    personalData = personalData,
                    passportData = passportData,
                    type = ChooseAddressType.REGISTRATION_ADDRESS,
                )
            }
        }

        // Reached only if nothing above throws; thrown exceptions go to errorConsumer instead.
        updateState { copy(isLoaderVisible = false) }
    }

}
