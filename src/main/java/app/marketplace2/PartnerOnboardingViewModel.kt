/*
 * Drives the partner onboarding screen. On creation it logs a view and loads the screen content
 * into the state, then turns each screen event into navigation, analytics or a lead request. The
 * primary button gets a lead entity by prolonging the application when an application id exists,
 * or by confirming the OTP otherwise, and caches it for later presses. A successful lead opens its
 * redirect deep link, any other result shows the decline error, and a failure in these launched
 * requests shows the generic error state.
 */
package app.marketplace2

import app.analytics9.AmplitudeHolder
import mapping.CoroutineFactory
import marketplace.confirm.ConfirmOtpUseCase
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.plmarketplace.DeeplinkActions
import ru.telvoro.plmarketplace.ValmeZaActions
import ru.telvoro.plmarketplace.domain.entity.MarketplaceLoanPartnerLeadEntity
import ru.telvoro.plmarketplace.domain.entity.MarketplaceLoanPartnerLeadResultEntity
import ru.telvoro.plmarketplace.presentation.model.MarketplaceErrorType
import ru.telvoro.plmarketplace.presentation.model.MarketplaceEvent
import ru.telvoro.plmarketplace.presentation.model.MarketplaceModel
import ru.telvoro.plmarketplace.presentation.model.MarketplaceState
import ru.telvoro.plmarketplace.presentation.navigation.Router

class PartnerOnboardingViewModel(
    val model: MarketplaceModel,
    val interactor: ConfirmOtpUseCase,
    private val mapper: CoroutineFactory,
    val router: Router,
    val valmeZaActions: ValmeZaActions,
    private val deeplinkActions: DeeplinkActions,
    private val analyticsEventHandler: AmplitudeHolder
) :
    BaseViewModel<MarketplaceState, CoreViewEvent>(MarketplaceState.Loading) {

    /**
     * Once set, primary button presses skip the request and process this cached entity again.
     */
    var leadEntity: MarketplaceLoanPartnerLeadEntity? = null
    var state: MarketplaceState = MarketplaceState.Loading

    /**
     * Runs at construction; a failure while loading replaces the initial Loading state with the
     * generic error.
     */
    init {
        logEvent(ACTION_VIEW)

        launchCoroutine(
            onException = { showError(MarketplaceErrorType.Generic) },
            coroutine = { updateState(loadScreenContent()) }
        )
    }

    /**
     * Only MarketplaceEvent instances are expected; any other CoreViewEvent fails this cast with
     * an exception.
     */
    override fun perform(event: CoreViewEvent) {
        handleViewEvent(event as MarketplaceEvent)
    }

    internal fun handleViewEvent(viewEvent: MarketplaceEvent) {
        when (viewEvent) {
            MarketplaceEvent.BackButtonClick -> {
                logEvent(ACTION_CLICK, ACTION_ELEMENT_BACK)
                router.navigateBack()
            }

            MarketplaceEvent.DeleteButtonClick -> {
                logEvent(ACTION_CLICK, ACTION_ELEMENT_DELETE)

                router.navigateTo { router.navigateBack() }
            }

            MarketplaceEvent.PrimaryButtonClick -> {
                logEvent(ACTION_CLICK, ACTION_ELEMENT_NEXT)

                leadEntity?.also { processLeadResult(it) }
                    ?: run {
                        // The result is stored in leadEntity only after the request returns, so a
                        // failed request leaves it null and the next press asks again.
                        if (model.applicationId != null) {
                            launchCoroutine(
                                onException = { showError(MarketplaceErrorType.Generic) },
                                coroutine = { processLeadResult(loadPartnerLead().also { leadEntity = it }) }
                            )
                        } else {
                            launchCoroutine(
                                onException = { showError(MarketplaceErrorType.Generic) },
                                coroutine = { processLeadResult(confirmOtp().also { leadEntity = it }) }
                            )
                        }
                    }
            }

            MarketplaceEvent.ReturnToMainButtonClick -> {
                router.navigateBack()
            }

            MarketplaceEvent.FooterLinkClick -> {
                (getStateData() as MarketplaceState.Content).footer?.link?.also {
                    router.navigateToScreen(
                        deepLink = it,
                        listener = { router.navigateBack() },
                        action = { showError(MarketplaceErrorType.Generic) }
                    )
                }
            }

            is MarketplaceEvent.ChatButtonClick -> {
                val deeplink = viewEvent.deeplink

                deeplinkActions.handleDeeplink(deeplink)
            }
        }
    }

    private suspend fun loadScreenContent(): MarketplaceState =
        mapper.withContext {
            logicCall {
                interactor.loadScreenContent(model)
            }
        }

    private suspend fun confirmOtp(): MarketplaceLoanPartnerLeadEntity =
        mapper.withContext {
            logicCall {
                interactor.confirmOtpCode()
            }
        }

    private suspend fun loadPartnerLead(): MarketplaceLoanPartnerLeadEntity =
        mapper.withContext {
            logicCall {
                // Reached only through the PrimaryButtonClick branch that checked applicationId
                // for null.
                interactor.prolongApplication(model.applicationId!!)
            }
        }

    fun processLeadResult(leadEntity: MarketplaceLoanPartnerLeadEntity) {
        // Clearing the loan application runs in its own coroutine with failures ignored, so it
        // does not hold up the navigation or error below.
        launchCoroutine(
            onException = {},
            coroutine = { valmeZaActions.clearLoanApplication() }
        )

        if (leadEntity.errorCode == MarketplaceLoanPartnerLeadResultEntity.SUCCESS) {
            // A success code with a null redirect URL throws IllegalArgumentException here.
            val redirectUrl = requireNotNull(leadEntity.redirectURL)

            router.navigateToScreen(
                deepLink = redirectUrl,
                listener = { router.navigateBack() },
                action = { showError(MarketplaceErrorType.Generic) }
            )
        } else {
            showError(MarketplaceErrorType.Decline)
        }
    }

    fun showError(errorType: MarketplaceErrorType) {
        // The error type's name is logged in lower case as error_state, for example Decline
        // becomes decline.
        logEvent(
            actionType = ACTION_VIEW,
            errorState = errorType.name.lowercase()
        )

        MarketplaceState.Error(errorType).also {
            updateState(it)
        }
    }

    private fun logEvent(
        actionType: String,
        actionElement: String? = null,
        errorState: String? = null
    ) {
        // entry_point is always sent; action_element and error_state are added only when given, so
        // a plain view event carries just entry_point and action_type.
        val params = mutableMapOf("entry_point" to model.entryPoint.value)
        params["action_type"] = actionType
        actionElement?.let { params["action_element"] = it }
        errorState?.let { params["error_state"] = it }
        analyticsEventHandler.analytics.sendEvent(SCREEN_PARTNER_ONBOARDING, params)
    }

    companion object {
        const val INITIAL_STEP = 0

        private const val SCREEN_PARTNER_ONBOARDING = "PL_Partner_Onboarding_Screen"
        private const val ACTION_VIEW = "view"
        private const val ACTION_CLICK = "click"
        private const val ACTION_ELEMENT_BACK = "back"
        private const val ACTION_ELEMENT_DELETE = "delete"
        private const val ACTION_ELEMENT_NEXT = "next"
    }
}
