/*
 * Runs the travel insurance screen. It starts in Loading, runs VzrInsuranceLoadCoroutine on
 * creation and on reload, and turns each view event into a router call, most of them preceded by a
 * button-click analytics event. The load class reads interactor and mapper and calls updateState
 * and trackInsuranceOpened on this view model, which is why those members are not private. Load
 * failures go to ScreenErrorHandler, and clearing the view model restarts the app and clears
 * FenveRoComponentHolder.
 */
package privilege.details.presentation

import checks.handlers.ScreenErrorHandler
import mappers.PrivilegeDetailsDependencies
import fenvero.FenveRoComponentHolder
import app.fenvero.FenveRoStrings
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.premiumcommon.domain.entity.FenveRoParams
import ru.telvoro.fenvero.AmplitudeActions
import ru.telvoro.fenvero.AppActions
import ru.telvoro.fenvero.domain.interactor.FenveRoInteractor
import ru.telvoro.fenvero.presentation.model.vzrinsurance.VzrInsuranceEvent
import ru.telvoro.fenvero.presentation.model.vzrinsurance.VzrInsuranceState
import ru.telvoro.fenvero.presentation.navigation.Router
import premium.benefit.segmentPair

class VzrInsuranceViewModel(
    private val router: Router,
    val interactor: FenveRoInteractor,
    val mapper: PrivilegeDetailsDependencies,
    val resourceManager: ResourceManager,
    private val appActions: AppActions,
    internal val amplitudeActions: AmplitudeActions,
    internal val params: FenveRoParams,
    private val clientManager: ClientManager,
) : BaseViewModel<VzrInsuranceState, CoreViewEvent>(
    initialState = VzrInsuranceState(
        title = params.privilegeTitle,
        state = VzrInsuranceState.State.Loading
    )
) {
    init {
        updateState {
            it.copy(state = VzrInsuranceState.State.Loading)
        }
        // Each load is launched with a ScreenErrorHandler built from this view model and 21, and
        // reload uses the same setup.
        launchCoroutine(ScreenErrorHandler(this, 21)) {
            // A new load object is created for each run, and it holds only a reference to this
            // view model.
            VzrInsuranceLoadCoroutine(this@VzrInsuranceViewModel).invoke()
        }
    }

    fun onViewEvent(viewEvent: VzrInsuranceEvent) {
        when (viewEvent) {
            VzrInsuranceEvent.BackClick -> {
                router.navigateBack()
            }
            is VzrInsuranceEvent.ContactsButtonClick -> {
                val guid = viewEvent.guid
                // has_family_policies comes from the loaded model only when state is Content; in
                // Loading or NotIssued it falls back to false.
                trackButtonClick(
                    buttonName = "insured_event_occured",
                    hasPolicies = (getStateData().state as? VzrInsuranceState.State.Content)
                        ?.model?.familyPolicies?.hasPolicies
                        ?: false,
                )
                // The event's guid is passed on as the page url, together with the entry point
                // from params.
                router.openWebPage(
                    url = guid,
                    entryPoint = params.entryPoint,
                )
            }
            is VzrInsuranceEvent.FamilyPoliciesClick -> {
                // True sends a family_policies event and runs openMapLocation; false sends
                // add_family_memebers and runs openDocument.
                when (viewEvent.hasPolicies) {
                    true -> {
                        trackButtonClick(
                            buttonName = "family_policies",
                            hasPolicies = true,
                        )
                        router.openMapLocation(
                            entryPoint = params.entryPoint,
                        )
                    }
                    false -> {
                        trackButtonClick(
                            buttonName = "add_family_memebers",
                            hasPolicies = false,
                        )
                        router.openDocument(
                            entryPoint = params.entryPoint,
                        )
                    }
                }
            }
            is VzrInsuranceEvent.PolicyClick -> {
                val policyUrl = viewEvent.documentUrl
                trackButtonClick(
                    buttonName = "insurance",
                    hasPolicies = (getStateData().state as? VzrInsuranceState.State.Content)
                        ?.model?.familyPolicies?.hasPolicies
                        ?: false,
                )
                // The policy's documentUrl becomes the dialog message, shown under the PDF title
                // string.
                router.showErrorDialog(
                    message = policyUrl,
                    title = resourceManager.getString(FenveRoStrings.fenvero_vzr_insurance_pdf_title),
                )
            }
            VzrInsuranceEvent.ReloadClick -> {
                // Reload puts any shown Content or NotIssued state back to Loading before the new
                // load starts.
                updateState {
                    it.copy(state = VzrInsuranceState.State.Loading)
                }
                launchCoroutine(ScreenErrorHandler(this, 21)) {
                    VzrInsuranceLoadCoroutine(this@VzrInsuranceViewModel).invoke()
                }
            }
            VzrInsuranceEvent.WriteChatClick -> {
                // Opening the support chat sends no analytics event.
                router.openSupportChat()
            }
        }
    }

    private fun trackButtonClick(
        buttonName: String,
        hasPolicies: Boolean,
    ) {
        // sheet_type is fixed to travel_insurance for every button click, while the opened event
        // takes it as a parameter.
        amplitudeActions.sendEvent(
            eventName = "Privilege_Travel_Insurance_Button_Clicked",
            eventProperties = mapOf(
                "entry_point" to params.entryPoint,
                "has_family_policies" to hasPolicies,
                clientManager.segmentPair("segment"),
                "sheet_type" to "travel_insurance",
                "button_name" to buttonName,
            )
        )
    }

    /**
     * Unlike FenveRoViewModel, this calls super first. Every clear of this view model
     * also calls restartApp before the component holder is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        appActions.restartApp()
        FenveRoComponentHolder.clear()
    }

    override fun perform(event: CoreViewEvent) {
        // An event of any type other than VzrInsuranceEvent makes the cast throw
        // ClassCastException.
        onViewEvent(event as VzrInsuranceEvent)
    }

    /**
     * VzrInsuranceLoadCoroutine calls this after each load that sets Content or NotIssued, passing
     * travel_insurance or travel_insurance_not_issued as the sheet type.
     */
    fun trackInsuranceOpened(
        hasPolicies: Boolean,
        sheetType: String,
    ) {
        amplitudeActions.sendEvent(
            eventName = "Privilege_Travel_Insurance_Opened",
            eventProperties = mapOf(
                "entry_point" to params.entryPoint,
                "has_family_policies" to hasPolicies,
                clientManager.segmentPair("segment"),
                "sheet_type" to sheetType,
            )
        )
    }
}
