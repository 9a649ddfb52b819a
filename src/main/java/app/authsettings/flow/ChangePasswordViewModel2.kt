/*
 * Turns change-password screen events into state updates and navigation, keeping the three entered
 * passwords, their visibility flags, field errors and the password rule list in one
 * ChangePasswordViewState. Input events copy the new text into state. New-password input also
 * re-marks each rule from the items ssoActions.getLinkedProviders returns for that text. Submit
 * runs its checks in a fixed order (empty fields, then a returned item, then a repeat mismatch)
 * and stops at the first one that fails. Only when all of them pass does it launch the password
 * change in a coroutine and go back on success.
 */
package app.authsettings.flow

import app.account.events.BackClick
import app.account.events.ChangePasswordStateUpdate
import app.account.events.CloseClick
import app.account.events.ConfirmCodeViewModel
import app.account.events.EnterCurrentPasswordInput
import app.account.events.EnterNewPasswordInput
import app.account.events.EnterRepeatNewPasswordInput
import app.account.events.HideRulesClick
import app.account.events.ShowRulesClick
import app.account.events.SubmitClick
import app.account.events.ToggleCurrentPasswordVisibility
import app.account.events.ToggleNewPasswordVisibility
import app.account.events.ToggleRepeatPasswordVisibility
import app.auth.state.ChangePasswordViewState
import app.passwordrules.toPasswordRuleModels
import auth.credentials.CredentialsInteractorImpl
import authsettings.AuthSettingsStrings
import authsettings.routing.AuthSettingsRouter
import ru.telvoro.authsettings.ConfigsActions
import ru.telvoro.authsettings.SsoActions
import ru.telvoro.authsettings.presentation.ui.mapper.PasswordErrorTypeMapper
import ru.telvoro.authsettings.presentation.ui.mapper.PasswordRuleNameMapper
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.notification.NotificationInteractor

/**
 * Смена пароля (ViewModel).
 */
public class ChangePasswordViewModel2(
    private val router: AuthSettingsRouter,
    private val configsActions: ConfigsActions,
    internal val ssoActions: SsoActions,
    private val passwordErrorTypeMapper: PasswordErrorTypeMapper,
    passwordRuleNameMapper: PasswordRuleNameMapper,
    internal val crashlytics: Crashlytics,
    internal val resourceManager: ResourceManager,
    private val changeCredentialsInteractor: CredentialsInteractorImpl,
) : BaseViewModel<ChangePasswordViewState, ChangePasswordStateUpdate>(
    ChangePasswordViewState(
        "",
        "",
        "",
        true,
        true,
        true,
        null,
        null,
        null,
        ssoActions.getProviders().toPasswordRuleModels(passwordRuleNameMapper),
        false,
        false,
        false,
    ),
) {
    internal val notificationInteractor: NotificationInteractor = NotificationInteractor

    override fun perform(viewEvent: ChangePasswordStateUpdate) {
        when (viewEvent) {
            BackClick -> router.navigateBack()

            SubmitClick -> {
                // Ignores submit while the state reports loading, so a repeated tap does not start
                // a second request.
                if (stateData.isLoading) return

                // Only the first returned item is kept, and it decides which error is shown if no
                // field is empty.
                val provider = ssoActions
                    .getLinkedProviders(stateData.newPassword)
                    .firstOrNull()

                val data = stateData
                // Any empty field stops here with a message, before the item or mismatch errors
                // can be set.
                if (data.newPassword.isEmpty() ||
                    data.currentPassword.isEmpty() ||
                    data.newPasswordRepeat.isEmpty()
                ) {
                    router.showMessageById(
                        AuthSettingsStrings.authsettings_change_password_empty_field_error
                    )
                    return
                }

                if (provider != null) {
                    // An item found for the new password wins over a repeat mismatch, because this
                    // check runs first.
                    updateState { setErrorType(passwordErrorTypeMapper.map(provider), newPassword) }
                    return
                }

                // Example: new "abc1" and repeat "abc2" with no item returned reach this point and
                // set DifferentError together with newPasswordRepeat.
                if (stateData.newPassword != stateData.newPasswordRepeat) {
                    updateState { setErrorType(DifferentError, newPasswordRepeat) }
                    return
                }

                launchCoroutine(
                    { throwable -> crashlytics.logException(throwable) },
                ) {
                    // Reads stateData when the coroutine runs, not the snapshot taken above.
                    // Navigation back happens only if changePassword returns, and a thrown error
                    // goes to the handler that logs it to Crashlytics.
                    changeCredentialsInteractor.changePassword(stateData.currentPassword, stateData.newPassword)
                    router.navigateBack()
                }
            }

            is EnterCurrentPasswordInput -> updateState { copy(currentPassword = viewEvent.password) }

            is EnterNewPasswordInput -> {
                // State is updated first because the lookup below reads stateData.newPassword.
                updateState { copy(newPassword = viewEvent.password) }

                // Items without a name are dropped, so they neither deselect a rule nor count as
                // an error.
                val errorProvider = ssoActions
                    .getLinkedProviders(stateData.newPassword)
                    .filter { it.name != null }

                // Example: rules with ids 1, 2 and 3 and one named item with id 2 leave rules 1
                // and 3 selected and rule 2 not selected.
                if (errorProvider.isNotEmpty()) {
                    // A rule stays selected while the new password does not break it
                    val updatedRules = stateData.passwordRules.map { rule ->
                        rule.copy(
                            isSelected = errorProvider.none { it.id == rule.id }
                        )
                    }
                    updateState { copy(passwordRules = updatedRules) }
                } else {
                    // With no named item, every rule is marked selected again, which undoes
                    // earlier deselections.
                    val updatedRules = stateData.passwordRules.map { rule ->
                        rule.copy(isSelected = true)
                    }
                    updateState { copy(passwordRules = updatedRules) }
                }
            }

            is EnterRepeatNewPasswordInput -> {
                val password = viewEvent.password
                updateState { copy(newPasswordRepeat = password) }
            }

            ToggleCurrentPasswordVisibility -> updateState {
                copy(isCurrentPasswordVisible = !isCurrentPasswordVisible)
            }

            ToggleNewPasswordVisibility -> updateState {
                copy(isNewPasswordVisible = !isNewPasswordVisible)
            }

            ToggleRepeatPasswordVisibility -> updateState {
                copy(isNewPasswordRepeatVisible = !isNewPasswordRepeatVisible)
            }

            // Close leaves the flow for the start screen instead of going back one step.
            CloseClick -> router.openStartScreen()

            ConfirmCodeViewModel -> updateState {
                copy(confirmCodeViewModel = ConfirmCodeViewModel.DEFAULT)
            }

            ShowRulesClick -> updateState { copy(isPasswordRuleVisible = true) }

            HideRulesClick -> updateState { copy(isPasswordRuleVisible = false) }
        }
    }
}
