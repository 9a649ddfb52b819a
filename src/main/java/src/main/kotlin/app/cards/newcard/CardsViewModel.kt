/*
 * Drives the new-card entry screen. Events arrive through perform, are cast to CardsEvent and
 * dispatched in handleViewEvent, which updates CardsState, starts coroutines for order creation,
 * promo acceptance and card scanning, and calls the router. Typed or scanned input goes through
 * onCardNumberChanged, which stores the digits in cardNumber and sets the input's error flag after
 * a disabled-BIN check and a length-gated validity check. The state is set in init, so stateData
 * is already a CardsState when the first event arrives.
 */
package app.cards.newcard

import app.cardnumber.CardNumberValidator
import app.cardnumber.CardNumberValidator2
import app.cards2.GetCardsUseCaseImpl
import c2c.C2CComponents
import c2c.Strings
import kotlinx.coroutines.Job
import ru.telvoro.c2cv2.ZendeVikActions
import ru.telvoro.c2cv2.BraleLorActions
import ru.telvoro.c2cv2.domain.entity.CardEntity
import ru.telvoro.c2cv2.domain.interactor.cards.GetCardsUseCase
import ru.telvoro.c2cv2.domain.interactor.newcard.NewCardInteractor
import ru.telvoro.c2cv2.infrastructure.analytics.TransferAmplitudeAnalyticsEventHandler
import ru.telvoro.c2cv2.infrastructure.permissionchecker.PermissionChecker
import ru.telvoro.c2cv2.presentation.model.cards.CardsEvent
import ru.telvoro.c2cv2.presentation.model.cards.CardsState
import ru.telvoro.c2cv2.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.uiext.NumberFormats

