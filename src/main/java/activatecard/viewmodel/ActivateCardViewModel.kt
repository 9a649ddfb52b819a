/*
 * Drives a card activation screen where the user enters a card ID and the last digits of the card
 * number, then checks whether the card can be bound to an account. Each UI event arrives through
 * perform, is routed by handleEvent, and either edits the Content state, navigates through the
 * router, or starts a coroutine. On Continue, both fields are validated before the availability
 * check runs. Depending on the check's status and accounts, the flow binds directly with OTP
 * confirmation in bindCardWithOtp, opens account selection, shows an empty-accounts error state,
 * or posts an error command.
 */
package activatecard.viewmodel

import app.tortezo.viewmodel.ErrorHandlerConsumer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.selfbindingforthecard.ConfigActions
import ru.telvoro.selfbindingforthecard.MainProductsCacheActions
import ru.telvoro.selfbindingforthecard.domain.entity.CardBindStatusEntity
import ru.telvoro.selfbindingforthecard.domain.usecase.BindCardToAccountUseCase
import ru.telvoro.selfbindingforthecard.domain.usecase.CheckCardActivationAvailabilityUseCase
import ru.telvoro.selfbindingforthecard.presentation.model.ActivateCardCommand
import ru.telvoro.selfbindingforthecard.presentation.model.ActivateCardEvent
import ru.telvoro.selfbindingforthecard.presentation.model.ActivateCardState
import ru.telvoro.selfbindingforthecard.presentation.navigation.Router
import normelix.R

/**
 * The phoneNumber passed in is used only for the availability check. The binding step looks up its
 * own number from the products cache.
 */
