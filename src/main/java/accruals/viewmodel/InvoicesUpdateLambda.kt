/*
 * Provides one callable whose behaviour is picked by the integer kind. Some branches return a copy
 * of a screen state with a list field replaced by the captured items, some act as index-based key
 * or content-type getters for lazy lists, and some write the list size into Compose semantics. The
 * argument must have the type the chosen kind casts to, or the call throws ClassCastException. Any
 * kind above 28 appends the captured items after the existing LoadFileState items, so [a, b] plus
 * [c] gives [a, b, c].
 */
package accruals.viewmodel

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.TextFieldValue

import app.garronia.ui.LazyItemContentLambda
import app.garronia.ui.ListItemGetterLambda
import app.compose.SemanticsKeys
import carddelivery.pointselection2.PointSelectionViewState
import midalia.MidaLiaItem
import ru.telvoro.accruals.presentation.model.A3InvoicesViewState
import ru.telvoro.zallelix.presentation.ui.midalia.model.MidaLiaScreenItemModel
import ru.telvoro.mirovan.presentation.model.AllRequestsDialogState
import ru.telvoro.mainv2.presentation.model.main.MainViewState
import ru.telvoro.talsara.presentation.model.state.BranchSelectionState
import ru.telvoro.talsara.presentation.model.state.ChooseAddressState
import ru.telvoro.talsara.presentation.model.state.CityToPickUpCardState
import ru.telvoro.talsara.presentation.model.state.DeliveryGeoAreasState
import ru.telvoro.talsara.presentation.model.state.SetMeetingDetailsState
import ru.telvoro.talsara.presentation.model.state.WhereWishToGetCardState
import ru.telvoro.talsara.presentation.model.state.XSellProductsState
import ru.telvoro.fenrovik.domain.entity.widget.AccountWidgetEntity
import ru.telvoro.sybeza.presentation.model.loadfile.LoadFileState
import ru.telvoro.telbetec.presentation.model.FindOperationState
import ru.telvoro.eldalin.presentation.model.EldaLinModel
import ru.telvoro.eldalin.presentation.model.EldaLinState
import ru.telvoro.eldalin.presentation.model.PromotionStep
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryState
import app.cache.state.l_2

// Shared single-argument lambda over a captured list; kind selects the state update or item getter.
class InvoicesUpdateLambda(
    private val items: List<*>,
    private val kind: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? {
        return when (kind) {
            // Builds the Content screen state from a new list made by toList, so later changes to
            // the source list do not reach this state.
            0 -> (it as A3InvoicesViewState).copy(
                screenState = A3InvoicesViewState.ScreenState.Content(items = items.toList() as List<Nothing>)
            )
            // In the index-based getters the argument is a position in the captured list, so an
            // index outside 0 until items.size throws IndexOutOfBoundsException.
            1 -> (items[it as Int] as AccountWidgetEntity).id
            2 -> (items[it as Int] as AccountWidgetEntity).type
            3 -> {
                (it as SemanticsPropertyReceiver)[SemanticsKeys.itemCountKey] = items.size
                Unit
            }
            4 -> {
                SemanticsKeys.applyListSize(items.size, it as SemanticsPropertyReceiver)
                Unit
            }
            5 -> (items[it as Int] as MidaLiaScreenItemModel).id
            6 -> (items[it as Int] as MidaLiaScreenItemModel).contentType
            7 -> (items[it as Int] as MidaLiaItem).label
            8 -> (items[it as Int] as MidaLiaItem).type
            9 -> {
                SemanticsKeys.applyListSize(items.size, it as SemanticsPropertyReceiver)
                Unit
            }
            // The argument is ignored, and a new Content is built with no next offset.
            10 -> FindOperationState.Content(operations = items as List<Nothing>, nextOffset = null)
            11 -> (it as BranchSelectionState).copy(branches = items as List<Nothing>)
            12 -> (it as ChooseAddressState).copy(addresses = items as List<Nothing>)
            // Replacing the cities also resets the selection to the first entry, index 0.
            13 -> (it as CityToPickUpCardState).copy(cities = items as List<Nothing>, selectedIndex = 0)
            // Compared with kind 15, this also clears the selected suggestion and turns off
            // loading and search mode. Kind 16 additionally resets the search text and the
            // selected area.
            14 -> (it as DeliveryGeoAreasState).copy(
                selectedSuggestion = null,
                isLoading = false,
                isSearchActive = false,
                cities = items as List<Nothing>,
            )
            15 -> (it as DeliveryGeoAreasState).copy(cities = items as List<Nothing>)
            16 -> (it as DeliveryGeoAreasState).copy(
                selectedSuggestion = null,
                searchControl = TextFieldValue(),
                selectedArea = null,
                isSearchActive = false,
                cities = items as List<Nothing>,
            )
            17 -> (it as DeliveryGeoAreasState).copy(suggestions = items as List<Nothing>)
            18 -> (it as SetMeetingDetailsState).copy(meetingDates = items as List<Nothing>)
            19 -> (it as WhereWishToGetCardState).copy(choices = items as List<Nothing>)
            20 -> (it as XSellProductsState).copy(productsList = items as List<Nothing>)
            21 -> {
                (it as LazyListScope).items(
                    items.size,
                    null,
                    ListItemGetterLambda(items, 8),
                    l_2(LazyItemContentLambda(items, 2), true, 802480018),
                )
                Unit
            }
            // Kinds 22 and 23 both pair the captured list, as first, with the argument list, as
            // second.
            22 -> Pair(items, it as List<*>)
            23 -> Pair(items, it as List<*>)
            24 -> (it as PointSelectionViewState).copy(
                isLoading = false,
                isError = false,
                suggestions = items as List<Nothing>,
            )
            25 -> (it as AllRequestsDialogState).copy(loanRequestsState = items as List<Nothing>)
            26 -> (it as MainViewState).copy(unreadNotifications = items as List<Nothing>)
            // Rebuilds the settings models from the captured list and moves the promotion step to
            // Points.
            27 -> (it as EldaLinState).copy(
                settingsModels = EldaLinModel.provideInitialSate(items as List<Nothing>),
                promotionStep = PromotionStep.Points,
            )
            // Returns the enum constant's name for the filter at the given index.
            28 -> (items[it as Int] as TransactionHistoryState.FilterType).name
            else -> (it as LoadFileState).copy(
                items = (emptySequence<Any?>() + it.items + items).toList() as List<Nothing>,
            )
        }
    }
}
