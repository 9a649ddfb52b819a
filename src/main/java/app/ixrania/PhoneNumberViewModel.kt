/*
 * Runs the phone entry screen. Keypad events edit a number that is kept both in currentPhone and
 * in the shown Content state. Continue parses that number to E.164 and sends it with a CBRPM
 * envelope through the interactor for OTP confirmation. On success it maps the completion response
 * for the status screen. Failures go through ErrorConsumer instances whose kind picks the
 * handling: 0 for the send step, 1 for the completion task and 2 for showError itself. The Content
 * casts of stateData rely on init having set a Content state first.
 */
package app.ixrania

import app.evbevex.BraviTroRequisitesStringIds
import app.tasks3.TaskCoroutine
import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroAccountState
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.CreateCustomerDataAdministrationRequestEntity
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.businessmodel.phone.digits
import ru.telvoro.businessmodel.phone.formattedE164
import ru.telvoro.core.exception.ServerValidationException
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams
import ru.telvoro.digitalrublerequisites.BraviTroCbrpmActions
import ru.telvoro.digitalrublerequisites.MainProductsCacheActions
import ru.telvoro.digitalrublerequisites.data.mapper.BraviTroCompletePhoneStatusMapper
import ru.telvoro.digitalrublerequisites.data.mapper.BraviTroInitPhoneStatusMapper
import ru.telvoro.digitalrublerequisites.data.network.dto.BraviTroPhoneCompleteResponse
import ru.telvoro.digitalrublerequisites.data.network.dto.BraviTroPhoneRequest
import ru.telvoro.digitalrublerequisites.domain.interactor.BraviTroRequisitesInteractor
import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroPhoneNumberEvent
import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroPhoneNumberState
import ru.telvoro.digitalrublerequisites.presentation.navigation.Router

/**
 * ViewModel экрана с телефоном.
 */
