/*
 * Drives the family policies screen: it loads and maps the family's policies into view states,
 * answers user events with navigation, analytics or deletion, and refreshes insurance actions when
 * cleared. Loading goes Loading → Content, or Error through FamilyPoliciesErrorConsumer. Two
 * interactor flows collected from init also update the state: deletion progress goes to
 * DeletePolicyStateCollector, and each emitted policy list replaces the content. The analytics
 * parameters for every tracked event come from one builder that adds the entry point and the
 * client's segment label.
 */
package app.insurance.retail

import insurance.resources.InsurancePolicyStringIds
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.insurancepolicy.InsuranceActions
import ru.telvoro.insurancepolicy.domain.interactor.FamilyPoliciesInteractor
import ru.telvoro.insurancepolicy.infrastructure.relatives.RelativesAnalyticsEventHandler
import ru.telvoro.insurancepolicy.presentation.mapper.FamilyPoliciesMapper
import ru.telvoro.insurancepolicy.presentation.model.FamilyPoliciesViewEvent
import ru.telvoro.insurancepolicy.presentation.model.FamilyPoliciesViewState
import ru.telvoro.insurancepolicy.presentation.model.FamilyPolicyModel
import ru.telvoro.insurancepolicy.presentation.model.PrivilegeAnalyticsParamsModel
import ru.telvoro.insurancepolicy.presentation.navigation.Router
import client.segment.SegmentLabels

class FamilyPoliciesViewModel(
    private val familyLimit: Int?,
    val router: Router,
    private val interactor: FamilyPoliciesInteractor,
    private val fromOnboarding: Boolean,
    private val mapper: FamilyPoliciesMapper,
    private val resourceManager: ResourceManager,
    private val clientManager: ClientManager,
    private val entryPoint: String,
    private val analyticsEventHandler: RelativesAnalyticsEventHandler,
    private val insuranceActions: InsuranceActions,
) : BaseViewModel() {

    /**
     * Updated only from the interactor's policies flow; loadPolicies keeps its result in a local
     * of the same name. RollbackDeletePolicy rebuilds the content from this list.
     */
    internal var policies = emptyList<FamilyPolicyModel>()
    /**
     * Limits the load analytics event to the first successful load, unless the screen was opened
     * from onboarding.
     */
    private var analyticsSent = false

    init {
        // The first load starts before the two flow collectors below are launched; each collector
        // runs in its own coroutine.
        loadPolicies()
        launchCoroutine {
            interactor.getDeletePolicyFlow()
                .collect(DeletePolicyStateCollector(this@FamilyPoliciesViewModel))
        }

        launchCoroutine {
            // Each list emitted here becomes both the stored policies and the new Content state.
            interactor.getPoliciesFlow()
                .collect { handleDeletePolicySuccess(it) }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // The cast throws if an event of another type reaches this screen.
        handleViewEvent(event as FamilyPoliciesViewEvent)
    }

    private fun handleViewEvent(viewEvent: FamilyPoliciesViewEvent) = when (viewEvent) {
        FamilyPoliciesViewEvent.BackClick -> router.navigateBack()
        FamilyPoliciesViewEvent.CreatePolicyClick -> {
            analyticsEventHandler.trackReloadClick(
                buildAnalyticsParams(eventCategory = "add_family_memebers")
            )
            // The second argument is passed as a literal true; the family limit and onboarding
            // flag come from the constructor.
            router.navigateToPolicyWithOptions(
                entryPoint,
                true,
                familyLimit,
                fromOnboarding
            )
        }
        is FamilyPoliciesViewEvent.PolicyClick -> {
            analyticsEventHandler.trackReloadClick(buildAnalyticsParams(eventCategory = "family_policies"))
            // The file name is the last path segment plus ".pdf", so a URL ending in
            // "docs/policy42" gives "policy42.pdf"; a URL without '/' uses the whole string.
            router.navigateToPayment(
                viewEvent.url,
                "${viewEvent.url.substringAfterLast('/')}.pdf",
                resourceManager.getString(InsurancePolicyStringIds.insurancepolicy_pdf_title)
            )
        }
        is FamilyPoliciesViewEvent.ReissueClick -> {
            // "reissue" is passed by position as the event category.
            analyticsEventHandler.trackReloadClick(buildAnalyticsParams("reissue"))
            router.navigateToClaim(viewEvent.id, entryPoint, fromOnboarding)
        }
        // Runs the full load again, including the Loading state, for the retry action.
        FamilyPoliciesViewEvent.ReloadClick -> loadPolicies()
        is FamilyPoliciesViewEvent.DeletePolicy -> {
            // Two blocks are passed, one tracking the entry point and one asking the interactor to
            // delete the policy. This branch does not change the state itself.
            launchCoroutine(
                { analyticsEventHandler.trackEntryPoint(entryPoint) },
                { interactor.deletePolicy(viewEvent.id) },
            )
        }
        // Keeps the current Content state but drops the policy marked for deletion, once its
        // message has been shown.
        FamilyPoliciesViewEvent.RemovePolicyMessageShown -> updateState(
            (getStateData() as FamilyPoliciesViewState.Content).copy(policyToDelete = null)
        )
        is FamilyPoliciesViewEvent.RollbackDeletePolicy -> updateState { FamilyPoliciesViewState.Content(policies) }
    }

    override fun onCleared() {
        // Refreshes insurance actions before the base class is cleared.
        insuranceActions.refresh()
        super.onCleared()
    }

    /**
     * Page name and success flag are fixed; callers supply only the category, member count and
     * emit flag, and any they omit stay null.
     */
    private fun buildAnalyticsParams(eventCategory: String? = null, familyMembersCount: Int? = null, enabled: Boolean? = null) = PrivilegeAnalyticsParamsModel(
        eventLabel = entryPoint,
        pageName = "family_policies",
        segmentId = SegmentLabels.toLabel(clientManager.getSegment()),
        isSuccess = true,
        needEmitPolicy = enabled,
        familyMembersCount = familyMembersCount,
        eventCategory = eventCategory
    )

    private fun handleDeletePolicySuccess(updatedPolicies: List<FamilyPolicyModel>) {
        policies = updatedPolicies
        updateState(FamilyPoliciesViewState.Content(updatedPolicies))
    }

    private fun loadPolicies() {
        updateState(FamilyPoliciesViewState.Loading)
        launchCoroutine(FamilyPoliciesErrorConsumer(this)) {
            // Any failure in loading or mapping goes to FamilyPoliciesErrorConsumer, which
            // replaces the state with Error.
            val policies = interactor.loadFamilyPolicies()
            val result = mapper.mapPolicies(policies)
            updateState(FamilyPoliciesViewState.Content(result))

            // The emit flag is true when at least one policy needs reissue: three policies with
            // one needing reissue send a member count of 3 and true.
            val filteredPolicies = result.filter { familyPolicy -> familyPolicy.needReissue }
            val familyMembersCount = result.size
            // Sent once per screen, or on every load when opened from onboarding
            if (!analyticsSent || fromOnboarding) {
                analyticsSent = true
                analyticsEventHandler.trackDeletePolicy(
                    buildAnalyticsParams(
                        familyMembersCount = familyMembersCount,
                        enabled = filteredPolicies.isNotEmpty()
                    )
                )
            }
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
