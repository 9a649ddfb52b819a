/*
 * Drives a screen where the user reviews and edits the phone number and email tied to a
 * self-employed registration. In perform, each ChangeLoginEvent becomes a router call, an
 * analytics event, or a new copy of the immutable ChangeLoginState made through updateState. The
 * form keeps typed values in editPhoneNumber and editEmail, apart from the current phoneNumber and
 * email. Editing a field clears that field's error id. Saving checks both fields first. If both
 * pass, it shows a loading state and calls the repository inside launchCoroutine, whose failure
 * handler puts the screen back to ContentScreen.
 */
package app.selfemployed.login

import selfemployed.resources.SelfEmployedStrings
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.selfemployed.AmplitudeActions
import ru.telvoro.selfemployed.domain.repo.SelfEmployedRepository
import ru.telvoro.selfemployed.presentation.model.ChangeLoginEvent
import ru.telvoro.selfemployed.presentation.model.ChangeLoginScreenNavigation
import ru.telvoro.selfemployed.presentation.model.ChangeLoginState
import ru.telvoro.selfemployed.presentation.model.SelfEmployedCommand
import ru.telvoro.selfemployed.presentation.model.SelfEmployedNetworkState
import ru.telvoro.selfemployed.presentation.navigation.Router
import ru.telvoro.uiext.NumberFormats

/**
 * Analytics event names passed to amplitudeActions when the matching click is handled.
 */
private const val smzDataChange: String = "smz-registration-data-change"

/**
 * Sent when OpenChatClick switches navigation to ChatScreen.
 */
private const val smzDataDetete: String = "smz-registration-data-delete"

/**
 * Sent just before the stored phone and email are handed to router.openUrl.
 */
private const val smzDataChat: String = "smz-registration-data-chat"

