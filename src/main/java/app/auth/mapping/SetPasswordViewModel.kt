/*
 * Runs the screen where a user sets and confirms a password, for either a registered client or a
 * chain flow, as chosen by SetPasswordFlowType. Typing is checked live against entries from
 * ssoActions to mark checklist rows. Submit rechecks the password, compares the two fields, sets
 * isLoading and hands off to one of two save coroutines, and their results pick the next screen. A
 * separate save event first shows a skip warning and exits, and saves only on a later event in the
 * Registration flow. The overridden handleError turns two server reasons into navigation.
 */
package app.auth.mapping

import app.authentication.analytics.PasswordStep
import app.authentication.analytics.SubmitStep
import authentication.AuthenticationStrings
import commands.ExitCommand
import app.authentication.events.BackClickEvent
import app.authentication.events.PasswordBlurEvent
import app.authentication.events.PasswordFocusEvent
import app.authentication.events.RepeatPasswordBlurEvent
import ru.telvoro.authentication.presentation.event.RepeatPasswordChangedEvent
import app.authentication.events.RepeatPasswordFocusEvent
import app.authentication.events.SaveNewPasswordEvent
import ru.telvoro.authentication.presentation.event.SetPasswordChangedEvent
import app.authentication.events.SubmitPasswordEvent
import notifications.showSnackbar
import auth.mapping.SetPasswordViewState
import ru.telvoro.authentication.TalsaRaActions
import ru.telvoro.authentication.SsoActions
import ru.telvoro.authentication.domain.entity.GuestRegistrationDetailsEntity
import ru.telvoro.authentication.domain.interactor.ChainFlowInteractor
import ru.telvoro.authentication.domain.interactor.GuestRegistrationUseCase
import ru.telvoro.authentication.infrastructure.analytics.AnalyticsManager
import ru.telvoro.authentication.presentation.event.SetPasswordViewEvent
import ru.telvoro.authentication.presentation.model.SetPasswordFlowType
import ru.telvoro.authentication.presentation.model.SetPasswordRuleModel
import ru.telvoro.authentication.presentation.navigation.Router
import ru.telvoro.businessmodel.authentication.password.PasswordErrorType
import ru.telvoro.businessmodel.authentication.password.PasswordRuleEntity
import ru.telvoro.businessmodel.authentication.password.PasswordRuleName
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.notification.NotificationInteractor

/**
 * passwordRuleNameMapper is a plain parameter because only createInitialState uses it. flowType is
 * kept because submit and the save event branch on it.
 */
