/*
 * Builds the LazyColumn body for the category results as a function object that takes a
 * LazyListScope, so it can be passed directly as list content. Invoking it emits one row per
 * loaded transaction, then the append-state indicator for the next page, and finally a footer
 * item. All of these read the same LazyPagingItems, so row count, loading state and retry come
 * from one paging source.
 */
package app.compose14

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import pagingstate.ShowPagingLoadingIndicator
import ru.telvoro.search.presentation.event.ResultByCategoryEvent
import ru.telvoro.search.presentation.model.results.TransactionModel
import ru.telvoro.search.presentation.model.results.base.ResultByCategoryModel
import ru.telvoro.search.presentation.ui.compose.SearchScreenContent

/**
 * Holds every input of the list body, so recomposition can reuse one instance as long as the
 * remembering caller keeps it.
 */
class ResultByCategoryLazyContent(
    val lazyItems: LazyPagingItems<TransactionModel>,
    val title: String,
    val colors: TextStyle,
    val tint: Color,
    val screenContent: SearchScreenContent,
    val onEvent: (ResultByCategoryEvent) -> Unit,
    val model: ResultByCategoryModel
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        val lazyItems = lazyItems
        with(scope) {
            // The count is the number of items the pager currently holds. Each row's key comes
            // from the item's hashCode, so a row keeps its key while its data is unchanged.
            items(
                count = lazyItems.itemCount,
                key = lazyItems.itemKey { it.hashCode() }
            ) { index ->
                TransactionItem(index, lazyItems, screenContent, model, onEvent)
            }
            // Receives the append state, so it reacts to loading and failures of the next page
            // rather than the first load. Its retry reloads through the same paging items.
            ShowPagingLoadingIndicator(
                scope,
                lazyItems.loadState.source.append,
                Modifier.height(146.dp),
                title,
                { lazyItems.retry() },
                colors,
                tint
            )
            // Added after the indicator on every pass, so the footer is always the last entry in
            // the list.
            item {
                ResultByCategoryFooter(lazyItems, model)
            }
        }
    }
}
