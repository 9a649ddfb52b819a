/*
 * Routes screen events through perform, choosing navigation, analytics and state changes by the
 * view state currently shown. Loading work runs in separate coroutine classes that receive this
 * view model and write its internal fields, so those fields are mutable state shared between them.
 * Every analytics event builds its payload from the same context fields (selectedTariff,
 * screenState, stateTitle, upgradeAvailable, isUpgradeFlow), so they must be updated before an
 * event is tracked. The upgrade flow saves the prior state in pendingState, and restorePolicyState
 * returns to it and ends the flow.
 */
package app.valvinex

import androidx.lifecycle.viewModelScope
import app.collections.filterNonNullValues
import app.dispatch9.CoroutinesDispatcherProvider
import app.error2.RmExceptionHandler
import app.notifications.core.showSuccessTop
import app.fenvero.FeatureFlags
import app.fenvero.FenveRoStrings
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus
import premium.benefit.PremiumUtils
import fenvero.mapper.ValviNexIntroMapper
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.premiumcommon.domain.entity.FenveRoParams
import ru.telvoro.fenvero.AmplitudeActions
import ru.telvoro.fenvero.ConfigActions
import ru.telvoro.fenvero.PrivilegesActions
import ru.telvoro.fenvero.domain.entity.ValviNexPrivilegeEntity
import ru.telvoro.fenvero.domain.entity.PrivilegeClientTariff
import ru.telvoro.fenvero.domain.interactor.ValviNexPrivilegeInteractor
import ru.telvoro.fenvero.presentation.model.valvinex.ValviNexConditionsState
import ru.telvoro.fenvero.presentation.model.valvinex.ValviNexGalreRoEvent
import ru.telvoro.fenvero.presentation.model.valvinex.ValviNexGalreRoState
import ru.telvoro.fenvero.presentation.model.valvinex.IssuePolicyBottomSheetData
import ru.telvoro.fenvero.presentation.navigation.Router

/**
 * Drives the ValviNex privilege screen. Besides the view state, it keeps the tariff, flow and
 * title context that every analytics event reports.
 */