class SetPasswordViewModel(
    internal val chainFlowInteractor: ChainFlowInteractor,
    internal val router: Router,
    internal val resourceManager: ResourceManager,
    internal val analyticsManager: AnalyticsManager,
    private val ssoActions: SsoActions,
    internal val passwordErrorTypeMapper: CoreMapper<PasswordErrorType, String>,
    passwordRuleNameMapper: CoreMapper<PasswordRuleName, Int>,
    internal val crashlytics: Crashlytics,
    internal val registrationUseCase: GuestRegistrationUseCase,
    internal val talsaRaActions: TalsaRaActions,
    internal val flowType: SetPasswordFlowType,
) : BaseViewModel<SetPasswordViewState, SetPasswordViewEvent>(
    initialState = createInitialState(
        ssoActions = ssoActions,
        passwordRuleNameMapper = passwordRuleNameMapper,
        flowType = flowType,
    ),
) {

    /**
     * Uses NotificationInteractor itself as the value, so every instance shows snackbars through
     * the same one.
     */
    internal val notificationInteractor: NotificationInteractor = NotificationInteractor

    /**
     * Shows the skip warning once. It marks the warning shown before sending ExitCommand, so a
     * later SaveNewPasswordEvent on this instance goes on to save instead of warning again.
     */
    private fun askSkip() {
        analyticsManager.trackScreenView(SubmitStep.TRY)
        updateState { it.copy(isSkipWarningAlreadyShown = true) }
        val skipWarningText =
            resourceManager.getString(AuthenticationStrings.authentication_set_password_registration_skip_message)
        notificationInteractor.showSnackbar(message = skipWarningText)
        // ExitCommand is sent last, after the flag is set and the snackbar is shown.
        commands.send(ExitCommand)
    }

    /**
     * Save path for SetPasswordFlowType.Registration. It needs the client number from getClient
     * first, then saves, finalizes registration and picks the next screen.
     */
    private fun handleSavePasswordForRegisteredClient(details: GuestRegistrationDetailsEntity) {
        launchCoroutine(
            onError = { throwable ->
                updateState { it.copy(isLoading = false) }
                handleError(throwable)
            },
            coroutineBlock = {
                val didGetClient = registrationUseCase.getClient().firstOrNull {
                    // Takes the first emission that is a success or an error and skips the rest.
                    // getOrThrow rethrows an error, and a flow that ends without such an emission
                    // raises IllegalStateException through error(). Either throw lands in onError,
                    // which resets isLoading.
                    it.isSuccessOrError
                }?.getOrThrow()
                    ?: error("Failed to get client info.")

                registrationUseCase.savePassword(
                    guestDetails = details,
                    clientNumber = didGetClient.clientNumber,
                    savedOnNotification = false,
                ).onSuccess { action ->
                    analyticsManager.trackScreenView(SubmitStep.SUCCESS)

                    updateState { it.copy(isLoading = false) }
                    // finalizeRegistration runs on every successful save before navigation,
                    // including the SMS and close outcomes.
                    talsaRaActions.finalizeRegistration()

                    // The returned action takes precedence over details.flowToRedirect. SmsCode
                    // and Close return here, and only other action kinds fall through to the
                    // redirect below.
                    if (action is GuestRegistrationNextStepAction.SmsCode) {
                        // Marks the chain flow active before opening the SMS screen, as
                        // handlePostSaveChainAction also does.
                        chainFlowInteractor.saveChainFlowIsActive(isActive = true)
                        router.openSmsCode(sourceType = SmsCodeSourceType.Chain(details = action.details))
                        return@launchCoroutine
                    } else if (action is GuestRegistrationNextStepAction.Close) {
                        router.closeFlow()
                        return@launchCoroutine
                    }

                    // Example: an action that is neither SmsCode nor Close, with flowToRedirect
                    // DEBT_MODE, opens debt mode. The same action with a null flowToRedirect
                    // closes the flow.
                    when (details.flowToRedirect) {
                        null -> {
                            router.closeFlow()
                            return@launchCoroutine
                        }

                        CommonlyUsedStepFlowToRedirect.COMMUNICATION_PREFERENCES -> {
                            router.openCommunicationPreferences()
                            return@launchCoroutine
                        }

                        CommonlyUsedStepFlowToRedirect.DEBT_MODE -> {
                            router.openDebtMode()
                            return@launchCoroutine
                        }
                    }
                }.onFailure {
                    // onFailure only records analytics. getOrElse below handles the same failure
                    // by resetting isLoading and calling handleError, so a failed save result does
                    // not reach the coroutine's onError.
                    analyticsManager.trackScreenView(SubmitStep.FAILED)
                }.getOrElse { throwable ->
                    updateState { it.copy(isLoading = false) }
                    handleError(throwable)
                    return@launchCoroutine
                }
            }
        )
    }

    /**
     * Save path for SetPasswordFlowType.Chain. The client number comes from the flow details, so
     * there is no getClient call, and savedOnNotification is passed as null rather than false.
     */
    private fun handleSavePasswordForUnregisteredClient(type: SetPasswordFlowType.Chain) {
        launchCoroutine(
            onError = { throwable ->
                updateState { it.copy(isLoading = false) }
                handleError(throwable)
            },
            coroutineBlock = {
                registrationUseCase.savePassword(
                    guestDetails = type.details,
                    clientNumber = type.details.clientNumber,
                    savedOnNotification = null,
                ).onSuccess { action ->
                    analyticsManager.trackScreenView(SubmitStep.SUCCESS)
                    updateState { it.copy(isLoading = false) }
                    handlePostSaveChainAction(
                        action = action,
                        creditCode = type.details.creditCode,
                    )
                }.onFailure {
                    // getOrThrow sends a failed result to the coroutine's onError, which resets
                    // isLoading and calls handleError, so this path ends like the registered
                    // path's getOrElse.
                    analyticsManager.trackScreenView(SubmitStep.FAILED)
                }.getOrThrow()
            },
        )
    }

    /**
     * Two server reasons get their own screens. An existing password opens authorization without
     * finalizing the flow, and a changed OTP or IMSI opens PIN setup. Every other error, server or
     * not, goes to the base handleError.
     */
    override fun handleError(throwable: Throwable) {
        // Neither reroute resets isLoading. Every caller in this class resets it before calling
        // handleError.
        when (throwable) {
            is ServerErrorException -> {
                when (throwable.reason) {
                    ApiServerErrorReason.PASSWORD_EXISTS -> {
                        router.openAuthorization(finalizeFlow = false)
                    }

                    ApiServerErrorReason.OTP_OR_IMSI_CHANGED -> {
                        router.openPinSetup()
                    }

                    else -> super.handleError(throwable)
                }
            }

            else -> {
                super.handleError(throwable)
            }
        }
    }

    /**
     * Chooses the screen after a chain save: SmsCode and Close return early, and any other action
     * kind opens client data.
     */
    private fun handlePostSaveChainAction(
        action: GuestRegistrationNextStepAction,
        creditCode: CreditCode?,
    ) {
        when (action) {
            is GuestRegistrationNextStepAction.SmsCode -> {
                chainFlowInteractor.saveChainFlowIsActive(isActive = true)
                // Navigation is logged to Crashlytics only on this chain path, not in the
                // registered-client save.
                crashlytics.logNavigation("${this::class.java.simpleName} → Router:openSmsCode")
                router.openSmsCode(
                    sourceType = SmsCodeSourceType.Chain(details = action.details),
                )
                return
            }

            is GuestRegistrationNextStepAction.Close -> {
                router.closeFlow()
                return
            }

            else -> Unit
        }

        // clientNumber and orderId are read from any remaining action kind. stepTitle is taken
        // only when the action is ClientData and is null otherwise.
        crashlytics.logNavigation("${this::class.java.simpleName} → Router:openClientData (fromAuthorization = true)")
        router.openClientData(
            clientNumber = action.clientNumber,
            orderId = action.orderId,
            creditCode = creditCode,
            stepTitle = (action as? GuestRegistrationNextStepAction.ClientData)?.stepTitle,
            fromAuthorization = true,
        )
    }

    override fun perform(event: SetPasswordViewEvent) {
        when (event) {
            is BackClickEvent -> {
                router.openSettings()
            }

            is SaveNewPasswordEvent -> {
                // Order matters: a loading screen ignores the event, the first press only shows
                // the skip warning, and only later presses reach the save.
                val viewState = getStateData()
                if (viewState.isLoading) return
                if (viewState.isSkipWarningAlreadyShown.not()) {
                    askSkip()
                    return
                }
                analyticsManager.trackScreenView(SubmitStep.COMMIT)

                // Only the Registration flow saves from this event. In the Chain flow the skip
                // warning starts marked shown, so the event records COMMIT analytics and returns
                // here.
                val detailsEntity = (flowType as? SetPasswordFlowType.Registration)
                    ?.details
                    ?: return

                // On success this save only records analytics and clears isLoading. It makes no
                // router call and does not call finalizeRegistration.
                launchCoroutine(
                    onError = { throwable ->
                        updateState { it.copy(isLoading = false) }
                        handleError(throwable)
                    },
                    coroutineBlock = {
                        val didGetClient = registrationUseCase.getClient().firstOrNull {
                            it.isSuccessOrError
                        }?.getOrThrow()
                            ?: error("Failed to get client info.")

                        registrationUseCase.savePassword(
                            guestDetails = detailsEntity,
                            clientNumber = didGetClient.clientNumber,
                            savedOnNotification = false,
                        ).onSuccess {
                            analyticsManager.trackScreenView(SubmitStep.SUCCESS)
                            updateState { it.copy(isLoading = false) }
                        }.onFailure {
                            analyticsManager.trackScreenView(SubmitStep.FAILED)
                        }.getOrThrow()
                    }
                )
            }

            is PasswordFocusEvent -> {
                // Restores the flag that a rejected submit sets to false; the initial state
                // already has it true.
                updateState { it.copy(isPasswordPlaceholderFixed = true) }
            }

            is RepeatPasswordFocusEvent -> {
                // Nothing in this class sets this flag to false, and it starts true.
                updateState { it.copy(isRepeatPasswordPlaceholderFixed = true) }
            }

            is SetPasswordChangedEvent -> {
                // Typing clears any submit error at once, before the rules are checked.
                updateState { it.copy(passwordValue = event.newValue, passwordError = null) }

                // Entries returned by getProvidersFor for the current value, minus any without a
                // name, mark the matching checklist rows invalid.
                val removedPasswordRule = ssoActions.getProvidersFor(getStateData().passwordValue).filter {
                    it.name != null
                }

                if (removedPasswordRule.isNotEmpty()) {
                    // Example: rows with ids 1, 2 and 3 and one returned entry with id 2 give 1
                    // valid, 2 invalid and 3 valid.
                    val newPasswordRules = getStateData().passwordRules.map {
                        it.copy(isValid = removedPasswordRule.none { rule -> rule.id == it.id })
                    }

                    updateState { it.copy(passwordError = null, passwordRules = newPasswordRules) }
                } else {
                    // When no named entries come back, every row is shown valid.
                    val allValid = getStateData().passwordRules.map { it.copy(isValid = true) }
                    updateState { it.copy(passwordError = null, passwordRules = allValid) }
                }
            }

            is RepeatPasswordChangedEvent -> {
                updateState { it.copy(repeatPasswordValue = event.newValue, repeatPasswordError = null) }
            }

            is SubmitPasswordEvent -> {
                val data = getStateData()
                if (data.isLoading) return

                // Unlike the change handler, this takes the first returned entry without filtering
                // by name. An unnamed entry therefore still blocks submit, even when every
                // checklist row shows valid.
                val removedPasswordRule = ssoActions.getProvidersFor(data.passwordValue)
                    .firstOrNull()

                if (removedPasswordRule != null) {
                    analyticsManager.trackPasswordError(removedPasswordRule.error)
                    updateState {
                        // A rejected password clears both fields and empties passwordRules. The
                        // change handler only maps existing rows, so the checklist stays empty for
                        // the rest of this instance.
                        it.copy(
                            passwordValue = "",
                            passwordError = passwordErrorTypeMapper.map(removedPasswordRule.error),
                            passwordRules = emptyList(),
                            repeatPasswordValue = "",
                            isPasswordPlaceholderFixed = false,
                        )
                    }
                    return
                }

                // Compared only after the rule check passes. A mismatch keeps both values and sets
                // only the repeat field's error.
                if (data.passwordValue != data.repeatPasswordValue) {
                    analyticsManager.trackPasswordError(passwordError = PasswordErrorType.DO_NOT_MATCH)
                    updateState {
                        it.copy(repeatPasswordError = passwordErrorTypeMapper.map(PasswordErrorType.DO_NOT_MATCH))
                    }
                    return
                }

                // Set before dispatch, so a second submit or save event returns early until a save
                // path resets it.
                updateState { it.copy(isLoading = true) }

                // The smart cast works because flowType is a val property; each branch starts its
                // own coroutine.
                when (flowType) {
                    is SetPasswordFlowType.Registration -> {
                        handleSavePasswordForRegisteredClient(details = flowType.details)
                    }

                    is SetPasswordFlowType.Chain -> {
                        handleSavePasswordForUnregisteredClient(type = flowType)
                    }
                }
            }

            is PasswordBlurEvent -> {
                // Blur events only record analytics and change no state.
                analyticsManager.trackEvent(step = PasswordStep.PASSWORD)
            }

            is RepeatPasswordBlurEvent -> {
                analyticsManager.trackEvent(step = PasswordStep.REPEAT_PASSWORD)
            }
        }
    }

    companion object {

        /**
         * Used by the rule filter in createInitialState.
         */
        private fun PasswordRuleEntity.isNameNotNull() = name != null

        private fun createInitialState(
            ssoActions: SsoActions,
            passwordRuleNameMapper: CoreMapper<PasswordRuleName, Int>,
            flowType: SetPasswordFlowType,
        ): SetPasswordViewState {
            // Only named entries become checklist rows, and all start invalid. requireNotNull
            // below only narrows the type after this filter.
            val mappedPasswordRulesMapper = ssoActions.getProviders()
                .filter { it.isNameNotNull() }
                .map {
                    SetPasswordRuleModel(
                        id = it.id,
                        nameResId = passwordRuleNameMapper.map(requireNotNull(it.name)),
                        isValid = false,
                    )
                }

            // Chain flows start with the skip warning marked shown, so they never reach askSkip.
            // The last argument is passed by position.
            return SetPasswordViewState(
                passwordPlaceholderTextResId = AuthenticationStrings.authentication_set_password_placeholder,
                repeatPasswordPlaceholderTextResId = AuthenticationStrings.authentication_set_password_repeat_placeholder,
                buttonTextResId = AuthenticationStrings.authentication_set_password_save_new_password_button_title,
                titleTextResId = AuthenticationStrings.authentication_set_password_title,
                descriptionTextResId = AuthenticationStrings.authentication_set_password_subtitle,
                passwordValue = "",
                repeatPasswordValue = "",
                passwordError = null,
                repeatPasswordError = null,
                passwordRules = mappedPasswordRulesMapper,
                isLoading = false,
                isPasswordPlaceholderFixed = true,
                isRepeatPasswordPlaceholderFixed = true,
                isSkipWarningAlreadyShown = flowType is SetPasswordFlowType.Chain,
                isUsingThemeWithDarkHeroBlock = false,
                false,
            )
        }
    }
}
