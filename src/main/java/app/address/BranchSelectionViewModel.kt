/*
 * Drives the branch-picking screen. The constructor seeds a BranchSelectionState from the given
 * branches, and handleViewEvent, reached through perform, turns each BranchSelectionEvent into a
 * state change, a coroutine or a router call. Handlers read the current snapshot with getStateData
 * and replace it with updateState, so none of them holds state of its own. Slower work, such as
 * fetching a branch for the map, proceeding or locating the user, runs through launchCoroutine
 * with helper objects that are handed this view model. While the button loader is visible, every
 * incoming event is ignored.
 */
package app.address

import accruals.viewmodel.InvoicesUpdateLambda
import androidx.compose.foundation.lazy.layout.z0_2
import app.accountclose.events.ExceptionConsumer2
import app.adapters.DelegatingAdapter
import app.coroutines2.MultiStateSuspendLambda
import app.errors2.RmExceptionConsumer
import app.history.EldaDexActionsAdapter
import app.interactor.AnalyticsInteractorImpl
import app.order.repository.TalsaRaRepositoryImpl
import posting.ApplicationPostingHandlerImpl
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.locationmap.presentation.model.MapPoint
import ru.telvoro.talsara.ConfigsActions
import ru.telvoro.talsara.ProcurationCardActions
import ru.telvoro.talsara.infrastructure.analytics.AnalyticsEvent
import ru.telvoro.talsara.infrastructure.permission.PermissionCheckerImpl
import ru.telvoro.talsara.presentation.model.BranchGeoPointItemModel
import ru.telvoro.talsara.presentation.model.DataForProductOrderModel
import ru.telvoro.talsara.presentation.model.PersonalDataModel
import ru.telvoro.talsara.presentation.model.UserPassportDataModel
import ru.telvoro.talsara.presentation.model.event.BranchSelectionEvent
import ru.telvoro.talsara.presentation.model.state.BranchSelectionState
import ru.telvoro.talsara.presentation.navigation.Router