class CardsViewModel(
    router: Router,
    interactor: NewCardInteractor,
    cardValidator: CardNumberValidator,
    resourceManager: ResourceManager,
    getCardsUseCase: GetCardsUseCase,
    private val braleLorActions: BraleLorActions,
    private val zendeVikActions: ZendeVikActions,
    transferAmplitudeAnalyticsEventHandler: TransferAmplitudeAnalyticsEventHandler,
    private val permissionChecker: PermissionChecker,
) : BaseViewModel() {

    internal val router: Router = router
    internal val newCardInteractor: NewCardInteractor = interactor
    private val cardValidator: CardNumberValidator = cardValidator
    internal val resourceManager: ResourceManager = resourceManager
    private val analyticsEventHandler: TransferAmplitudeAnalyticsEventHandler = transferAmplitudeAnalyticsEventHandler

    /**
     * Holds only the digits of the latest accepted input; AddNewCardClick validates and submits
     * this value, not the displayed text.
     */
    internal var cardNumber: CardEntity.NewCard.CardNumber = CardEntity.NewCard.CardNumber.Empty()
    private var promoJob: Job? = null
    private var scannerJob: Job? = null

    /**
     * The first CardsState argument is true only when the use case is a GetCardsUseCaseImpl, and
     * the second is read from hasCards() once at construction and not refreshed later.
     */
    init {
        state.setValue(
            CardsState(
                getCardsUseCase is GetCardsUseCaseImpl,
                getCardsUseCase.hasCards(),
                true,
                CardsState.CardNumberState()
            )
        )
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a CardsEvent makes this cast throw ClassCastException.
        handleViewEvent(event as CardsEvent)
    }

    override fun onCleared() {
        super.onCleared()
        // Recognition state and the shared cards and new-card components in C2CComponents are
        // released together when this view model is destroyed.
        zendeVikActions.clearRecognition()
        C2CComponents.cardsComponent = null
        C2CComponents.newCardComponent = null
    }

    fun handleViewEvent(viewEvent: CardsEvent) {
        when (viewEvent) {
            is CardsEvent.AddNewCardClick -> {
                // The error flag is cleared before submitting; the order is created in a coroutine
                // and settings open only when createNewCardOrder succeeds, so a failure triggers
                // no navigation here.
                if (cardValidator.isValid(cardNumber)) {
                    val inputState = (stateData as CardsState).cardNumberInputState.copy(isError = false)
                    updateState { it.copy(cardNumberInputState = inputState) }
                    launchCoroutine {
                        newCardInteractor.createNewCardOrder(cardNumber)
                            .onSuccess { braleLorActions.openSettings() }
                    }
                } else {
                    val inputState = (stateData as CardsState).cardNumberInputState.copy(isError = true)
                    updateState { it.copy(cardNumberInputState = inputState) }
                }
            }

            is CardsEvent.Close -> router.goBack()

            is CardsEvent.CardNumberChanged -> {
                onCardNumberChanged(viewEvent.value)
            }

            is CardsEvent.CardNumberFocusChanged -> {
                // Focus gain turns the error flag on and focus loss turns it off, whatever the
                // current number is.
                if (viewEvent.isFocused) enableCardNumberError() else disableCardNumberError()
            }

            is CardsEvent.BackToCardsList -> {
                updateState { it.minusPromo() }
            }

            CardsEvent.CardScannerClick -> {
                if (permissionChecker.getPermissionState() == PermissionChecker.PermissionState.GRANTED) {
                    // Cancelling the previous job keeps at most one coroutine waiting for a
                    // recognition result; a non-null result goes through onCardNumberChanged, so
                    // scanned numbers get the same length limit and validation as typed ones.
                    scannerJob?.cancel()
                    scannerJob = launchCoroutine {
                        zendeVikActions.openRecognition()?.let { recognizedNumber ->
                            onCardNumberChanged(recognizedNumber)
                        }
                    }
                    // The scanner screen opens after the waiting coroutine has been launched.
                    router.openCardScanner()
                } else {
                    // The callback re-dispatches the same event, which checks the permission state
                    // again before opening the scanner.
                    permissionChecker.requestPermission {
                        handleViewEvent(CardsEvent.CardScannerClick)
                    }
                }
            }

            is CardsEvent.PromoMe2MeClick -> {
                // Any earlier acceptPromo call still running is cancelled, and the screen closes
                // right away without waiting for the new call to finish.
                promoJob?.cancel()
                promoJob = launchCoroutine {
                    newCardInteractor.acceptPromo()
                }
                router.close()
            }
        }
    }

    fun onCardNumberChanged(value: String) {
        // Example: a normalized length of 20 returns here and leaves cardNumber and the state
        // unchanged; a length of 5 stores the digits and clears the error with no validation; 6 or
        // more goes to validateCardNumber.
        val number = NumberFormats.normalizeNumber(value, true)
        if (number.length > CARD_LENGTH_LIMIT) return
        cardNumber = CardEntity.NewCard.CardNumber(number.filter(Char::isDigit))
        when {
            number.length < 6 -> {
                updateCardNumberState(number, isError = false)
            }
            else -> {
                validateCardNumber(number)
            }
        }
    }

    private fun validateCardNumber(number: String) {
        // Requires cardValidator to be a CardNumberValidator2, or this cast throws; a null or
        // empty BIN list skips the disabled check.
        val disabledBins = (cardValidator as CardNumberValidator2).loadDisabledBins()
        // The check runs on the digits-only value, so a BIN matches wherever its digits occur in
        // it, not only as a prefix.
        val value = cardNumber.value

        // A card number containing one of the disabled BINs is rejected
        val disabledError = if (disabledBins != null
            && value.length >= 6
            && disabledBins.isNotEmpty()
            && disabledBins.any { value.contains(it.toString()) }
        ) {
            Strings.c2c_v2_error_banned_bin
        } else {
            null
        }

        if (disabledError != null) {
            // Show the message only if the error isn't shown yet
            if (!(stateData as CardsState).cardNumberInputState.isError) {
                // The message opens only on the change into the error state; the flag set just
                // below keeps it from reopening on later keystrokes while the BIN is still
                // present.
                router.openDeeplink(resourceManager.getString(disabledError))
            }
            updateCardNumberState(number, isError = true)
        } else if ((number.length == CARD_NUMBER_MASK_LENGTH || number.length >= CARD_NUMBER_VALIDATE_LENGTH)
            && !cardValidator.isValid(cardNumber)
        ) {
            // Full validation runs only at a normalized length of exactly 16 or of 18 and more; at
            // 17, and from 6 to 15, the error is cleared whatever the digits.
            updateCardNumberState(number, isError = true)
        } else {
            updateCardNumberState(number, isError = false)
        }
    }

    fun updateCardNumberState(
        cardNumber: String,
        isError: Boolean
    ) {
        // The first two CardNumberState fields are replaced positionally with the normalized text
        // and the flag; the copy is built from stateData before updateState runs.
        val inputState = (stateData as CardsState).cardNumberInputState.copy(cardNumber, isError)
        updateState { it.copy(cardNumberInputState = inputState) }
    }

    private fun enableCardNumberError() {
        updateState { it.copy(cardNumberInputState = it.cardNumberInputState.copy(isError = true)) }
    }

    private fun disableCardNumberError() {
        updateState { it.copy(cardNumberInputState = it.cardNumberInputState.copy(isError = false)) }
    }

    companion object {
        /**
         * These limits apply to the normalized string, which may hold non-digit characters that
         * cardNumber drops.
         */
        private const val CARD_LENGTH_LIMIT = 19
        private const val CARD_NUMBER_VALIDATE_LENGTH = 18
        private const val CARD_NUMBER_MASK_LENGTH = 16
    }
}