class PhoneNumberViewModel(
    /** Номер телефона*/
    val phoneNumber: String,
    /** Роутер */
    val router: Router,
    /** Кэш данных*/
    private val mainProductsCacheActions: MainProductsCacheActions,
    /** Интерактор*/
    val interactor: BraviTroRequisitesInteractor,
    /** Маппер данных инициализации*/
    private val initPhoneStatusMapper: BraviTroInitPhoneStatusMapper,
    /** Маппер данных завершения*/
    private val completePhoneStatusMapper: BraviTroCompletePhoneStatusMapper,
    /** CBRPM*/
    private val braviTroCbrpmActions: BraviTroCbrpmActions,
    /** Менеджер ресурсов*/
    internal val resourceManager: ResourceManager,
) : BaseViewModel() {

    // текущий номер телефона.
    private var currentPhone: String = phoneNumber

    /**
     * Sets the first Content state from the constructor number, and every stateData cast to
     * Content in handleEvent relies on this.
     */
    init {
        updateState(
            BraviTroPhoneNumberState.Content(
                phone = phoneNumber
            )
        )
    }

    /**
     * Хэндлим события.
     */
    fun handleEvent(viewEvent: BraviTroPhoneNumberEvent) {
        // currentPhone and the shown state usually change together. PhoneFilledQuery changes only
        // currentPhone, so Continue sends the last query while the keypad branches rebuild from
        // the state.
        when (viewEvent) {
            is BraviTroPhoneNumberEvent.BackClickEvent ->
                router.back()

            BraviTroPhoneNumberEvent.BackClicked -> {
                val phone = (stateData as BraviTroPhoneNumberState.Content).phone
                // Deletes the last character, so "+79" becomes "+7". On an empty phone nothing
                // changes and no state is emitted.
                if (phone.isNotEmpty()) {
                    val newPhone = phone.dropLast(n = 1)
                    currentPhone = newPhone
                    updateState(BraviTroPhoneNumberState.Content(newPhone))
                }
            }

            is BraviTroPhoneNumberEvent.ContinueEvent -> {
                // Checked before parsing, so an empty input gets its own message without the
                // support link.
                if (currentPhone.isEmpty()) {
                    router.showPhoneError(
                        message = resourceManager.getString(resId = BraviTroRequisitesStringIds.digital_ruble_requisites_number_screen_error_empty_munber),
                        needShowSupportLink = false
                    )
                } else {
                    // parseOrNull gives null for input it cannot read, which leads to the
                    // incorrect-number message with the support link.
                    val parsedPhone = PhoneNumber.parseOrNull(value = currentPhone)
                    if (parsedPhone != null) {
                        val phone = parsedPhone.formattedE164()
                        // If this consumer receives an RmException, kind 0 closes the confirmation
                        // and passes the exception to showError.
                        launchCoroutine(
                            ErrorConsumer(
                                owner = this@PhoneNumberViewModel,
                                kind = 0,
                            ),
                            {
                                // requireNotNull throws IllegalArgumentException when the cached
                                // products data is not an Activated account state, which stops the
                                // flow before the request is sent.
                                val productsState = requireNotNull(
                                    mainProductsCacheActions.productsFlow.value.getData() as? BraviTroAccountState.Activated
                                )
                                val requestEntity = CreateCustomerDataAdministrationRequestEntity(
                                    cbClientId = productsState.cbClientId,
                                    fiId = productsState.fiId,
                                    rordId = productsState.rordId,
                                    phone = phone,
                                )
                                val cbrpmData = braviTroCbrpmActions.getCbrpmData()
                                // The request carries the CBRPM envelope together with the E.164
                                // number.
                                val phoneRequest = BraviTroPhoneRequest(
                                    envelope = cbrpmData.envelope,
                                    phoneNumber = phone
                                )
                                val confirmationResult = interactor.sendPhoneRequest(
                                    request = phoneRequest
                                )

                                // On success the confirmation closes. A null content launches
                                // nothing, and content of another type makes the nullable cast
                                // throw ClassCastException.
                                if (confirmationResult is OtpConfirmationResult.Success) {
                                    router.closeConfirmation()

                                    (confirmationResult.content as BraviTroPhoneCompleteResponse?)?.let { t ->
                                        val consumer = ErrorConsumer(
                                            owner = this@PhoneNumberViewModel,
                                            kind = 1,
                                        )

                                        // Runs as a separate task with a kind 1 consumer, so a
                                        // failure there shows the generic error. onSuccess maps
                                        // the response together with the same E.164 number.
                                        launchCoroutine(
                                            consumer,
                                            TaskCoroutine(
                                                payload = t,
                                                onSuccess = { response ->
                                                    completePhoneStatusMapper.fromPhoneNumber(
                                                        value = response,
                                                        phoneNumber = phone
                                                    )
                                                },
                                                viewModel = this@PhoneNumberViewModel
                                            )
                                        )
                                    }
                                }
                                // A failed confirmation also closes the confirmation, and
                                // showError then picks a mapped status screen or the generic error
                                // from the cause.
                                if (confirmationResult is OtpConfirmationResult.Failed) {
                                    router.closeConfirmation()
                                    showError(
                                        exception = confirmationResult.cause,
                                        callback = {}
                                    )
                                }
                            }
                        )
                    } else {
                        router.showPhoneError(
                            message = resourceManager.getString(resId = BraviTroRequisitesStringIds.digital_ruble_requisites_number_screen_error_uncorrect_phone),
                            needShowSupportLink = true
                        )
                    }
                }
            }

            is BraviTroPhoneNumberEvent.PhoneFilledQuery -> {
                // Stores the digits() form of the query without emitting a state, so the shown
                // phone stays as it was.
                currentPhone = viewEvent.phoneNumber.digits()

            }

            BraviTroPhoneNumberEvent.EmptyQuery -> {
                // Resets both currentPhone and the shown state to empty.
                currentPhone = ""
                updateState(
                    BraviTroPhoneNumberState.Content(
                        phone = ""
                    )
                )
            }

            is BraviTroPhoneNumberEvent.DigitPressed -> {
                // Appends the digit to the shown phone, not to currentPhone.
                currentPhone =
                    (stateData as BraviTroPhoneNumberState.Content).phone + viewEvent.digit
                // An 8 typed into an empty field is rewritten: "" plus "8" gives "8", which is
                // stored as "+7", and "+7" plus "9" then gives "+79". An 8 typed later, as in
                // "+78", is kept.
                if (currentPhone == "8") {
                    currentPhone = "+7"
                }
                updateState(BraviTroPhoneNumberState.Content(currentPhone))
            }

            // Prepends "+" to the shown phone on every press, so "79" becomes "+79". Nothing here
            // stops a second plus.
            BraviTroPhoneNumberEvent.PlusClicked -> {
                val phone = (stateData as BraviTroPhoneNumberState.Content).phone
                currentPhone = "+" + phone
                updateState(BraviTroPhoneNumberState.Content(currentPhone))
            }
        }
    }

    /**
     * An event that is not a BraviTroPhoneNumberEvent makes the cast throw ClassCastException.
     */
    override fun perform(viewEvent: CoreViewEvent) {
        handleEvent(viewEvent as BraviTroPhoneNumberEvent)
    }

    /**
     * Отображение ошибки.
     */
    fun showError(
        exception: Throwable?,
        callback: () -> Unit,
    ) {
        // With kind 2, an RmException that reaches this consumer ends in showGenericError.
        launchCoroutine(
            ErrorConsumer(
                owner = this@PhoneNumberViewModel,
                kind = 2,
            ),
            {
                // The body of a ServerValidationException is mapped to status screen params. Any
                // other non-null cause shows the generic error, and a null cause does nothing.
                if (exception is ServerValidationException) {
                    val screenParams = initPhoneStatusMapper.fromPhoneNumber(value = exception.body)
                    router.openStatus(
                        params = screenParams
                    )
                } else if (exception != null) {
                    showGenericError()
                }
            }
        )
    }

    /**
     * Показываем страницу с общей ошибкой.
     */
    fun showGenericError() {
        // The title depends on the constructor phoneNumber, not on currentPhone: an empty initial
        // number gives the common title, otherwise the edit variant is used.
        val message = if (phoneNumber.isEmpty()) {
            resourceManager.getString(BraviTroRequisitesStringIds.digital_ruble_requisites_error_phone_common_title)
        } else {
            resourceManager.getString(BraviTroRequisitesStringIds.digital_ruble_requisites_error_phone_common_title_edit)
        }
        // Opens an ERROR status screen with the common details text and a back-to-account button.
        router.openStatus(
            BraviTroStatusScreenParams(
                title = message,
                message = resourceManager.getString(BraviTroRequisitesStringIds.digital_ruble_requisites_error_phone_common_details),
                type = BraviTroStatusScreenParams.ScreenType.ERROR,
                buttonText = resourceManager.getString(BraviTroRequisitesStringIds.digital_ruble_requisites_back_to_account)
            )
        )
    }
}