class BranchSelectionViewModel(
    private val selectedCity: String,
    internal val personalData: PersonalDataModel,
    private val passportData: UserPassportDataModel,
    internal val branches: List<BranchGeoPointItemModel>,
    private val router: Router,
    repository: TalsaRaRepositoryImpl,
    internal val locationHandler: DelegatingAdapter,
    internal val idGenerator: EldaDexActionsAdapter,
    internal val permissionChecker: PermissionCheckerImpl,
    private val analyticsInteractor: AnalyticsInteractorImpl,
    private val configActions: ConfigsActions,
    internal val applicationPostingHandler: ApplicationPostingHandlerImpl,
    private val procurationCardActions: ProcurationCardActions
) : BaseViewModel() {
    /**
     * Kept as a field because only the proceed coroutine launched from ProceedBtnClicked uses it;
     * its two callbacks differ only by the selectors 0 and 1.
     */
    private val proceedErrorHandler =
        RmExceptionConsumer(BranchSelectionCallback(this, 0), BranchSelectionCallback(this, 1))

    init {
        RmExceptionConsumer(BranchSelectionCallback(this, 2), BranchSelectionCallback(this, 3))
        // The view event is tracked once per view-model instance, before any state exists.
        analyticsInteractor.trackEvent(AnalyticsEvent.NativeFormEvent.VIEW_CHOOSE_BRANCH)

        val btnVisible = permissionChecker.hasLocationPermission()
        val branchesToDisplay = branches
        // first() throws NoSuchElementException on an empty list, so at least one branch is
        // required, and the map starts centred on the first branch.
        val mapPoint = branches.first().locationOnMap
        // The unfiltered branch list is passed twice, and btnVisible fixes the location button
        // from the permission as it stood at creation.
        val state = BranchSelectionState(
            branchesToDisplay,
            branchesToDisplay,
            null,
            false,
            selectedCity,
            btnVisible,
            false,
            false,
            false,
            MapPoint(mapPoint.latitude, mapPoint.longitude),
            null,
            null
        )
        updateState(state)
        // The user's location is fetched at start only when permission is already granted, with
        // failures going to ExceptionConsumer2(18).
        if (permissionChecker.hasLocationPermission()) {
            launchCoroutine(ExceptionConsumer2(18), BranchSelectionSuspendLambda(this, null, 1))
        }
    }

    /**
     * The branch code is sent as a string, city and personal and passport data come from the
     * constructor, and the procuration card info is read at call time, not cached.
     */
    fun toProductOrderModel(branch: BranchGeoPointItemModel): DataForProductOrderModel =
        DataForProductOrderModel(
            personalData,
            passportData,
            null,
            null,
            null,
            selectedCity,
            null,
            branch.code.toString(),
            false,
            null,
            null,
            procurationCardActions.getProcurationCardInfo()
        )

    fun handleViewEvent(event: BranchSelectionEvent) {
        val state = getStateData() as BranchSelectionState
        // This guard covers every event type below, so nothing is handled while the loader shows.
        if (state.isBtnLoaderVisible) return

        when (event) {
            is BranchSelectionEvent.OnBranchClick -> {
                val branchCode = event.branchCode

                val state = getStateData() as BranchSelectionState
                // A click is dropped while the loader shows or a map fetch is running, so fetches
                // never overlap. If a branch is already displayed, the new one is swapped in
                // through SelectBranchUpdater with no fetch; otherwise a coroutine fetches it.
                val isChosenBranchShowingOnTheMap = state.displayedBranchDetails != null
                val state2 = getStateData() as BranchSelectionState
                val dom = state2.isBtnLoaderVisible || state2.isChosenBranchOnMapBeingFetched
                if (dom) return

                if (isChosenBranchShowingOnTheMap) {
                    updateState(SelectBranchUpdater(this, branchCode, 0))
                    return
                }

                launchCoroutine(block = z0_2(this, branchCode, null, 3))
                return
            }
            is BranchSelectionEvent.SearchInputChanged -> {
                val newSearchInput: String = event.input
                // Matching is a case-insensitive substring test on the short address or on any
                // nearest-metro name. For example, input "Park" matches the address "12 park lane"
                // and also a branch whose metro is "Central Park"; a branch with null nearestMetro
                // can match only by address.
                val needle = newSearchInput.lowercase()
                val haystack = branches
                // Empty input restores the full branch list.
                val newBranchesToDisplay = if (newSearchInput.isNotEmpty()) {
                    val filteredBranches = mutableListOf<BranchGeoPointItemModel>()
                    for (element in haystack) {
                        val lowerCase = element.shortAddress.lowercase()
                        val contains = lowerCase.contains(needle)
                        val containsOrFuck2 = element.nearestMetro?.any { metro ->
                            metro.name.lowercase().contains(needle)
                        }
                        val areBothTrue = if (contains) true else (containsOrFuck2 ?: false)
                        if (areBothTrue) {
                            filteredBranches.add(element)
                        }
                    }
                    filteredBranches
                } else haystack

                // When nothing matches, state is left as it was, so the previous list stays on
                // screen instead of an empty one.
                if (newBranchesToDisplay.isNotEmpty()) {
                    updateState(InvoicesUpdateLambda(newBranchesToDisplay, 11))
                }
                return
            }
            BranchSelectionEvent.BottomSheetDismissed -> {
                val state = getStateData() as BranchSelectionState
                val isChosenBranchShowingOnTheMap = state.displayedBranchDetails != null
                val state2 = getStateData() as BranchSelectionState
                // A coroutine is launched only when a branch is displayed and no map fetch is
                // running; otherwise dismissing does nothing.
                if (isChosenBranchShowingOnTheMap &&
                    !state2.isChosenBranchOnMapBeingFetched) {
                    launchCoroutine(block = BranchSelectionSuspendLambda(this, null, 0))
                    return
                }
                return
            }
            BranchSelectionEvent.BackBtnClicked -> {
                router.openStart()
                return
            }
            BranchSelectionEvent.ProceedBtnClicked -> {
                updateState(StateUpdater(2))

                // Proceeding needs a displayed branch. If there is none, requireNotNull throws
                // IllegalStateException after the update on the line above has already been
                // applied.
                val branchData = requireNotNull((getStateData() as BranchSelectionState).displayedBranchDetails)
                launchCoroutine(proceedErrorHandler, MultiStateSuspendLambda(this, branchData, null, 9))
                return
            }
            BranchSelectionEvent.CurrentLocationBtnClicked -> {
                val state = getStateData() as BranchSelectionState
                // Repeated taps while a fetch is running, or without permission, start no second
                // loader.
                if (!state.isCurrentLocationBeingFetched && permissionChecker.hasLocationPermission()) {
                    updateState(StateUpdater(0))
                    launchCoroutine { CurrentLocationLoader(this@BranchSelectionViewModel).load() }
                }
                return
            }
        }
    }

    /**
     * The base class routes all view events here.
     */
    override fun perform(event: CoreViewEvent) {
        // An event that is not a BranchSelectionEvent makes the cast throw.
        handleViewEvent((event as BranchSelectionEvent))
    }
}
