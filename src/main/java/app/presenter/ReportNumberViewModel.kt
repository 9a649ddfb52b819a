/*
 * Drives the report-number screen: phone-input events record the last typed number in two private
 * fields, and a submit click checks them before reporting. An empty field shows a top error, a
 * partly typed number only hides the clipboard widget, and a complete number puts the state in
 * Loading, sends it to the calls detector and then marks Success. Back and success-confirm clicks
 * both pop the screen through the router.
 */
package app.presenter

import app.core.flags.TordeFenStrings
import app.notifications.core.showErrorTop
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.tordefen.PhoneCallsDetectorActions
import ru.telvoro.tordefen.presentation.model.reportnumber.ReportNumberEvent
import ru.telvoro.tordefen.presentation.model.reportnumber.ReportNumberState
import ru.telvoro.tordefen.presentation.navigation.Router
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.businessmodel.phone.formattedE164

class ReportNumberViewModel(
    private val router: Router,
    private val phoneCallsDetector: PhoneCallsDetectorActions,
    private val notificationInteractor: NotificationInteractor,
    private val resourceManager: ResourceManager
) : BaseViewModel<ReportNumberState, CoreViewEvent>(
    initialState = ReportNumberState(showClipboardWidgetIfExists = true)
) {

    /**
     * Starts true, so a submit before any input event is treated as an empty field; only
     * PhoneEmpty sets it back to true.
     */
    private var isPhoneEmpty = true
    /**
     * Non-null only after PhoneMaskFilled and until the next PhoneChanged or PhoneEmpty, so a
     * submit sends a number only while the mask is complete.
     */
    private var phoneNumber: PhoneNumber? = null

    fun onReportNumberEvent(viewEvent: ReportNumberEvent) {
        when (viewEvent) {
            is ReportNumberEvent.PhoneMaskFilled -> switchPhoneMaskFilled(phone = viewEvent.number)

            ReportNumberEvent.PhoneEmpty -> switchPhoneEmpty()

            is ReportNumberEvent.PhoneChanged -> switchPhoneChanged()

            ReportNumberEvent.BackClick -> router.back()

            ReportNumberEvent.SubmitClick -> {
                // Copied to a local so the smart cast to non-null holds inside the coroutine, even
                // if a later input event clears the field.
                val phone = phoneNumber
                // Order matters: the empty check comes first, since phoneNumber is also null while
                // the field is empty.
                when {
                    isPhoneEmpty -> {
                        val message = resourceManager.getString(
                            TordeFenStrings.secure_bank_report_number_error_empty
                        )
                        notificationInteractor.showErrorTop(message)
                    }
                    phone == null -> {
                        updateState { it.copy(showClipboardWidgetIfExists = false) }
                    }
                    else -> {
                        updateState { it.copy(status = ReportNumberState.Status.Loading) }
                        launchCoroutine(
                            onError = { error ->
                                onError(error = error) { message ->
                                    notificationInteractor.showErrorTop(message)
                                }
                            }
                        ) {
                            // The lookup uses the E164 form while the saved number is the raw
                            // value; the save runs only if loadCallerInfo returns without
                            // throwing, and Success is set only after both.
                            val formattedPhone = phone.formattedE164()
                            phoneCallsDetector.loadCallerInfo(formattedPhone)
                            phoneCallsDetector.saveCallerNumber(phone.value)

                            updateState { it.copy(status = ReportNumberState.Status.Success) }
                        }
                    }
                }
            }

            ReportNumberEvent.SuccessConfirmClick -> {
                router.back()
            }
        }
    }

    private fun switchPhoneChanged() {
        phoneNumber = null
        isPhoneEmpty = false
        updateState {
            it.copy(
                status = ReportNumberState.Status.Default,
                showClipboardWidgetIfExists = false
            )
        }
    }

    private fun switchPhoneEmpty() {
        phoneNumber = null
        isPhoneEmpty = true
        updateState {
            it.copy(
                status = ReportNumberState.Status.Default,
                showClipboardWidgetIfExists = false
            )
        }
    }

    /**
     * Every input event, even a filled mask, resets status to Default and sets submit disabled;
     * this class never sets showClipboardWidgetIfExists back to true.
     */
    private fun switchPhoneMaskFilled(phone: PhoneNumber) {
        phoneNumber = phone
        isPhoneEmpty = false
        updateState {
            it.copy(
                status = ReportNumberState.Status.Default,
                showClipboardWidgetIfExists = false
            )
        }
    }

    override fun perform(event: CoreViewEvent) {
        onReportNumberEvent(event as ReportNumberEvent)
    }
}
