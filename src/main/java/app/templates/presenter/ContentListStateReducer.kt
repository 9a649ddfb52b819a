/*
 * Reducer that uses an integer kind to apply one shared list to many unrelated screen states. For
 * most kinds it casts the incoming state to a specific type and returns a copy with the list
 * stored in the matching field. Some kinds instead treat the argument as a position and return the
 * id of the element there. Two kinds emit Compose lazy-list items into a LazyListScope and return
 * Unit.
 */
package app.templates.presenter

import androidx.compose.foundation.lazy.LazyListScope

import app.core.event.CategoriesViewState
import app.util2.ListFormatter
import gartero.ui.util.ResultHolder
import columnitems.ColumnItemContent
import contenttypes.ColumnItemContentType
import itemkeys.ItemKeyLambda
import rowitems.RowItemContent
import rows.RowItemContentType
import ru.telvoro.brivilix3.presentation.premium.store.StoreCallbackFunction
import ru.telvoro.zennelio.presentation.model.details.HistoryDetailsState
import ru.telvoro.brinenor.presentation.model.OrdersList
import ru.telvoro.brinenor.presentation.model.OrdersState
import ru.telvoro.budget.presentation.model.budgetcreate.BudgetCreateState
import ru.telvoro.budget.presentation.model.budgetdetails.BudgetDetailsState
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.cashorder.presentation.model.CashOrderAtmState
import ru.telvoro.certificatecreatev2.presentation.model.CertificateCreateModel
import ru.telvoro.certificatecreatev2.presentation.model.StatementCreateModel
import ru.telvoro.contactbook.presentation.model.list.ContactsListState
import ru.telvoro.talbenia.presentation.model.SurveyQuestionField
import ru.telvoro.pelmenia.presentation.model.AudioDevice
import ru.telvoro.pelmenia.presentation.model.PelmeNiaState
import ru.telvoro.sybeza.presentation.model.securedloan.pledgelocationsearch.PledgeLocationSearchState
import ru.telvoro.personinfo.presentation.model.fieldeditor.FieldEditorViewState
import ru.telvoro.norleren.presentation.model.FundsListState
import ru.telvoro.teldedex.presentation.model.NdflState
import ru.telvoro.quickactions.domain.entity.QuickActionButton
import ru.telvoro.quickactions.presentation.model.QuickActionsModel
import ru.telvoro.quickactions.presentation.model.QuickActionsState
import ru.telvoro.valvorio.presentation.model.templates.TemplatesState
import ru.telvoro.norvitro.presentation.model.TemplatesState as NorviTroState
import app.cache.state.l_2

/**
 * kind must fit the runtime type of the value later passed to invoke; any mismatch fails with a
 * ClassCastException at the cast.
 */
class ContentListStateReducer(
    val items: List<*>,
    val kind: Int,
) : Function1<Any?, Any> {

    // The shared list holds a different element type for each kind.
    @Suppress("UNCHECKED_CAST")
    private fun <T> itemsAs(): List<T> = items as List<T>

    override fun invoke(state: Any?): Any = when (kind) {
        0 -> (state as TemplatesState).copy(list = ListFormatter(itemsAs()))
        1 -> (state as FundsListState).copy(isLoading = false, mofList = itemsAs())
        2 -> (state as SurveyQuestionField).copy(inputFields = itemsAs())
        // The same items become both the full denominations list and the available denominations.
        3 -> (state as CashOrderAtmState).copy(denominationsList = itemsAs(), denominationsAvailable = itemsAs())
        4 -> (state as CashOrderAtmState).copy(calculatorItems = itemsAs())
        // Here the argument is an index, not a state: for 2 the result is the id of items[2], and
        // an index outside items throws IndexOutOfBoundsException. Kinds 6, 16 and 17 work the
        // same way.
        5 -> (items[state as Int] as StatementCreateModel.CreditAccountPeriodModel).id
        6 -> (items[state as Int] as CertificateCreateModel.FieldModel.ProductModel.Product).id
        7 -> {
            // The orders are wrapped in a successful Result, so ordersData always ends up in the
            // success case.
            val orders = OrdersList.OrdersV2(itemsAs())
            (state as OrdersState).copy(ordersData = ResultHolder(Result.success(orders)))
        }
        // Kinds 8 and 9 store the same device list and differ only in which device becomes
        // selected.
        8 -> (state as PelmeNiaState).copy(
            devices = itemsAs(),
            selectedDevice = AudioDevice.EAR_SPEAKER,
        )
        9 -> (state as PelmeNiaState).copy(
            devices = itemsAs(),
            selectedDevice = AudioDevice.BLUETOOTH_HEADSET,
        )
        10 -> (state as ContactsListState).copy(contacts = itemsAs())
        11 -> {
            // One item is emitted per element with a null key, so Compose keys these rows by their
            // position.
            val scope = state as LazyListScope
            val rowItems = ListFormatter(items)
            scope.items(
                items.size,
                null,
                RowItemContentType(rowItems, 25),
                l_2(RowItemContent(rowItems, 6), true, 2039820996),
            )
            Unit
        }
        12 -> (state as PledgeLocationSearchState).copy(isLoading = false, pledges = itemsAs())
        13 -> {
            val scope = state as LazyListScope
            // Unlike kind 11, a key function is passed here, so rows are not keyed by their
            // position.
            val keySelector = StoreCallbackFunction(28)
            val size = items.size
            scope.items(
                size,
                ItemKeyLambda(7, keySelector, items),
                ColumnItemContentType(items, 2),
                l_2(ColumnItemContent(items, 4), true, 2039820996),
            )
            Unit
        }
        14 -> {
            (state as QuickActionsState).copy(
                items = itemsAs<QuickActionButton>().map { QuickActionsModel.Item(it) },
                isEditing = false,
            )
        }
        15 -> (state as HistoryDetailsState).copy(tabs = itemsAs())
        16 -> (items[state as Int] as BudgetCreateState.CategoryWithExpenses).id
        17 -> (items[state as Int] as BudgetDetailsState.CategoryWithLimitAndBalance).id
        18 -> (state as CategoriesViewState).copy(content = ListFormatter(itemsAs()))
        19 -> {
            (state as FieldEditorViewState).copy(
                addressSuggestions = ListFormatter(
                    itemsAs<Dadata.Address>().map {
                        // A null unrestrictedValue becomes an empty string, and the full Address
                        // is kept as originalValue.
                        FieldEditorViewState.SuggestionModel(
                            value = it.unrestrictedValue.orEmpty(),
                            originalValue = it,
                        )
                    },
                ),
            )
        }
        20 -> {
            (state as NdflState).copy(
                items = (emptySequence() + state.items + itemsAs()).toList(),
            )
        }
        // Kind 21 and every unlisted kind take the same path.
        21 -> (state as NorviTroState).copy(templates = itemsAs())
        else -> (state as NorviTroState).copy(templates = itemsAs())
    }
}
