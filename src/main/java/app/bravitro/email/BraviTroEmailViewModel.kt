/*
 * Drives an email entry screen. Typed text is kept in currentEmail and mirrored into Content
 * state. A continue event validates the text, builds a customer-data request from the activated
 * account, sends it through the interactor and routes the outcome. A success with the expected
 * code starts a second coroutine that writes the new email into the cached requisites through
 * EmailStateUpdateCollector, then closes the screen with a message; other outcomes open a status
 * screen. Errors in either coroutine go to EmailErrorConsumer, which calls back into
 * showErrorScreen.
 */
package app.bravitro.email

import app.evbevex.BraviTroRequisitesStringIds
import app.textdrawable.EmailPatterns
import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroAccountState
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.CreateCustomerDataAdministrationRequestEntity
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.core.exception.ServerValidationException
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams
import ru.telvoro.digitalrublerequisites.BraviTroCbrpmActions
import ru.telvoro.digitalrublerequisites.MainProductsCacheActions
import ru.telvoro.digitalrublerequisites.data.mapper.BraviTroCompleteEmailStatusMapper
import ru.telvoro.digitalrublerequisites.data.network.dto.Code
import ru.telvoro.digitalrublerequisites.data.network.dto.BraviTroEmailRequest
import ru.telvoro.digitalrublerequisites.domain.interactor.BraviTroRequisitesInteractor
import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroEmailEvent
import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroEmailState
import ru.telvoro.digitalrublerequisites.presentation.navigation.Router

