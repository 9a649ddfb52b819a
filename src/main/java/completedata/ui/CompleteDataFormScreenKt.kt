/*
 * Draws the complete-data form as a lazy list that follows the view model's state flow. When the
 * state is FormDctData, each collected entry gets its own list slot. Only entries that are
 * DataWithSingleValue show a DataItem.
 */
package completedata.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose10.LazyListContent
import ru.telvoro.valnovia.presentation.viewmodel.complete.form.CompleteDataFormViewModel
import stateflow.observeFlowAsState

@Composable
fun CompleteDataFormScreen(contentPadding: PaddingValues, viewModel: CompleteDataFormViewModel) {
    val state = observeFlowAsState(viewModel.state)

    LazyListContent(
            Modifier,
            contentPadding = contentPadding,
    ) {
        // States other than FormDctData add no items, so the list stays empty.
        when (val viewState = state.value) {
            is FormDctData -> {
                addListItems(this, viewState.collectedDataList)
            }
        }
    }
}

fun addListItems(scope: LazyListScope, list: List<DataForChange<*>>) {
    // Single-value entries are keyed by their id and all other entries by their class, so item
    // keys stay stable across recompositions.
    scope.items(list.size, key = {
        val dataForChange = list[it]
        if (dataForChange is DataWithSingleValue<*>) {
            dataForChange.id
        } else {
            dataForChange.javaClass
        }
    }, contentType = {
        list[it].javaClass
    },

            ) {
        // At runtime as? checks only for DataWithSingleValue, because the String type argument is
        // erased. Entries that fail the check keep their slot but draw nothing.
        val dataForChange = list[it] as? DataWithSingleValue<String>
        if (dataForChange != null) {
            DataItem(dataForChange)
        }
    }
}

/**
 * Adds one empty item keyed by i, so each placeholder needs a distinct i within the list.
 */
fun addPlaceholderItem(scope: LazyListScope, i: Int) {
    scope.item(key = i) {
    }

}
