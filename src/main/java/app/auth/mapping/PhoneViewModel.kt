/*
 * Drives the phone-entry screen of the chain sign-in flow. Construction decides from the session's
 * flow type whether the phone is fixed, pre-fills the field and picks the action button. Each edit
 * in perform is normalised through PhoneNumberReducerUseCase, and the button is recomputed from
 * it. On sign-in the reduced number is checked and parsed, sent as a Phone step and saved into
 * AuthSessionStore, and the card list opens when the interactor returns steps. isLoading in state
 * keeps submissions from overlapping.
 */
package app.auth.mapping

import app.authentication.events.OnForgetPhoneButtonPressed
import app.authentication.events.OnGeoButtonPressed
import app.authentication.events.OnSettingsButtonPressed
import app.authentication.events.OnSignInButtonPressed
import app.authentication.events.OnSupportButtonPressed
import app.authentication.events.PhoneTextChanged
import app.authsession.AuthSessionStore
import app.phonemask.toFullPhoneMask
import authentication.AuthenticationStrings
import auth.mapping.PhoneViewState
import ru.telvoro.authentication.domain.entity.ChainResponseEntity
import ru.telvoro.authentication.domain.entity.ChainStepEntity
import ru.telvoro.authentication.domain.interactor.ChainFlowInteractor
import ru.telvoro.authentication.domain.interactor.PhoneNumberReducerUseCase
import ru.telvoro.authentication.domain.storage.AuthDataStorage
import ru.telvoro.authentication.infrastructure.analytics.AnalyticsManager
import ru.telvoro.authentication.presentation.event.PhoneViewEvent
import ru.telvoro.authentication.presentation.model.PhoneActionButtonType
import ru.telvoro.authentication.presentation.navigation.Router
import ru.telvoro.businessmodel.authentication.AuthFlowType
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.businessmodel.phone.digits
import ru.telvoro.businessmodel.phone.hasRussianPrefix
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel

/**
 * Uses the no-argument BaseViewModel constructor, so the real starting state is pushed from init;
 * authDataStorage is read only there.
 */
class PhoneViewModel(
    private val router: Router,
    private val chainFlowInteractor: ChainFlowInteractor,
    private val phoneNumberReducer: PhoneNumberReducerUseCase,
    private val authenticationMemory: AuthSessionStore,
    internal val resourceManager: ResourceManager,
    internal val analyticsManager: AnalyticsManager,
    private val allowedSteps: List<ChainResponseEntity.Steps?>?,
    internal val crashlytics: Crashlytics,
    authDataStorage: AuthDataStorage,
) : BaseViewModel<PhoneViewState, PhoneViewEvent>() {

    /**
     * BIOMETRIC and CARD_ORDER flows count as a fixed phone; the flag goes into every
     * reducePhoneNumber call and changes the validation and button rules below.
     */
    private val phoneFixed =
        authenticationMemory.authFlowType == AuthFlowType.BIOMETRIC
                || authenticationMemory.authFlowType == AuthFlowType.CARD_ORDER

    init {

        // A fixed phone is never pre-filled; otherwise the value from getAccessToken is parsed,
        // and anything unparseable gives null.
        val phone = if (phoneFixed) {
            null
        } else PhoneNumber.parseOrNull(authDataStorage.getAccessToken())

        // For example, a non-fixed flow whose stored value does not parse gets NO_ACCESS, and the
        // field falls back to "+7 " when the mask returns null.
        val buttonType = if (phoneFixed || phone != null) {
            PhoneActionButtonType.PROCEED
        } else {
            PhoneActionButtonType.NO_ACCESS
        }

        updateState(
            PhoneViewState(
                currentPhone = phone.toFullPhoneMask() ?: "+7 ",
                buttonType = buttonType,
            )
        )
    }

    override fun perform(event: PhoneViewEvent) {
        when (event) {
            is PhoneTextChanged -> {

                // The reduced string, not the typed text, goes into state and into the checks
                // below.
                val phoneNumber = phoneNumberReducer.reducePhoneNumber(event.value, phoneFixed)

                // Checked in order, and the first match wins. A reduced string of 11 characters
                // without the Russian prefix proceeds, but with the prefix it needs 12. Shorter
                // input proceeds only in a fixed-phone flow with no allowed steps, and every other
                // case shows NO_ACCESS.
                val buttonType = when {
                    !phoneNumber.hasRussianPrefix() && phoneNumber.length >= 11 -> PhoneActionButtonType.PROCEED
                    phoneNumber.length >= 12 -> PhoneActionButtonType.PROCEED
                    phoneFixed && allowedSteps.isNullOrEmpty() -> {

                        PhoneActionButtonType.PROCEED
                    }

                    else -> PhoneActionButtonType.NO_ACCESS
                }

                updateState {
                    copy(
                        currentPhone = phoneNumber,
                        buttonType = buttonType
                    )
                }
            }

            OnSettingsButtonPressed -> {
                router.openSettings()
            }

            OnSignInButtonPressed -> {

                // Presses are ignored while a previous submission is still running.
                if (stateData.isLoading) return

                // The value is reduced again because currentPhone may still hold the masked value
                // set in init rather than a reduced edit.
                val phoneNumber =
                    phoneNumberReducer.reducePhoneNumber(stateData.currentPhone, phoneFixed)

                // The length check applies only to fixed-phone flows; other flows go straight to
                // parsing.
                if (phoneNumber.length < 11 && phoneFixed) {
                    updateState {
                        copy(
                            errorMessage = AuthenticationStrings.authentication_phone_default_error
                        )
                    }
                    return
                }

                // A failed parse shows the same default error as the length check; neither error
                // path sets isLoading.
                val parsedPhoneNumber = PhoneNumber.parseOrNull(phoneNumber)
                if (parsedPhoneNumber == null) {
                    updateState {
                        copy(
                            errorMessage = AuthenticationStrings.authentication_phone_default_error
                        )
                    }
                    return
                }

                updateState { copy(isLoading = true) }

                launchCoroutine(onError = ::baseHandler) {

                    // Only the digits of the parsed number are sent.
                    val steps =
                        chainFlowInteractor.executeStep(
                            ChainStepEntity.Phone(
                                parsedPhoneNumber.digits()
                            )
                        )

                    // Stored only after executeStep returns normally, so a thrown failure skips
                    // this assignment.
                    authenticationMemory.authPhoneNumber = parsedPhoneNumber

                    steps?.let {
                        router.showCardList(it.allowedSteps, false)
                    }

                    // Like the password screen, this is skipped when the step throws and
                    // baseHandler takes over.
                    updateState { copy(isLoading = false) }

                }
            }

            OnSupportButtonPressed -> {
                router.closeFlow()
            }

            OnForgetPhoneButtonPressed -> {
                // With no allowed steps the flow is closed, the same as the support button.
                if (!allowedSteps.isNullOrEmpty()) router.showSelectedItems(allowedSteps)
                else router.closeFlow()
            }

            OnGeoButtonPressed -> {
            }
        }
    }
}
