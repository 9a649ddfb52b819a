/*
 * Drives the city picker that comes before branch selection. It keeps every delivery city as a
 * dropdown variant next to the shown, search-filtered subset, and keeps one city marked as
 * selected in both lists. On proceed it loads the chosen city's branches and hands them to the
 * router. Events arrive through perform. A search rebuilds the shown list from the full one, so a
 * checked city must be marked in both lists, because the proceed step reads only the shown list.
 */
package app.address

import app.interactor.AnalyticsInteractorImpl
import app.interactor.BranchesInteractorImpl
import app.interactor.DeliveryCitiesInteractorImpl
import app.mapper8.BranchGeoPointMapper
import app.notifications.core.showErrorTopDefault
import app.productorder.ProductOrderStrings
import collections.StableList
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.talsara.domain.interactor.AnalyticsInteractor
import ru.telvoro.talsara.infrastructure.analytics.AnalyticsEvent
import ru.telvoro.talsara.presentation.model.BranchGeoPointItemModel
import ru.telvoro.talsara.presentation.model.DropdownVariantModel
import ru.telvoro.talsara.presentation.model.PersonalDataModel
import ru.telvoro.talsara.presentation.model.UserPassportDataModel
import ru.telvoro.talsara.presentation.model.event.CityToPickUpCardEvent
import ru.telvoro.talsara.presentation.model.state.CityToPickUpCardState
import ru.telvoro.talsara.presentation.navigation.Router

class CityToPickUpCardViewModel(
    private val personalData: PersonalDataModel,
    private val passportData: UserPassportDataModel,
    selectedCity: String?,
    deliveryCitiesInteractor: DeliveryCitiesInteractorImpl,
    private val router: Router,
    private val branchesInteractor: BranchesInteractorImpl,
    analyticsInteractor: AnalyticsInteractorImpl,
    internal val resourceManager: ResourceManager,
    internal val notificationInteractor: NotificationInteractor,
    private val branchesMapperV2: BranchGeoPointMapper
) : BaseViewModel<CityToPickUpCardState, CityToPickUpCardEvent>() {

    private val analytics: AnalyticsInteractor = analyticsInteractor

    init {

        // An entry is selected when its city name equals selectedCity, so a null or unknown
        // selectedCity leaves every entry unselected.
        val deliveryCitiesToDisplay: StableList<DropdownVariantModel> = StableList(
            deliveryCitiesInteractor.getDeliveryCities()
                .map {
                    DropdownVariantModel(
                        it.key, it.name,
                        isSelected = it.name == selectedCity
                    )
                }
        )

        // Takes the index of the first entry whose value equals selectedCity, or 0 when none does.
        val defaultSelectedIndex: Int =
            deliveryCitiesToDisplay.withIndex().firstOrNull { it.value.value == selectedCity }?.index ?: 0

        // The same list fills both the full and the shown city lists, so the screen opens
        // unfiltered.
        updateState(
            CityToPickUpCardState(
                deliveryCitiesToDisplay,
                defaultSelectedIndex,
                deliveryCitiesToDisplay,
                false,
                null
            )
        )
        analytics.trackScreenEvent(AnalyticsEvent.NativeFormEvent.VIEW_CITY_TO_PICK_UP_CARD)
    }

    /**
     * Fetches the branches of one city and maps each one to its geo-point item; perform passes the
     * selected variant's id here, and any exception reaches the calling coroutine.
     */
    suspend fun loadBranches(deliveryCity: String): List<BranchGeoPointItemModel> {
        return branchesInteractor
            .findBranchesByCity(deliveryCity)
            .map { branch ->
                branchesMapperV2.map(branch)
            }
    }

    override fun perform(viewEvent: CityToPickUpCardEvent) {
        when (viewEvent) {
            is CityToPickUpCardEvent.ChangeCheckedCity -> {
                // Marking the shown list makes the selection visible now and is what the proceed
                // step reads; marking the full list as well keeps the selection when a later blank
                // search restores that list.
                val deliveryCitiesToDisplay = markSelectedCity(
                    viewEvent.cityId,
                    getStateData().deliveryCitiesToDisplay
                )
                updateState { copy(deliveryCitiesToDisplay = deliveryCitiesToDisplay) }
                val deliveryCities = markSelectedCity(
                    viewEvent.cityId,
                    getStateData().deliveryCities
                )
                updateState { copy(deliveryCities = deliveryCities) }
            }

            is CityToPickUpCardEvent.SearchInputChanged -> {
                val searchValue = viewEvent.input

                // Matching is a case-insensitive substring search over the full list, not the
                // current shown one, so each keystroke filters afresh: input "OM" keeps "Omsk" and
                // "Tomsk". Blank input, including spaces only, restores the full list.
                val filteredDeliveryCities = if (searchValue.isNotBlank()) {
                    StableList(
                        getStateData().deliveryCities.filter { variant ->
                            variant.value.lowercase().contains(searchValue.lowercase())
                        }
                    )
                } else {
                    getStateData().deliveryCities
                }

                updateState { copy(deliveryCitiesToDisplay = filteredDeliveryCities) }
            }

            is CityToPickUpCardEvent.ProceedButtonPressed -> {
                // Keeps a tap made while branches are loading from starting another load.
                if (!getStateData().isProceedButtonLoaderActive) {
                    // Only the shown list is searched, so a selected city hidden by the current
                    // filter counts as no selection and leads to the error below.
                    val selectedDeliveryCity =
                        getStateData().deliveryCitiesToDisplay.firstOrNull { it.isSelected }

                    if (selectedDeliveryCity != null && getStateData().deliveryCitiesToDisplay.isNotEmpty()) {
                        // The error handler clears the loader so that a failed load leaves the
                        // button usable; on success the loader is cleared before navigation.
                        launchCoroutine({ _ -> updateState { copy(isProceedButtonLoaderActive = false) } }) {
                            updateState { copy(isProceedButtonLoaderActive = true) }
                            val branches = loadBranches(selectedDeliveryCity.id)
                            updateState { copy(isProceedButtonLoaderActive = false) }
                            router.openBranchSelection(selectedDeliveryCity.value, branches, personalData, passportData)
                        }
                    } else {
                        val errorMsg = resourceManager.getString(
                            ProductOrderStrings.talsara_not_set_value_from_dadata_error
                        )
                        notificationInteractor.showErrorTopDefault(errorMsg)
                    }
                }
            }

            is CityToPickUpCardEvent.OnBackPressed -> router.openStart()
        }
    }

    companion object {
        const val defaultSelectedIndex: Int = 0

        /** Marks the city with the given id as selected and clears the selection of the others. */
        fun markSelectedCity(
            selectedCityId: String,
            deliveryCities: StableList<DropdownVariantModel>
        ): StableList<DropdownVariantModel> {
            return StableList(
                deliveryCities.map { city ->
                    when {
                        // Example: with a selected and b not, selecting "b" gives a false and b
                        // true. An id found nowhere clears every selection, and entries that are
                        // already correct are reused unchanged.
                        city.id == selectedCityId -> city.copy(isSelected = true)
                        city.id != selectedCityId && city.isSelected -> city.copy(isSelected = false)
                        else -> city
                    }
                }
            )
        }
    }
}
