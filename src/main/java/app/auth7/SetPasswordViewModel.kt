/*
 * Drives the set-password screen for the registration, recovery and update flows. The initial
 * state is built from the flow type and the password rules. handleViewEvent, reached through
 * perform, then updates that state: each password change re-checks the rules, and Continue checks
 * the rules and the repeat field before calling the set-password use case in a coroutine. Skip
 * needs two presses, and isLoading guards Skip and Continue while work runs.
 */
package app.auth7

import app.auth.events.BackPressEvent
import app.auth.events.BiometricViewEvent
import app.auth.events.ClearPasswordEvent
import app.auth.events.ContinueEvent
import app.auth.events.FocusPasswordEvent
import app.auth.events.FocusRepeatPasswordEvent
import app.auth.events.PasswordValueChanged
import app.auth.events.RepeatPasswordValueChanged
import app.auth.events.ShowRulesEvent
import app.auth.events.SkipEvent
import app.auth.state2.SetPasswordViewState
import app.auth4.SsoStrings
import auth2.AuthFlowEntry
import auth2.AuthMethod
import auth2.PasswordStep
import auth2.TransactionPhase
import de.palm.composestateevents.triggered
import ru.telvoro.businessmodel.authentication.password.PasswordErrorType
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sso.TalsaRaActions
import ru.telvoro.sso.domain.entity.AuthPassword
import ru.telvoro.sso.domain.interactor.PasswordRulesInteractor
import ru.telvoro.sso.domain.interactor.SetPasswordUseCase
import ru.telvoro.sso.infrastructure.analytics.v2.AnalyticsManager
import ru.telvoro.sso.infrastructure.logger.NonFatalLogger
import ru.telvoro.sso.presentation.mapper.PasswordErrorTypeMapper
import ru.telvoro.sso.presentation.mapper.PasswordRuleNameMapper
import ru.telvoro.sso.presentation.model.SetPasswordBackPressStrategy
import ru.telvoro.sso.presentation.model.SetPasswordFlowTypeEntity
import ru.telvoro.sso.presentation.model.SetPasswordFlowTypeEntity.Recovery
import ru.telvoro.sso.presentation.model.SetPasswordFlowTypeEntity.Registration
import ru.telvoro.sso.presentation.model.SetPasswordFlowTypeEntity.Update
import ru.telvoro.sso.presentation.model.SetPasswordRuleModel
import ru.telvoro.sso.presentation.navigation.Router

