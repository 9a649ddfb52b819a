/*
 * Runs a screen where the user enters a new login and their current password to change the login.
 * View events come in through perform and are dispatched in handleViewEvent. Typing events copy
 * the text into the immutable view state and recompute which login rules the text breaks.
 * ContinueClick validates the fields and then calls the credentials interactor inside a coroutine.
 * On success it goes to the finish screen and logs out through ssoActions, while the loading flag
 * in state blocks repeated submissions.
 */
package app.authsettings.flow

import authsettings.AuthSettingsStrings
import auth.credentials.CredentialsInteractorImpl
import events.BackClick
import events.ContactSupportClick
import events.ContinueClick
import events.ForgotPasswordClick
import app.account.events.LoginInput
import app.account.events.PasswordInput
import events.PasswordVisibilityClick
import app.account.events.SideEffectEvent
import events.StartScreenClick
import app.lansaria.LoginRulesChecker
import authsettings.routing.AuthSettingsRouter
import ru.telvoro.authsettings.ConfigsActions
import ru.telvoro.authsettings.SsoActions
import ru.telvoro.authsettings.domain.entity.LoginRuleEntity
import ru.telvoro.authsettings.infrastructure.LoginRulesProvider
import ru.telvoro.authsettings.presentation.model.LoginRuleModel
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor
import app.auth.state.ChangeLoginViewState

/**
 * The initial state has empty login and password and no errors, and every displayable rule starts
 * with isEnabled false; the rule list is read from loginRulesInteractor when the view model is
 * constructed.
 */
class ChangeLoginViewModel(
    private val router: AuthSettingsRouter,
    internal val ssoActions: SsoActions,
    private val changeCredentialsInteractor: CredentialsInteractorImpl,
    private val loginRulesInteractor: LoginRulesChecker,
    internal val resourceManager: ResourceManager,
    internal val crashlytics: Crashlytics,
    private val configsActions: ConfigsActions,
) : BaseViewModel<ChangeLoginViewState, CoreViewEvent>(
    ChangeLoginViewState(
        "",
        "",
        null,
        null,
        loginRulesInteractor.rules.toModel(),
        false,
        true,
        false,
        false,
    ),
) {
    internal val notificationInteractor: NotificationInteractor = NotificationInteractor

    fun handleViewEvent(viewEvent: SideEffectEvent) {
        when (viewEvent) {
            BackClick -> {
                router.navigateBack()
            }
            ContinueClick -> {
                val state = stateData
                // Taps that arrive while a change request is running are ignored, so goLogin is
                // not sent twice.
                if (state.isLoading) {
                    return
                }

                // Only the first broken rule is reported, and this lookup checks every rule,
                // including ones that have no name to display.
                val unmetRule = loginRulesInteractor.findRulesNotMatching(state.loginValue).firstOrNull()

                // The empty-field check wins over rule errors: a blank password with a
                // rule-breaking login shows only the empty-field message.
                if (state.loginValue.isBlank() || state.passwordValue.isBlank()) {
                    router.showMessageById(AuthSettingsStrings.authsettings_change_login_empty_field_error)
                } else if (unmetRule != null) {
                    // The length rule has two messages chosen by a threshold of 6: a failing
                    // 4-character login gets the too-short text, and any failing login of 6 or
                    // more characters gets the too-long text.
                    val errorMessage = if (unmetRule.id == LoginRulesProvider.RuleId.LENGTH_RULE) {
                        if (state.loginValue.length < 6) {
                            AuthSettingsStrings.authsettings_login_length_rule_too_short_error
                        } else {
                            AuthSettingsStrings.authsettings_login_length_rule_too_long_error
                        }
                    } else {
                        unmetRule.errorMessageResId
                    }
                    // The rule error is kept in state beside the field instead of shown as a
                    // message, and the next LoginInput clears it.
                    updateState { copy(loginError = errorMessage) }
                } else {
                    // throwBlock resets isLoading so the user can retry. A null throwable or a
                    // network failure shows the default error, and anything else shows the
                    // exception message or its toString. The action reads stateData after setting
                    // loading, then navigates to finish and only afterwards logs out.
                    launchCoroutine(
                        throwBlock = { throwable, isNetworkException, _ ->
                            updateState { copy(isLoading = false) }
                            if (throwable == null || isNetworkException) {
                                router.showDefaultErrorMessage()
                            } else {
                                router.showMessageAsString(throwable.message ?: throwable.toString())
                            }
                        },
                        action = {
                            updateState { copy(isLoading = true) }

                            changeCredentialsInteractor.goLogin(
                                login = stateData.loginValue,
                                oldPassword = stateData.passwordValue,
                                isTwoDotZero = true,
                            )

                            updateState { copy(isLoading = false) }
                            router.forwardToFinish()

                            ssoActions.logout("changeLogin", null)
                        },
                    )
                }
            }
            StartScreenClick -> {
                router.openStartScreen()
            }
            PasswordVisibilityClick -> {
                updateState { copy(isPasswordHidden = !isPasswordHidden) }
            }
            ForgotPasswordClick -> {
                // Each click flips the flag, so a second tap hides the panel again.
                updateState { copy(isPinRestoreVisible = !isPinRestoreVisible) }
            }
            ContactSupportClick -> {
                updateState { copy(isInfoVisible = !isInfoVisible) }
            }
            is PasswordInput -> {
                // Typing clears the password error at once so a stale error is not shown next to
                // new text.
                updateState { copy(passwordValue = viewEvent.password, passwordError = null) }
            }
            is LoginInput -> {
                updateState { copy(loginValue = viewEvent.login, loginError = null) }

                // A displayed rule is enabled only while the new login does not break it
                val unmetRules = loginRulesInteractor.findRulesNotMatching(stateData.loginValue)
                    .filter { it.nameResId != null }
                // Rules are matched by id, so the displayed order is kept; rules without a name
                // never appear in unmetRules and cannot disable anything.
                val updatedRules = stateData.loginRules.map { rule ->
                    rule.copy(isEnabled = unmetRules.none { it.id == rule.id })
                }
                // This runs as a second update after the login value is stored, so the rule list
                // is computed from the text just typed.
                updateState { copy(loginRules = updatedRules) }
            }
        }
    }

    companion object {
        /**
         * Rules without nameResId are dropped first, so requireNotNull here cannot fail.
         */
        private fun List<LoginRuleEntity>.toModel() = filter { it.nameResId != null }
            .map { LoginRuleModel(id = it.id, nameResId = requireNotNull(it.nameResId), isEnabled = false) }
    }

    /**
     * Every CoreViewEvent is cast to SideEffectEvent, so an event of any other type throws
     * ClassCastException here.
     */
    override fun perform(event: CoreViewEvent) {
        handleViewEvent(event as SideEffectEvent)
    }
}
