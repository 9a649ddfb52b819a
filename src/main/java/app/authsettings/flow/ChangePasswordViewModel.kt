/*
 * Runs the change-password screen. View events come in through perform, are cast to
 * ChangePasswordViewEvent and are dispatched in handleViewEvent, which changes the immutable
 * ChangePasswordOtpViewState only through updateState copies. The password rules are built once,
 * at construction, from ssoActions.getProviders(). Each new-password edit checks the text again
 * with ssoActions.getLinkedProviders and marks the rules it breaks. Submit validates in a fixed
 * order and only then starts a coroutine that hands the new password to the credentials
 * interactor, with failures logged to Crashlytics.
 */
package app.authsettings.flow

import app.account.events.BackEvent
import app.account.events.ChangePasswordViewEvent
import app.account.events.EnterNewPasswordEvent
import app.account.events.EnterRepeatNewPasswordEvent
import app.account.events.SubmitEvent
import app.account.events.ToggleNewPasswordVisibilityEvent
import app.account.events.ToggleOldPasswordVisibilityEvent
import app.account.events.ToggleRepeatPasswordVisibilityEvent
import app.account.events.ToggleRulesEvent
import app.auth.state.ChangePasswordOtpViewState
import app.common5.toPasswordRuleModels
import authsettings.AuthSettingsStrings
import authsettings.routing.AuthSettingsRouter
import auth.credentials.CredentialsInteractorImpl
import collections.StableList
import ru.telvoro.authsettings.ConfigsActions
import ru.telvoro.authsettings.SsoActions
import ru.telvoro.authsettings.presentation.ui.mapper.PasswordErrorTypeMapper
import ru.telvoro.authsettings.presentation.ui.mapper.PasswordRuleNameMapper
import ru.telvoro.businessmodel.authentication.password.PasswordRuleEntity
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Both text fields start empty with no errors, all three visibility flags start true and the rule
 * list starts hidden; passwordRuleNameMapper is used only to build the initial rules, so it is not
 * kept as a property.
 */