internal class ValviNexGalreRoModel(
    internal val interactor: ValviNexPrivilegeInteractor,
    private val router: Router,
    val resources: ResourceManager,
    internal val mapper: ValviNexIntroMapper,
    private val configActions: ConfigActions,
    private val clientManager: ClientManager,
    private val amplitudeActions: AmplitudeActions,
    val params: FenveRoParams,
    val privilegesActions: PrivilegesActions,
    private val notificationInteractor: NotificationInteractor,
    coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
) : BaseViewModel<ValviNexGalreRoState, ValviNexGalreRoEvent>(
    dispatcherProvider = coroutinesDispatcherProvider,
    initialState = ValviNexGalreRoState.LoadingState,
) {

    /**
     * Screen strings are read once at construction; several also serve as button_name values, so
     * the text sent for a click matches the text listed in the Privilege_Medicine_Opened event.
     */
    internal val insuranceDetailsTitle: String =
        resources.getString(FenveRoStrings.fenvero_valvinex_insurance_details_title)
    internal val levelsTitle: String =
        resources.getString(FenveRoStrings.fenvero_valvinex_levels_title)
    private val copyLabel: String =
        resources.getString(FenveRoStrings.common_copy)
    val policyHolderTitle: String =
        resources.getString(FenveRoStrings.fenvero_valvinex_policy_holder)
    val toDmsBannerButton: String =
        resources.getString(FenveRoStrings.fenvero_valvinex_to_dms_banner_button)

    /**
     * Failure handler for policy issuing and for the visibility flow: it reports the error, tracks
     * it under the given event name or a default text, and shows the update-policy error state.
     */
    private val updateScope = object : ErrorCharger {
        override fun onRaise(throwable: Throwable, event: String?) {
            configActions.reportConfigError(throwable)
            trackError(event ?: "error on update")
            setStateData(ValviNexGalreRoState.ErrorState.UpdatePolicy)
        }
    }

    /**
     * Failure handler for privilege loading; it follows the same steps as updateScope but ends in
     * the get-privilege error state, from which RetryGetPrivilegeClicked starts loading again.
     */
    private val retryScope = object : ErrorCharger {
        override fun onRaise(throwable: Throwable, event: String?) {
            configActions.reportConfigError(throwable)
            trackError(event ?: "error on get privileges")
            setStateData(ValviNexGalreRoState.ErrorState.GetPrivilege)
        }
    }

    /**
     * Tariff reported in analytics and required by both issue-policy sheets, the phone dialer and
     * PolicyIssueCoroutine; requireNotNull throws IllegalArgumentException if it is still null at
     * those points.
     */
    internal var selectedTariff: PrivilegeClientTariff? = null
    /**
     * Intro state that RetryIssuePolicyClicked shows again; when it is null, that event falls back
     * to restorePolicyState.
     */
    internal var savedIntroState: ValviNexGalreRoState.IntroState? = null
    /**
     * State shown before the upgrade intro was loaded; restorePolicyState reads it and then always
     * clears it.
     */
    internal var pendingState: ValviNexGalreRoState? = null
    /**
     * While true, resolveEntryPoint reports "upgrade" instead of params.entryPoint.
     */
    internal var isUpgradeFlow: Boolean = false
    internal var stateTitle: String? = null
    /**
     * screenState, stateTitle and upgradeAvailable go into the payload of every tracked event; a
     * null value is dropped by filterNonNullValues before sending.
     */
    internal var screenState: String? = null
    internal var upgradeAvailable: Boolean? = null

    init {
        // Loading is shown before the first load starts, and that load's failures go to
        // retryScope.
        setStateData(ValviNexGalreRoState.LoadingState)
        launchCoroutine(scope = retryScope, block = LoadStateCoroutine(this))

        // Each true value from the visibility flow triggers a privilege refresh. Errors in the
        // flow go to updateScope through RmExceptionHandler, and because collection runs in
        // viewModelScope it is cancelled when the view model is cleared.
        interactor.getValviNexState()
            .onEach { isVisible ->
                if (isVisible) {
                    privilegesActions.refreshPrivileges()
                }
            }
            .launchIn(scope = viewModelScope + RmExceptionHandler(updateScope))
    }

    override fun perform(viewEvent: ValviNexGalreRoEvent) {
        when (viewEvent) {
            ValviNexGalreRoEvent.IssuePolicyClicked -> {
                // The cast throws ClassCastException unless the intro state is shown, so this
                // event is only valid from the intro screen.
                val intro = getStateData() as ValviNexGalreRoState.IntroState
                trackButtonClick(intro.model.createButton.title)
                router.showIssuePolicyBottomSheet(IssuePolicyBottomSheetData(
                    resources.getString(FenveRoStrings.fenvero_valvinex_issue_policy_title),
                    resources.getString(FenveRoStrings.fenvero_valvinex_issue_policy_description),
                    resources.getString(FenveRoStrings.fenvero_valvinex_issue_policy_button_text),
                    resolveEntryPoint(),
                    requireNotNull(selectedTariff),
                    params.privilegePosition,
                ))
            }

            ValviNexGalreRoEvent.LevelsClicked -> {
                trackButtonClick(levelsTitle)
                router.openPhoneDialer(
                    phone = requireNotNull(selectedTariff?.name),
                    entryPointName = resolveEntryPoint(),
                )
            }

            ValviNexGalreRoEvent.BackClicked -> {
                router.navigateBack()
            }

            ValviNexGalreRoEvent.InsuranceDetailsClicked -> {
                // Insurance details exist on three states, each at a different path in its model;
                // any other state reports a config error and opens nothing.
                when (val state = getStateData()) {
                    is ValviNexGalreRoState.IntroState -> {
                        showInsuranceDetails(state.model.insuranceDetails)
                        trackButtonClick(insuranceDetailsTitle)
                    }

                    is ValviNexGalreRoState.PolicyIssuedState -> {
                        showInsuranceDetails(state.model.data.insuranceDetails)
                        trackButtonClick(insuranceDetailsTitle)
                    }

                    is ValviNexGalreRoState.UpdateToDmsState -> {
                        showInsuranceDetails(state.model.insuranceDetails)
                        trackButtonClick(insuranceDetailsTitle)

                    }

                    else -> {
                        configActions.reportConfigError(
                            IllegalStateException("Showing insurance details can not be on state ${state::class}"),
                        )
                    }
                }
            }

            // Restarts the same load that init starts, with retryScope handling failure again.
            ValviNexGalreRoEvent.RetryGetPrivilegeClicked -> {
                setStateData(ValviNexGalreRoState.LoadingState)
                launchCoroutine(scope = retryScope, block = LoadStateCoroutine(this))
            }

            ValviNexGalreRoEvent.RetryIssuePolicyClicked -> {
                // Copying to a local lets the mutable property be smart-cast to non-null.
                val intro = savedIntroState
                if (intro != null) {
                    setStateData(intro)
                } else {
                    restorePolicyState()
                }
            }

            ValviNexGalreRoEvent.UpdateIssuePolicyClicked -> {
                // Loading is shown first; PolicyIssueCoroutine gets the tariff checked as non-null
                // here, and its failures end in the update-policy error state through updateScope.
                setStateData(ValviNexGalreRoState.LoadingState)

                launchCoroutine(
                    scope = updateScope,
                    block = PolicyIssueCoroutine(
                        viewModel = this,
                        tariff = requireNotNull(selectedTariff),
                    ),
                )
            }

            is ValviNexGalreRoEvent.CopyCertificateNumberClicked -> {
                trackButtonClick(copyLabel)
                notificationInteractor.showSuccessTop(
                    resources.getString(
                        FenveRoStrings.fenvero_valvinex_policy_certificate_copied,
                    ),
                )
                router.openContactDetails(viewEvent.certificateNumber)
            }

            is ValviNexGalreRoEvent.VisitValviNexClicked -> {
                // Only the click tracking depends on the state; the link opens in every case, even
                // after a config error has been reported.
                when (val state = getStateData()) {
                    is ValviNexGalreRoState.PolicyIssuedState -> {
                        trackButtonClick(state.model.data.valviNexButton.title)
                    }

                    is ValviNexGalreRoState.PolicyInfoState -> {
                        trackButtonClick(state.model.data.valviNexButton.title)
                    }

                    else -> {
                        configActions.reportConfigError(
                            IllegalStateException("Visiting ValviNex App can not be on state ${state::class}"),
                        )
                    }
                }
                router.openPolicyDetails(viewEvent.link)
            }

            is ValviNexGalreRoEvent.SendCertificateClicked -> {
                // The cast throws unless the policy-issued state is shown.
                val state = getStateData() as ValviNexGalreRoState.PolicyIssuedState
                trackButtonClick(state.model.data.sendButton.title)
                router.openImageViewer(url = viewEvent.message)
            }

            is ValviNexGalreRoEvent.TariffPointDetailsClicked -> {
                // As with VisitValviNexClicked, tracking depends on the state, but the details
                // screen opens either way.
                when (val state = getStateData()) {
                    is ValviNexGalreRoState.IntroState -> {
                        trackButtonClick(viewEvent.buttonName)
                    }
                    is ValviNexGalreRoState.UpdateToDmsState -> {
                        trackButtonClick(viewEvent.buttonName)
                    }
                    else -> {
                        configActions.reportConfigError(
                            IllegalStateException("Watching tariff point details can not be on state ${state::class}"),
                        )
                    }
                }
                router.openTariffPointDetails(viewEvent.details)
            }

            ValviNexGalreRoEvent.PolicyOwnerClicked -> {
                trackButtonClick(policyHolderTitle)
                router.openValviNexConditions(
                    ValviNexConditionsState(
                        title = resources.getString(
                            FenveRoStrings.fenvero_valvinex_policy_holder,
                        ),
                        description = resources.getString(
                            FenveRoStrings.fenvero_valvinex_policy_holder_description,
                        ),
                    ),
                )
            }

            ValviNexGalreRoEvent.UpdateToDmsInfoClicked -> {
                // Only the issued and info states track the banner click; the upgrade intro loads
                // from any state.
                when (getStateData()) {
                    is ValviNexGalreRoState.PolicyIssuedState ->
                        trackButtonClick(toDmsBannerButton)
                    is ValviNexGalreRoState.PolicyInfoState ->
                        trackButtonClick(toDmsBannerButton)
                    else -> configActions.reportConfigError(
                        IllegalStateException("Show updated tariff info can not be on this state")
                    )
                }
                // This inline handler clears pendingState, so after a failed intro load a later
                // restorePolicyState finds nothing to restore and navigates back.
                launchCoroutine(
                    scope = ErrorCharger { throwable, event ->
                        configActions.reportConfigError(throwable)
                        trackError(event ?: "error on load updated tariff")
                        pendingState = null
                        setStateData(pendingState ?: ValviNexGalreRoState.LoadingState)
                    },
                    block = LoadIntroCoroutine(this),
                )
            }

            ValviNexGalreRoEvent.IssuePolicyToDmsClicked -> {
                // The cast requires the upgrade intro produced by LoadIntroCoroutine. The sheet
                // takes the migration texts instead of the issue texts, and while isUpgradeFlow is
                // set its entry point is "upgrade".
                val state = getStateData() as ValviNexGalreRoState.UpdateToDmsState
                trackButtonClick(state.model.createButton.title)
                router.showIssuePolicyBottomSheet(
                    data = IssuePolicyBottomSheetData(
                        resources.getString(FenveRoStrings.fenvero_valvinex_migration_title),
                        resources.getString(FenveRoStrings.fenvero_valvinex_migration_description),
                        resources.getString(FenveRoStrings.fenvero_valvinex_migration_button_text),
                        resolveEntryPoint(),
                        requireNotNull(selectedTariff),
                        params.privilegePosition
                    ),
                )
            }

            ValviNexGalreRoEvent.BackFromDmsInfoClicked -> {
                // Leaves the upgrade intro for the saved policy state, or closes the screen when
                // none was saved.
                restorePolicyState()
            }
        }
    }

    /**
     * Restores the saved policy state and resets the analytics context to match it. An issued
     * policy gives screen state "activated" and a policy info gives "registered", both with
     * upgradeAvailable true and the state's own tariff and title. A null or other saved state
     * navigates back instead. pendingState and isUpgradeFlow are reset in every case, so later
     * events report params.entryPoint again.
     */
    private fun restorePolicyState() {
        when (val state = pendingState) {
            is ValviNexGalreRoState.PolicyIssuedState -> {
                setStateData(state)
                selectedTariff = state.model.tariff
                screenState = "activated"
                stateTitle = state.model.data.title
                upgradeAvailable = true
            }

            is ValviNexGalreRoState.PolicyInfoState -> {
                setStateData(state)
                selectedTariff = state.model.tariff
                screenState = "registered"
                stateTitle = state.model.data.title
                upgradeAvailable = true
            }

            else -> {
                router.navigateBack()
            }
        }
        pendingState = null
        isUpgradeFlow = false
    }

    /**
     * For example, during the upgrade flow this gives "upgrade"; otherwise it gives
     * params.entryPoint, which may be null and is then left out of events.
     */
    private fun resolveEntryPoint(): String? {
        return if (isUpgradeFlow) "upgrade" else params.entryPoint
    }

    /**
     * Builds the click payload from the shared context fields plus button_name; the map passes
     * through filterNonNullValues before sending, so fields still unset, such as stateTitle before
     * any load, are left out.
     */
    private fun trackButtonClick(buttonName: String) {
        val values = mapOf(
            "entry_point" to resolveEntryPoint(),
            PremiumUtils.segmentPair(clientManager, "segment"),
            "privilege_name" to "ValviNex",
            "client_tariff" to selectedTariff?.name,
            "screen_state" to screenState,
            "title" to stateTitle,
            "upgrade_available" to upgradeAvailable,
            "button_name" to buttonName,
            "privilege_position" to params.privilegePosition
        ).filterNonNullValues()
        amplitudeActions.sendEvent("Privilege_Medicine_Clicked", values)
    }

    /**
     * Called by the failure handlers with their event name or default text; the payload carries
     * the shared context and the text under "error".
     */
    fun trackError(errorText: String) {
        val values = mapOf(
            "entry_point" to resolveEntryPoint(),
            PremiumUtils.segmentPair(clientManager, "segment"),
            "privilege_name" to "ValviNex",
            "client_tariff" to selectedTariff?.name,
            "screen_state" to screenState,
            "title" to stateTitle,
            "upgrade_available" to upgradeAvailable,
            "error" to errorText,
            "privilege_position" to params.privilegePosition
        ).filterNonNullValues()
        amplitudeActions.sendEvent("Privilege_Medicine_Error", values)
    }

    /**
     * Reports the buttons a screen shows. Callers build buttonList with listOfNotNull, so buttons
     * a screen lacks are left out of the list rather than sent as nulls.
     */
    internal fun trackButtonsOpened(buttonList: List<String?>) {
        val values = mapOf(
            "entry_point" to resolveEntryPoint(),
            PremiumUtils.segmentPair(clientManager, "segment"),
            "privilege_name" to "ValviNex",
            "client_tariff" to selectedTariff?.name,
            "screen_state" to screenState,
            "button_list" to buttonList,
            "title" to stateTitle,
            "upgrade_available" to upgradeAvailable,
            "privilege_position" to params.privilegePosition
        ).filterNonNullValues()
        amplitudeActions.sendEvent("Privilege_Medicine_Opened", values)
    }

    /**
     * Opens the conditions screen with insuranceDetailsTitle as its title, the entity's text as
     * the description, a link labelled with a fixed string, and the entity's subtitle and subText
     * as the hint.
     */
    private fun showInsuranceDetails(insuranceDetails: ValviNexPrivilegeEntity.InsuranceDetails) {
        router.openValviNexConditions(
            ValviNexConditionsState(
                title = insuranceDetailsTitle,
                description = insuranceDetails.text,
                linkModel = ValviNexConditionsState.LinkModel(
                    title = resources.getString(
                        FenveRoStrings.fenvero_valvinex_insurance_details_link_text,
                    ),
                    link = insuranceDetails.link,
                ),
                hint = insuranceDetails.subtitle,
                hintDescription = insuranceDetails.subText,
            ),
        )
    }

    /**
     * Lists the buttons of the issued-policy screen. The upgrade banner is included only when
     * upgradeAvailable is exactly true, so a null or false value leaves it out.
     */
    internal fun publishPolicyIssuedButtons(state: ValviNexGalreRoState.PolicyIssuedState) {
        val toDmsButton = resources.getString(
            FenveRoStrings.fenvero_valvinex_to_dms_banner_button,
        )
        trackButtonsOpened(
            buttonList = listOfNotNull(
                copyLabel,
                levelsTitle,
                insuranceDetailsTitle,
                state.model.data.valviNexButton.title,
                state.model.data.sendButton.title,
                if (upgradeAvailable == true) toDmsButton else null,
            ),
        )
    }

    override fun onCleared() {
        FeatureFlags.clear()
        super.onCleared()
    }
}