class BraviTroEmailViewModel(
    val email: String,
    val router: Router,
    val mainProductsCacheActions: MainProductsCacheActions,
    val requisitesInteractor: BraviTroRequisitesInteractor,
    val completeEmailStatusMapper: BraviTroCompleteEmailStatusMapper,
    val cbrpmActions: BraviTroCbrpmActions,
    val resourceManager: ResourceManager


) : BaseViewModel() {

    /**
     * Starts as the constructor email, is replaced by each EmailFilledQuery and is cleared by
     * EmptyQuery. ContinueEvent checks this value, while the constructor email only chooses
     * between the add and edit texts.
     */
    var currentEmail = email

    init {
        updateState(BraviTroEmailState.Content(email))
    }

    override fun perform(event: CoreViewEvent) {
        // The cast throws for any event that is not a BraviTroEmailEvent.
        handleEvent(event as BraviTroEmailEvent)
    }

    fun handleEvent(viewEvent: BraviTroEmailEvent) {
        when (viewEvent) {
            is BraviTroEmailEvent.BackClickEvent -> router.back()
            is BraviTroEmailEvent.ContinueEvent -> {
                // An empty value is reported with the empty-email text and false as the second
                // argument, while a non-empty invalid value below passes true.
                if (currentEmail.isEmpty()) {
                    router.showEmailError(
                        resourceManager.getString(BraviTroRequisitesStringIds.digital_ruble_requisites_number_screen_error_empty_email),
                        false
                    )
                    return
                }
                // The pattern is matched against the trimmed text, but the value carried forward
                // is currentEmail as typed, including any surrounding spaces.
                val correctEmail = if (EmailPatterns.EMAIL.matcher(currentEmail.trim()).matches()) {
                    currentEmail
                } else {
                    null
                }
                if (correctEmail == null) {
                    router.showEmailError(
                        resourceManager.getString(BraviTroRequisitesStringIds.digital_ruble_requisites_number_screen_error_uncorrect_email),
                        true
                    )
                    return
                }
                // Error kind 0 makes the consumer hide progress first, then open a status screen
                // for server validation errors or the common error screen otherwise.
                launchCoroutine(consumeError = EmailErrorConsumer(this, 0)) {
                    // This throws when the cached product state is not Activated, so no request is
                    // built.
                    val cbClientId = requireNotNull(
                        mainProductsCacheActions.getProductsFlow().value.getData() as? BraviTroAccountState.Activated
                    )
                    val request = CreateCustomerDataAdministrationRequestEntity(
                        cbClientId = cbClientId.cbClientId,
                        fullClientFi = cbClientId.fiId,
                        rordId = cbClientId.rordId,
                        emails = listOf(correctEmail)
                    )
                    // The envelope returned for the request is sent together with the validated
                    // email.
                    val envelope = cbrpmActions.getCbrpmData(request).envelope
                    val response = requisitesInteractor.sendEmailRequest(
                        BraviTroEmailRequest(
                            envelope,
                            correctEmail
                        )
                    )
                    // Success and Failed are checked separately, so a result that is neither
                    // leaves progress showing. A Success with null content only hides progress.
                    if (response is OtpConfirmationResult.Success) {
                        router.hideProgress()
                        response.content?.let {
                            // Only this code counts as completed; content with any other code is
                            // mapped to a status screen.
                            if (it.code == Code.DR_OPERATION_SUCCESS_DETAILS) {
                                // An empty constructor email means there was none before, so the
                                // added text is shown; otherwise the edited text is shown.
                                val message = if (email.isEmpty()) {
                                    resourceManager.getString(BraviTroRequisitesStringIds.digital_ruble_requisites_email_adds)
                                } else {
                                    resourceManager.getString(BraviTroRequisitesStringIds.digital_ruble_requisites_email_edit)
                                }
                                // Puts the new email into the cached requisites
                                launchCoroutine(
                                    consumeError = EmailErrorConsumer(this@BraviTroEmailViewModel, 1)
                                ) {
                                    // Error kind 1 sends any failure here straight to the common
                                    // error screen without hiding progress.
                                    requisitesInteractor.observeContent.collect(
                                        collector = EmailStateUpdateCollector(
                                            receiver = this@BraviTroEmailViewModel,
                                            email = correctEmail
                                        )
                                    )
                                }
                                router.hideProgress()
                                router.closeEmailScreen()
                                router.showMessage(message)
                            } else {
                                router.openStatus(completeEmailStatusMapper.fromEmailResponse(it))
                            }
                        }
                    }
                    // A server validation cause opens a status screen built from its body, and any
                    // other cause opens the common error screen. A null cause only hides progress.
                    if (response is OtpConfirmationResult.Failed) {
                        router.hideProgress()
                        response.cause?.let {
                            if (it is ServerValidationException)
                                router.openStatus(completeEmailStatusMapper.fromText(it.body))
                            else showErrorScreen(this@BraviTroEmailViewModel)
                        }
                    }
                }
            }
            is BraviTroEmailEvent.EmailFilledQuery -> {
                // Each query both stores the text and republishes it as Content state.
                currentEmail = viewEvent.email
                updateState(BraviTroEmailState.Content(currentEmail))
            }
            BraviTroEmailEvent.EmptyQuery -> {
                currentEmail = ""
                updateState(BraviTroEmailState.Content(currentEmail))
            }
        }
    }

    companion object {
        @JvmStatic
        fun showErrorScreen(receiver: BraviTroEmailViewModel) {
            receiver.run {
                // The title depends on whether the screen started with an email; the subtitle and
                // button texts are fixed.
                val title = if (email.isEmpty()) {
                    resourceManager.getString(BraviTroRequisitesStringIds.digital_ruble_requisites_error_email_title)
                } else {
                    resourceManager.getString(BraviTroRequisitesStringIds.digital_ruble_requisites_error_email_title_edit)
                }
                router.openStatus(
                    BraviTroStatusScreenParams(
                        title = title,
                        subtitle = resourceManager.getString(BraviTroRequisitesStringIds.digital_ruble_requisites_error_phone_common_details),
                        type = BraviTroStatusScreenParams.ScreenType.ERROR,
                        buttonLabel = resourceManager.getString(BraviTroRequisitesStringIds.digital_ruble_requisites_back_to_account)
                    )
                )
            }
        }
    }
}