class ChangePasswordViewModel(
    internal val router: AuthSettingsRouter,

    internal val configsActions: ConfigsActions,
    internal val ssoActions: SsoActions,

    private val passwordErrorTypeMapper: PasswordErrorTypeMapper,
    passwordRuleNameMapper: PasswordRuleNameMapper,

    internal val crashlytics: Crashlytics,

    internal val resourceManager: ResourceManager,

    internal val changeCredentialsInteractor: CredentialsInteractorImpl,
) : BaseViewModel<ChangePasswordOtpViewState, CoreViewEvent>(
    initialState = ChangePasswordOtpViewState(
        newPassword = "",
        newPasswordRepeat = "",
        newPasswordErrorMessage = null,
        newPasswordRepeatErrorMessage = null,
        passwordRules = StableList(toPasswordRuleModels(ssoActions.getProviders(), passwordRuleNameMapper)),
        isPasswordVisible = true,
        isRepeatPasswordVisible = true,
        isNewPasswordVisible = true,
        showPasswordRules = false,
    ),
) {

    /**
     * Only ChangePasswordViewEvent instances are accepted here; any other CoreViewEvent makes the
     * cast throw ClassCastException.
     */
    override fun perform(action: CoreViewEvent) = handleViewEvent(action as ChangePasswordViewEvent)

    fun handleViewEvent(viewEvent: ChangePasswordViewEvent) {
        when (viewEvent) {
            BackEvent -> router.navigateBack()

            SubmitEvent -> {
                // Returns at once while viewState.isLoading is true, so the validation and the
                // request below are skipped.
                if (viewState.isLoading) return

                // Computed before the empty-field check, but used only when both fields are
                // non-empty.
                val firstErrorRule: PasswordRuleEntity? =
                    ssoActions.getLinkedProviders(viewState.newPassword)
                        .firstOrNull()

                // Only the first failing check reports anything. An empty field gives a router
                // message, a returned rule sets the new-password error and a mismatch sets the
                // repeat error. For example, new "abc" with an empty repeat shows only the
                // empty-field message, even if "abc" breaks a rule.
                if (viewState.newPassword.isEmpty() || viewState.newPasswordRepeat.isEmpty()) {
                    router.showMessageById(AuthSettingsStrings.authsettings_change_password_empty_field_error)
                } else if (firstErrorRule != null) {
                    // The rule's name is turned into display text by passwordErrorTypeMapper; the
                    // repeat error is left unchanged.
                    updateState {

                        it.copy(
                            newPasswordErrorMessage = passwordErrorTypeMapper.map(
                                firstErrorRule.name,
                            ),
                        )
                    }
                } else if (viewState.newPassword != viewState.newPasswordRepeat) {
                    updateState {
                        it.copy(
                            newPasswordRepeatErrorMessage = resourceManager.getString(
                                AuthSettingsStrings.authsettings_change_password_mismatch_error,
                            ),
                        )
                    }
                } else {
                    // Reached only when both fields are filled, no rule is returned and the texts
                    // are exactly equal, so "abc1" against "abc2" stops at the mismatch branch.
                    // The first lambda logs an error to Crashlytics and the second does the work.
                    launchCoroutine(
                        { error ->
                            crashlytics.logException(error)
                        },
                        {
                            // viewState.newPassword is read when the block runs, not captured at
                            // the moment Submit was handled.
                            changeCredentialsInteractor.loadChangePasswordEmailAndCode(viewState.newPassword)
                        },
                    )
                }
            }

            // Each toggle flips one flag from the state the updater receives, so repeated events
            // alternate the value.
            ToggleOldPasswordVisibilityEvent -> updateState { it.copy(isPasswordVisible = !it.isPasswordVisible) }
            ToggleNewPasswordVisibilityEvent -> updateState { it.copy(isNewPasswordVisible = !it.isNewPasswordVisible) }
            ToggleRepeatPasswordVisibilityEvent -> updateState { it.copy(isRepeatPasswordVisible = !it.isRepeatPasswordVisible) }
            ToggleRulesEvent -> updateState { it.copy(showPasswordRules = !it.showPasswordRules) }
            is EnterRepeatNewPasswordEvent -> {
                val password = viewEvent.password
                // Editing the repeat field clears only its own mismatch error;
                // newPasswordErrorMessage and the rule list stay as they are.
                updateState {
                    it.copy(
                        newPasswordRepeat = password,
                        newPasswordRepeatErrorMessage = null,
                    )
                }
            }

            is EnterNewPasswordEvent -> {
                // The state is written first, and the rule lookup below then reads
                // viewState.newPassword instead of viewEvent.password.
                updateState { it.copy(newPassword = viewEvent.password) }
                // Rules with a null name are dropped here, so they never turn a rule's highlight
                // off; the Submit branch does not apply this filter.
                val errorRules: List<PasswordRuleEntity> =
                    ssoActions.getLinkedProviders(viewState.newPassword).filter { it.name != null }
                if (errorRules.isNotEmpty()) {
                    // A rule stays highlighted while the new password does not break it
                    val rules = viewState.passwordRules.map { rule ->
                        rule.copy(isHighlighted = errorRules.none { it.id == rule.id })
                    }
                    // Example: with rules 1, 2 and 3 and errorRules holding only id 2, rule 2 gets
                    // isHighlighted=false while 1 and 3 stay true. The list is forced open even if
                    // the user hid it with ToggleRulesEvent.
                    updateState { state ->
                        state.copy(
                            passwordRules = StableList(rules),
                            newPasswordErrorMessage = null,
                            showPasswordRules = true,
                        )
                    }
                } else {
                    // No broken rule, so every rule is highlighted and the list is hidden again.
                    // Both branches clear newPasswordErrorMessage.
                    val rules = viewState.passwordRules.map { it.copy(isHighlighted = true) }
                    // Closes the list even if the user had opened it with ToggleRulesEvent.
                    updateState { state ->
                        state.copy(
                            passwordRules = StableList(rules),
                            newPasswordErrorMessage = null,
                            showPasswordRules = false,
                        )
                    }
                }
            }
        }
    }
}