class ChangeLoginViewModel(
    private val repository: SelfEmployedRepository,
    private val router: Router,
    private val amplitudeActions: AmplitudeActions,
    private val clientManager: ClientManager,
) :
    BaseViewModel<ChangeLoginState, ChangeLoginEvent>(
        ChangeLoginState(
            selfEmployedNetworkState = SelfEmployedNetworkState.ContentScreen,
            changeLoginScreenNavigation = ChangeLoginScreenNavigation.AlreadyBusinessScreen,
            phoneNumber = "",
            email = "",
            editPhoneNumber = "",
            editEmail = "",
            phoneErrorResId = null,
            emailErrorResId = null,
            snackBarErrorResId = SelfEmployedStrings.self_employed_update_error_snack_bar
        )
    ) {

    init {
        // The current phone is read from clientManager once, at construction. With no mobile phone
        // known it stays the empty string, and the save check compares against that.
        updateState { state -> state.copy(phoneNumber = clientManager.mobilePhone?.value ?: "") }
    }

    override fun perform(viewEvent: ChangeLoginEvent) {
        when (viewEvent) {
            is ChangeLoginEvent.BackClick -> router.showLendingScreen()
            is ChangeLoginEvent.OpenEditDataClick -> {
                // Opening the editor records the event and switches navigation to EditLoginScreen.
                // OpenChangeLoginClick, by contrast, changes only the network state.
                amplitudeActions.sendEventWithoutParams(smzDataChange)
                updateState {
                    it.copy(
                        changeLoginScreenNavigation = ChangeLoginScreenNavigation.EditLoginScreen
                    )
                }
            }
            is ChangeLoginEvent.OpenChangeLoginClick -> updateState { state ->
                state.copy(selfEmployedNetworkState = SelfEmployedNetworkState.UpdateLoginScreen)
            }
            is ChangeLoginEvent.PhoneValueChanged -> updateState { state ->
                state.copy(
                    editPhoneNumber = viewEvent.phoneValue,
                    phoneErrorResId = null
                )
            }
            is ChangeLoginEvent.EmailValueChanged -> updateState { state ->
                state.copy(
                    editEmail = viewEvent.emailValue,
                    emailErrorResId = null
                )
            }
            is ChangeLoginEvent.OpenChatClick -> {
                amplitudeActions.sendEventWithoutParams(smzDataDetete)
                updateState {
                    it.copy(
                        changeLoginScreenNavigation = ChangeLoginScreenNavigation.ChatScreen
                    )
                }
            }
            is ChangeLoginEvent.TransitTextChatClick -> {
                amplitudeActions.sendEventWithoutParams(smzDataChat)
                // Passes the stored phoneNumber and email, not the values typed into the edit
                // fields.
                router.openUrl(stateData.phoneNumber, stateData.email)
            }
            is ChangeLoginEvent.SaveEditLoginClick -> {
                // Phone check: empty input sets the empty-phone error. Otherwise the error is set
                // when the entry matches the current number and cleared when it differs, so a
                // stale error from an earlier save never blocks submission.
                if (stateData.editPhoneNumber.isEmpty()) {
                    updateState { state ->
                        state.copy(phoneErrorResId = SelfEmployedStrings.self_employed_change_login_empty_phone_error_msg)
                    }
                } else {
                    // Both sides go through NumberFormats.normalizeNumber with the same flag, so
                    // normalized forms are compared rather than the raw typed text.
                    if (NumberFormats.normalizeNumber(
                            stateData.editPhoneNumber, true
                        ) == NumberFormats.normalizeNumber(stateData.phoneNumber, true)
                    ) {
                        updateState { state ->
                            state.copy(phoneErrorResId = SelfEmployedStrings.self_employed_change_login_error_phone_msg)
                        }
                    } else {
                        updateState { state ->
                            state.copy(phoneErrorResId = null)
                        }
                    }
                }
                if (stateData.editEmail.isEmpty()) {
                    updateState { state ->
                        state.copy(emailErrorResId = SelfEmployedStrings.self_employed_change_login_empty_email_error_msg)
                    }
                } else {
                    if (stateData.editEmail == stateData.email) {
                        updateState { state ->
                            state.copy(emailErrorResId = SelfEmployedStrings.self_employed_change_login_error_mail_msg)
                        }
                    } else {
                        updateState { state ->
                            state.copy(emailErrorResId = null)
                        }
                    }
                }
                // Submits only when neither check left an error id. Both checks run before this
                // point, so the user sees both field errors together instead of one at a time.
                if (stateData.emailErrorResId == null && stateData.phoneErrorResId == null) {
                    // both fields are valid: submit the change
                    updateState { state ->
                        state.copy(
                            selfEmployedNetworkState = SelfEmployedNetworkState.LoadingScreen
                        )
                    }
                    // The first lambda handles a failed call. It moves from LoadingScreen back to
                    // ContentScreen and leaves the navigation unchanged, so the user stays on the
                    // edit form.
                    launchCoroutine(
                        { _ ->
                            updateState { state ->
                                state.copy(selfEmployedNetworkState = SelfEmployedNetworkState.ContentScreen)
                            }
                        }
                    ) {
                        repository.bindPhone(null, null)
                        amplitudeActions.sendEventWithoutParams("Smz_Landing_Open")
                        // On success, navigation returns to AlreadyBusinessScreen and the loading
                        // state is cleared in the same single update.
                        updateState { state ->
                            state.copy(
                                changeLoginScreenNavigation = ChangeLoginScreenNavigation.AlreadyBusinessScreen,
                                selfEmployedNetworkState = SelfEmployedNetworkState.ContentScreen
                            )
                        }
                    }
                } else {
                    // When validation fails, the network state is reset and a snackbar command is
                    // posted as well as the per-field error ids.
                    updateState { state ->
                        state.copy(
                            selfEmployedNetworkState = SelfEmployedNetworkState.ContentScreen
                        )
                    }
                    commands.post(SelfEmployedCommand.ShowErrorSnackbar)
                }
            }
            is ChangeLoginEvent.RestartClick -> {
                router.showErrorStubScreen()
            }

        }
    }
}