class ActivateCardViewModel(
    private val phoneNumber: String?,
    private val configActions: ConfigActions,
    private val router: Router,
    internal val resourceManager: ResourceManager,
    private val checkCardActivationAvailabilityUseCase: CheckCardActivationAvailabilityUseCase,
    private val bindCardToAccountUseCase: BindCardToAccountUseCase,
    private val mainProductsCacheActions: MainProductsCacheActions
) : BaseViewModel<ActivateCardState, CoreViewEvent>(
    ActivateCardState.default()
) {
    /**
     * Field-edit and Continue branches cast stateData to Content, so they expect to be called only
     * while the screen shows Content. In any other state the cast throws ClassCastException.
     */
    private fun handleEvent(viewEvent: ActivateCardEvent) {
        when (viewEvent) {
            is ActivateCardEvent.CardIdValueChange -> {
                val currentState = stateData as ActivateCardState.Content
                // Example: pasting "1234a567890" keeps the first nine characters "1234a5678", and
                // filtering leaves "12345678".
                val newValue = takeDigits(9, viewEvent.value)
                // The error hint survives only while the value stays the same
                stateData = currentState.copy(
                    cardId = newValue,
                    cardIdErrorHint = if (currentState.cardId == newValue) {
                        // If the user types a letter, filtering drops it and newValue equals the
                        // old value. In that case the hint is kept.
                        currentState.cardIdErrorHint
                    } else {
                        null
                    }
                )
            }
            is ActivateCardEvent.CardNumberValueChange -> {
                val currentState = stateData as ActivateCardState.Content
                val newValue = takeDigits(4, viewEvent.value)
                stateData = currentState.copy(
                    cardNumber = newValue,
                    cardNumberErrorHint = if (currentState.cardNumber == newValue) {
                        currentState.cardNumberErrorHint
                    } else {
                        null
                    }
                )
            }
            is ActivateCardEvent.BackClicked -> router.navigateBack()
            is ActivateCardEvent.ContinueClicked -> {
                // Both lengths are checked before either hint is set. This way a single Continue
                // press can show errors on both fields at once.
                val currentState = stateData as ActivateCardState.Content
                val isCardNumberCorrect = currentState.cardNumber.length == CARD_NUMBER_LENGTH
                val isCardIdCorrect = currentState.cardId.length == CARD_ID_LENGTH
                stateData = (stateData as ActivateCardState.Content).copy(
                    cardIdErrorHint = if (isCardIdCorrect) {
                        null
                    } else {
                        resourceManager.getString(R.string.selfbindingforthecard_input_card_id_error)
                    },
                    cardNumberErrorHint = if (isCardNumberCorrect) {
                        null
                    } else {
                        resourceManager.getString(R.string.selfbindingforthecard_input_card_numbers_error)
                    }
                )
                // Validation errors stop here, so no request is made until both fields have
                // exactly the required length.
                if (!isCardNumberCorrect || !isCardIdCorrect) {
                    return
                }
                launchCoroutine(ErrorHandlerConsumer(this, 17)) {
                    // The loading flag is set inside the coroutine. The state is then read again
                    // so the request uses the latest field values.
                    stateData = (stateData as ActivateCardState.Content).copy(isLoading = true)
                    val currentState = stateData as ActivateCardState.Content
                    val accountSelectionResponse = checkCardActivationAvailabilityUseCase
                        .checkAvailability(
                            cardId = currentState.cardId,
                            cardNumber = currentState.cardNumber,
                            phoneNumber = phoneNumber,
                        )
                    // Loading is cleared before branching, so every outcome below starts from a
                    // non-loading Content state.
                    stateData = (stateData as ActivateCardState.Content).copy(isLoading = false)
                    when (accountSelectionResponse.status) {
                        CardBindStatusEntity.Status.BIND_AVAILABLE -> {
                            // When the configuration check fails, the availability response's
                            // accounts are ignored. Account selection opens with an empty list and
                            // isFirst set to true.
                            if (!configActions.isConfigured()) {
                                val content = stateData as ActivateCardState.Content
                                router.openAccountSelection(
                                    cardId = content.cardId,
                                    cardNumber = content.cardNumber,
                                    accounts = emptyList(),
                                    isFirst = true,
                                )
                                return@launchCoroutine
                            }
                            // An order account is used only when it is marked available to bind.
                            // It then takes priority over the account list and goes straight to
                            // binding with OTP.
                            val availableAccount =
                                accountSelectionResponse.orderAccount?.takeIf { it.availableToBind }
                            if (availableAccount != null) {
                                bindCardWithOtp(availableAccount.cba)
                                return@launchCoroutine
                            }
                            val content = stateData as ActivateCardState.Content
                            val accounts = accountSelectionResponse.accounts
                            // Only the case with no accounts and no option to create one becomes
                            // an error state. Every other case lets the user choose on the account
                            // selection screen.
                            if (accounts.isEmpty() &&
                                !accountSelectionResponse.availableCreateNewAccount
                            ) {
                                // If no message of this type is present, orEmpty gives an empty
                                // title. The same applies to the description below.
                                val title = accountSelectionResponse.messages.find { message ->
                                    message.type == CardBindStatusEntity.MessageType
                                        .ERROR_NO_ONE_ACC_FOR_BIND_CARD_TITLE
                                }
                                    ?.userMessage.orEmpty()
                                val description = accountSelectionResponse.messages.find { message ->
                                    message.type == CardBindStatusEntity.MessageType
                                        .ERROR_NO_ONE_ACC_FOR_BIND_CARD
                                }
                                    ?.userMessage.orEmpty()
                                updateState(
                                    ActivateCardState.EmptyAccountsError(
                                        title = title,
                                        description = description
                                    )
                                )
                            } else {
                                // isFirst mirrors whether a new account may be created.
                                router.openAccountSelection(
                                    cardId = content.cardId,
                                    cardNumber = content.cardNumber,
                                    accounts = accounts,
                                    isFirst = accountSelectionResponse.availableCreateNewAccount,
                                )
                            }
                        }
                        // A negative status leaves the state as Content and only posts a one-off
                        // error command with a wrong-card-details message.
                        CardBindStatusEntity.Status.BIND_NOT_AVAILABLE -> {
                            commands.post(
                                ActivateCardCommand.RemoteError(
                                    errorMessage = resourceManager.getString(
                                        R.string.selfbindingforthecard_wrong_card_details_error
                                    )
                                )
                            )
                        }
                    }
                }
            }
            ActivateCardEvent.BackToMainScreen -> router.openMainScreen()
            ActivateCardEvent.OpenChat -> router.openChat()
        }
    }

    /**
     * Runs inside the launchCoroutine block from handleEvent and reads the card fields from the
     * current Content state.
     */
    private suspend fun bindCardWithOtp(cba: String) {
        val currentState = stateData as ActivateCardState.Content
        // Takes only the first emission of the products flow, suspending until one arrives. The
        // number comes from the card whose cba matches and its phone entry marked main. A null
        // product list, no matching card or no main phone all yield an empty string.
        val phoneNumber = mainProductsCacheActions
            .observeProducts()
            .map { products ->
                products
                    ?.cards
                    ?.firstOrNull { it.cba == cba }
                    ?.phoneNumbers
                    ?.firstOrNull { it.main }
                    ?.number
            }
            .first()
            .orEmpty()
        // Cancelled keeps the Content state and posts a notification command. Failed replaces the
        // state with the activation error screen. Success navigates away.
        when (
            val otpResult =
                bindCardToAccountUseCase.bindCardToAccount(
                    cardId = currentState.cardId,
                    cardNumber = currentState.cardNumber,
                    cba = cba,
                    phoneNumber = phoneNumber
                )
        ) {
            is OtpConfirmationResult.Cancelled ->
                commands.post(
                    ActivateCardCommand.RemoteError(
                        errorMessage = resourceManager.getString(
                            R.string.selfbindingforthecard_account_selection_error_notification
                        )
                    )
                )
            is OtpConfirmationResult.Failed -> updateState(ActivateCardState.CardActivationError)
            is OtpConfirmationResult.Success -> {
                // The success screen's main button is replaced with the go-to-main-screen variant.
                // All other success content is kept.
                val params = otpResult.successScreenParams?.let { successScreenParams ->
                    successScreenParams.copy(
                        content = successScreenParams.content.copy(
                            mainButton = SuccessScreenParams.MainButton.FirstButton
                                .GoToMainScreenFirstButton()
                        )
                    )
                }
                // Without success parameters, the user is sent straight to the main screen.
                if (params == null) router
                    .openMainScreen()
                else router.showSuccessScreen(
                    params = params
                )
            }
        }
    }

    /**
     * The value is truncated before filtering, so non-digits count toward maxSize. Example:
     * takeDigits(4, "12a45") takes "12a4" and returns "124".
     */
    private fun takeDigits(maxSize: Int, value: String): String {
        return value.take(maxSize).filter { it.isDigit() }
    }

    /**
     * Any CoreViewEvent that is not an ActivateCardEvent fails the cast.
     */
    override fun perform(event: CoreViewEvent) {
        handleEvent(event as ActivateCardEvent)
    }

    /**
     * These lengths equal the maxSize values given to takeDigits. Input can never be longer, so
     * the Continue check only rejects values that are too short.
     */
    private companion object {
        private const val CARD_NUMBER_LENGTH = 4
        private const val CARD_ID_LENGTH = 9
    }
}
