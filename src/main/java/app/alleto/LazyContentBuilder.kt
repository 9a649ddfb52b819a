/*
 * Turns a paged list source into lazy-list rows, and the integer variant picks the layout.
 * Variants 0, 1 and 2 each emit a fixed header row, one row per paged index rendered by a matching
 * item composable, and a loading footer tied to the append load state. Any other variant walks the
 * loaded transaction elements instead, emitting sticky date headers and plain rows, then a
 * load-state footer. Every footer retries through the same controller that supplies the rows.
 */
package app.alleto

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.itemkeys.fundsItemKey
import app.itemkeys.secondaryProviderItemKey
import app.pageditems.FundsPagedItem
import app.pageditems.ProviderPagedItem
import app.pageditems.SecondaryProviderPagedItem
import app.paging.RetryController
import app.paging.keys.PagingKeys
import app.paging.res.PagingLoadStateItem
import app.paging.res.PagingLoadingItem
import app.providers.ProviderHeaderSlot
import app.providers.SecondaryProviderHeaderSlot
import ru.telvoro.torterix.presentation.model.TransactionElement
import transactions.ui.TransactionHeaderItem
import transactions.ui.TransactionItem

/**
 * Because it is a function of LazyListScope, an instance can be passed directly as the content
 * lambda of a lazy list. items is read on every invocation, so counts and load states reflect the
 * controller at that moment.
 */
class LazyContentBuilder(
    val items: RetryController<*>,
    val testTag: String,
    val onItemClick: (Any) -> Unit,
    val variant: Int
) : (LazyListScope) -> Unit {

    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: LazyListScope) {
        // Only 0, 1 and 2 get the paged layouts; every other value, negative ones included, falls
        // to the transaction branch.
        when (variant) {
            0 -> {
                // The header key is the same string in all three paged variants, so it identifies
                // the header row only within one list.
                scope.item(key = "top_provider_item", content = FundsHeaderSlot.content)
                scope.items(
                    count = items.itemCount(),
                    key = PagingKeys.itemKey(items, fundsItemKey),
                ) { index ->
                    FundsPagedItem(items, index, onItemClick)
                }
                // The footer follows only source.append, so it reacts to loading more at the end
                // and not to refresh or prepend.
                scope.PagingLoadingItem(
                    items.loadState().source.append,
                    Modifier.height(146.dp),
                    testTag,
                    { items.retry() },
                    null,
                    null
                )
            }
            1 -> {
                scope.item(key = "top_provider_item", content = ProviderHeaderSlot.content)
                // No key is given here, so rows are identified by position, and an insertion
                // shifts the state of later rows.
                scope.items(
                    count = items.itemCount(),
                ) { index ->
                    ProviderPagedItem(items, index, onItemClick)
                }
                scope.PagingLoadingItem(
                    items.loadState().source.append,
                    Modifier.height(146.dp),
                    testTag,
                    { items.retry() },
                    null,
                    null
                )
            }
            2 -> {
                scope.item(key = "top_provider_item", content = SecondaryProviderHeaderSlot.content)
                scope.items(
                    count = items.itemCount(),
                    key = PagingKeys.itemKey(items, secondaryProviderItemKey),
                ) { index ->
                    SecondaryProviderPagedItem(items, index, onItemClick)
                }
                scope.PagingLoadingItem(
                    items.loadState().source.append,
                    Modifier.height(146.dp),
                    testTag,
                    { items.retry() },
                    null,
                    null
                )
            }
            else -> {
                // The loop reads every index while the list is being built, not lazily per visible
                // row.
                for (i in 0 until items.itemCount()) {
                    // The cast fails if the controller holds anything other than
                    // TransactionElement; a null entry is skipped, so an unloaded slot produces no
                    // row at all.
                    val element = items.get(i) as TransactionElement?
                    if (element != null) {
                        when (element) {
                            is TransactionElement.TransactionHeader -> {
                                // The date is the lazy-list key, so no two headers in one list may
                                // share a date, because lazy-list keys must be unique.
                                scope.stickyHeader(key = element.date, contentType = element) {
                                    TransactionHeaderItem(element)
                                }
                            }
                            is TransactionElement.Transaction -> {
                                // Transaction rows get no key and are tracked by their position
                                // among emitted rows.
                                scope.item {
                                    TransactionItem(element, onItemClick)
                                }
                            }
                        }
                    }
                }
                // This branch uses PagingLoadStateItem with four arguments, unlike the paged
                // branches, which use PagingLoadingItem.
                scope.PagingLoadStateItem(
                    items.loadState().source.append,
                    Modifier.height(146.dp),
                    testTag,
                    { items.retry() }
                )
            }
        }
    }
}
