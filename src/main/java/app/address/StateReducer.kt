/*
 * Groups many single-step state reducers behind one class, with the constructor's caseIndex
 * picking which copy to apply. Cases 0 to 10 act on BranchSelectionState, 11 to 13 on
 * CardPromoState, 17 to 19 on ChooseAddressState, 20 to 22 on ChooseCountryState, 23 to 25 on
 * CityToPickUpCardState, and 26 up plus any unmatched index on DeliveryGeoAreasState. Each branch
 * casts without a check, so pairing an index with the wrong state type throws ClassCastException.
 */
package app.address

import app.textinput.TextField
import ru.telvoro.core.exception.RmException
import ru.telvoro.talsara.presentation.model.CardPromoState
import ru.telvoro.talsara.presentation.model.state.BranchSelectionState
import ru.telvoro.talsara.presentation.model.state.ChooseAddressState
import ru.telvoro.talsara.presentation.model.state.ChooseCountryState
import ru.telvoro.talsara.presentation.model.state.CityToPickUpCardState
import ru.telvoro.talsara.presentation.model.state.DeliveryGeoAreasState

class StateReducer (private val caseIndex: Int) : Function1<Any?, Any> {

    override fun invoke(state: Any?): Any {

        // Several indices give the same result; for example, 1, 3 and 10 all clear isLoading on a
        // BranchSelectionState.
        when(caseIndex){
            0 -> {
                val state = state as BranchSelectionState
                return state.copy(showMap = true)
            }
            1 -> {
                val state = state as BranchSelectionState
                return state.copy(isLoading = false)
            }
            2 -> {
                val state = state as BranchSelectionState
                // Cases 2 and 9 are identical: loading starts and the not-serving flag is cleared
                // in the same copy.
                return state.copy(
                    isLoading = true,
                    isBranchNotServing = false
                )
            }
            3 -> {
                val state = state as BranchSelectionState
                return state.copy(isLoading = false)
            }
            4 -> {
                val state = state as BranchSelectionState
                return state.copy(isBranchNotServing = false)
            }
            5 -> {
                val state = state as BranchSelectionState
                return state.copy(showMap = false)
            }
            6 -> {
                val state = state as BranchSelectionState
                // Case 6 sets isBranchNotServing to true while services load, and case 8 also sets
                // it to true when loading ends, unlike cases 2 and 9, which clear it.
                return state.copy(
                    isBranchServicesLoading = true,
                    isBranchNotServing = true
                )
            }
            7 -> {
                val state = state as BranchSelectionState
                return state.copy(isBranchServicesLoading = false)
            }
            8 -> {
                val state = state as BranchSelectionState
                return state.copy(
                    isLoading = false,
                    isBranchNotServing = true
                )
            }
            9 -> {
                val state = state as BranchSelectionState
                return state.copy(
                    isLoading = true,
                    isBranchNotServing = false
                )
            }
            10 -> {
                val state = state as BranchSelectionState
                return state.copy(isLoading = false)
            }
            11 -> {
                // Case 12 turns the order-card button loader on, and both 11 and 13 turn it off.
                val state = state as CardPromoState
                return state.copy(isLoadingActiveInOrderCardBtn = false)
            }
            12 -> {
                val state = state as CardPromoState
                return state.copy(isLoadingActiveInOrderCardBtn = true)
            }
            13 -> {
                val state = state as CardPromoState
                return state.copy(isLoadingActiveInOrderCardBtn = false)
            }
            14,15,16 -> {
                // Cases 14 to 16 expect an RmException: the cast rejects any other input with
                // ClassCastException, and the result is Unit, not a state.
                state as RmException
                return Unit
            }
            17 -> {
                val state = state as ChooseAddressState
                // Resets the address search by clearing the validation result, address list and
                // pick-up point, and replacing the input with TextField(7, 0L, null), the same
                // value the last branch uses for geoAreaValue.
                return state.copy(
                    validationResult = null,
                    addressList = listOf(),
                    validPickUpPointAddress = null,
                    inputValue = TextField(7, 0L, null)
                )
            }
            18 -> {
                val state = state as ChooseAddressState
                return state.copy(validationResult = null)
            }
            19 -> {
                val state = state as ChooseAddressState
                return state.copy(validPickUpPointAddress = null)
            }
            20 -> {
                val state = state as ChooseCountryState
                return state.copy(showInputErrorInfo = false)
            }
            21 -> {
                val state = state as ChooseCountryState
                // Clearing the accounts also clears the selected country, while case 22 clears
                // only the country.
                return state.copy(
                    accounts = listOf(),
                    country = null
                )
            }
            22 -> {
                val state = state as ChooseCountryState
                return state.copy(country = null)
            }
            23 -> {
                val state = state as CityToPickUpCardState
                return state.copy(isProceedButtonLoaderActive = false)
            }
            24 -> {
                // Case 24 turns the proceed loader on, and cases 23 and 25 both turn it off.
                val state = state as CityToPickUpCardState
                return state.copy(isProceedButtonLoaderActive = true)
            }
            25 -> {
                val state = state as CityToPickUpCardState
                return state.copy(isProceedButtonLoaderActive = false)
            }
            26 -> {
                val state = state as DeliveryGeoAreasState
                return state.copy(searchResults = listOf())
            }
            27 -> {
                val state = state as DeliveryGeoAreasState
                // Case 27 clears the optional area list and its validity and disables search, but
                // keeps geoAreaValue, searchResults and searchError.
                return state.copy(
                    geoAreasOptionalList = listOf(),
                    isAreaValid = null,
                    searchClickable = false
                )
            }
            28 -> {
                val state = state as DeliveryGeoAreasState
                return state.copy(searchError = null)
            }
            else -> {
                // Any index not matched above, including negatives, lands here; with 29, for
                // example, it clears the area list and validity, resets geoAreaValue, clears
                // searchError and disables search, leaving searchResults as they were.
                val state = state as DeliveryGeoAreasState
                return state.copy(
                    geoAreasOptionalList = listOf(),
                    isAreaValid = null,
                    geoAreaValue = TextField(7, 0L, null),
                    searchError = null,
                    searchClickable = false
                )
            }
        }
    }
}