class SetPasswordViewModel(
    private val setPasswordUseCase: SetPasswordUseCase,
    internal val flowType: SetPasswordFlowTypeEntity,
    internal val router: Router,
    private val resourceManager: ResourceManager,
    internal val analyticsManager: AnalyticsManager,
    internal val nonFatalLogger: NonFatalLogger,
    internal val talsaRaActions: TalsaRaActions,
    private val passwordRulesInteractor: PasswordRulesInteractor,
    private val passwordErrorTypeMapper: PasswordErrorTypeMapper,
    entryPoint: AuthMethod,
    passwordRuleNameMapper: PasswordRuleNameMapper,
) : BaseViewModel<SetPasswordViewState, CoreViewEvent>(
    initialState = buildInitialState(flowType, passwordRulesInteractor, passwordRuleNameMapper),
) {
    /**
     * Sends one analytics event per view model, naming the entry method and the flow type.
     */
    init {
        analyticsManager.trackSetPasswordFlow(entryPoint = entryPoint, flowType = flowType)
    }

    /**
     * True only for a Registration flow whose payload is not already biometric; Recovery and
     * Update always give false.
     */
    fun needsBiometricSetup(): Boolean =
        flowType is Registration && !flowType.payload.isBiometric

    fun handleViewEvent(viewEvent: BiometricViewEvent) {
        when (viewEvent) {
            // What Back does depends on the flow's strategy: NONE ignores the press, BACK opens
            // the accounts list, and PHONE records an auth start and opens push settings.
            BackPressEvent -> when (flowType.backPressStrategy) {
                SetPasswordBackPressStrategy.NONE -> Unit
                SetPasswordBackPressStrategy.BACK -> router.openAllAccounts()
                SetPasswordBackPressStrategy.PHONE -> {
                    analyticsManager.trackAuthStart(AuthFlowEntry.OTHER)
                    router.openPushSettings()
                }
            }
            SkipEvent -> {
                if (viewState.isLoading) return
                // The first press only warns: it records analytics, sets the shown flag and opens
                // a dialog. The flag sends the next press to the else branch, which commits the
                // skip.
                if (!viewState.isSkipWarningAlreadyShown) {
                    analyticsManager.trackRecoveryStep(TransactionPhase.TRY)
                    analyticsManager.trackHelpOpened()
                    updateState { copy(isSkipWarningAlreadyShown = true) }
                    router.openDialogRes(SsoStrings.sso_set_password_registration_skip_message)
                } else {
                    analyticsManager.trackRecoveryStep(TransactionPhase.COMMIT)
                    // If a call inside throws, the line that resets isLoading below is skipped, so
                    // the loading state then depends on handleSkipError.
                    launchCoroutine(::handleSkipError) {
                        updateState { copy(isLoading = true) }
                        talsaRaActions.confirmProductOrder(isOpenOrderOnSuccess = false)
                        router.openFaq()
                        updateState { copy(isLoading = false) }
                    }
                }
            }

            ClearPasswordEvent -> {
                // Empties both fields but leaves the rule checklist as it was, since only
                // PasswordValueChanged recalculates it.
                updateState { copy(passwordValue = "", repeatPasswordValue = "") }
            }

            ShowRulesEvent -> updateState { copy(scrollToRulesEvent = triggered) }

            is PasswordValueChanged -> {
                // The state is updated first so that the rule check below reads the new value from
                // viewState.
                updateState { copy(passwordValue = viewEvent.passwordValue) }

                // Only failures with a name count here, which matches the initial checklist, since
                // it also keeps only named rules.
                val totalErrors = passwordRulesInteractor
                    .checkPasswordRules(viewState.passwordValue)
                    .filter { it.name != null }

                if (totalErrors.isNotEmpty()) {
                    // A rule is fulfilled when no failure shares its id. For example, with rules
                    // 1, 2 and 3 and failures [2], rules 1 and 3 become fulfilled and rule 2 does
                    // not.
                    val passwordRules = viewState.passwordRules.map {
                        it.copy(isFulfilled = totalErrors.none { value -> value.id == it.id })
                    }
                    updateState { copy(passwordRules = passwordRules) }
                } else {
                    // With no named failures every rule is marked fulfilled, the same result the
                    // branch above would give for an empty list.
                    val passwordRules = viewState.passwordRules.map {
                        it.copy(isFulfilled = true)
                    }
                    updateState { copy(passwordRules = passwordRules) }
                }

            }
            is RepeatPasswordValueChanged -> updateState {
                copy(
                    repeatPasswordValue = viewEvent.repeatPasswordValue,
                )
            }

            ContinueEvent -> {
                // Ignored while a save is running, so a second press cannot start a second
                // request.
                if (viewState.isLoading) return

                analyticsManager.trackCodeWordBlocked()

                // Unlike the checklist, this uses every failure, named or not, and reports only
                // the first one.
                val problem = passwordRulesInteractor
                    .checkPasswordRules(viewState.passwordValue)
                    .firstOrNull()

                // A rule failure is reported before the match check. With a weak password and a
                // different repeat value, the user sees only the rule error.
                if (problem != null) {
                    analyticsManager.trackPasswordError(type = problem.error)
                    updateState {
                        this.copy(passwordProblem = triggered(passwordErrorTypeMapper.map(problem.error)))
                    }
                    return
                }

                // Reached only when every rule passes. The two fields must be exactly equal, so a
                // trailing space counts as a mismatch.
                if (viewState.passwordValue != viewState.repeatPasswordValue) {
                    analyticsManager.trackPasswordError(type = PasswordErrorType.DO_NOT_MATCH)
                    updateState {
                        copy(passwordProblem = triggered(passwordErrorTypeMapper.map(PasswordErrorType.DO_NOT_MATCH)))
                    }
                    return
                }

                // Set before the launch so the guard above already blocks repeat presses while the
                // coroutine starts.
                updateState { copy(isLoading = true) }

                launchCoroutine(::handleSetPasswordError) {
                    setPasswordUseCase.setPassword(AuthPassword(viewState.passwordValue), flowType.payload)

                    // Reached only after setPassword returns. On failure handleSetPasswordError is
                    // used instead, and this line is skipped.
                    updateState { copy(isLoading = false) }
                }
            }

            is FocusPasswordEvent -> analyticsManager.trackOtpResult(PasswordStep.PASSWORD)
            is FocusRepeatPasswordEvent -> analyticsManager.trackOtpResult(PasswordStep.REPEAT_PASSWORD)
        }
    }

    override fun onCleared() {
        super.onCleared()
        analyticsManager.trackRetry()
    }

    override fun perform(event: CoreViewEvent) {
        // Any CoreViewEvent that is not a BiometricViewEvent makes this cast throw
        // ClassCastException.
        handleViewEvent(event as BiometricViewEvent)
    }

    companion object {
        private fun buildInitialState(
            flowType: SetPasswordFlowTypeEntity,
            passwordRulesInteractor: PasswordRulesInteractor,
            passwordRuleNameMapper: PasswordRuleNameMapper,
        ): SetPasswordViewState {
            // Only named rules appear in the checklist, and each starts unfulfilled until the
            // first PasswordValueChanged. The filter leaves requireNotNull only to narrow the name
            // to a non-null type.
            val passwordRules = passwordRulesInteractor.getPasswordRules()
                .filter { it.name != null }
                .map { entity ->
                    SetPasswordRuleModel(
                        id = entity.id,
                        name = passwordRuleNameMapper.map(
                            requireNotNull(
                                entity.name,
                            ),
                        ),
                        isFulfilled = false,
                    )
                }
            // Registration gets its own placeholders and button title, while Recovery and Update
            // share theirs. For title and subtitle, Registration and Recovery share the same text
            // and Update differs. The skip warning shows for every back-press strategy except
            // NONE.
            return SetPasswordViewState(
                passwordPlaceholder = when (flowType) {
                    is Registration -> SsoStrings.sso_set_password_registration_placeholder
                    is Recovery,
                    is Update,
                    -> SsoStrings.sso_set_password_placeholder
                },
                repeatPasswordPlaceholder = when (flowType) {
                    is Registration -> SsoStrings.sso_set_password_registration_repeat_placeholder
                    is Recovery,
                    is Update,
                    -> SsoStrings.sso_set_password_repeat_placeholder
                },
                submitButtonTitle = when (flowType) {
                    is Registration -> SsoStrings.sso_set_password_register_button_title
                    is Recovery,
                    is Update,
                    -> SsoStrings.sso_set_password_save_new_password_button_title
                },
                title = when (flowType) {
                    is Registration, is Recovery -> SsoStrings.sso_set_password_title
                    is Update -> SsoStrings.sso_set_password_update_title
                },
                subtitle = when (flowType) {
                    is Registration, is Recovery -> SsoStrings.sso_set_password_subtitle
                    is Update -> SsoStrings.sso_set_password_update_subtitle
                },
                isSkipWarningVisible = flowType.backPressStrategy != SetPasswordBackPressStrategy.NONE,
                isLoading = false,
                passwordValue = "",
                repeatPasswordValue = "",
                passwordRules = passwordRules,
            )
        }
    }
}
