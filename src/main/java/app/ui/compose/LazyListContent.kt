/*
 * Turns one list of items into content for whichever receiver invoke is given, with action picking
 * among 26 branches. Most branches take a LazyListScope and register items.size entries. Their
 * key, content type and content are small function objects built over items, or over a source
 * derived from it, plus onItemClick, and each content is wrapped in ComposableLambda. Branch 14
 * fills a LazyGridScope instead. Branch 13 takes an AmountInputViewState and returns a modified
 * copy, and every other branch returns Unit after adding to the scope. The receiver must match the
 * action: each branch casts it with as, and a mismatch throws ClassCastException.
 */
package app.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import attachments.AttachmentItemContent
import carouselkeys.CarouselKeySelector
import columnkeys.ColumnKeySelector
import app.cache.state.ComposableLambda
import extrakeys.ExtraKeySelector
import app.compose.lambda2.ListFooterContent
import idkeys.IdKeySelector
import indexkeys.IndexKeyLambda
import itemkeys.ItemKeySelector
import itemsource.ListSource
import keyadapters.KeyAdapter
import keylambdas.IndexedLambda
import listitems.ItemContentLambda
import listitems.ItemTypeLambda
import pagecontent.ListItemContent
import pagelists.ListIndexLambda
import rowkeys.RowKeySelector
import ru.telvoro.torretec.presentation.model.amountinput.AmountInputViewState
import ru.telvoro.torretec.presentation.model.amountinput.CarouselModel
import ru.telvoro.brivilix3.presentation.premium.store.StoreCallbackFunction
import ru.telvoro.talbenia.presentation.model.DisputeSurveyAttachment
import ru.telvoro.teldara.presentation.model.HistoryModel
import scopecheck.ScopeChecks
import sheetitems.SingleItemContent
import sheetkeys.SheetKeySelector
import sourcecontent.SourceItemContent
import sourcekeys.SourceKeyLambda
import sourcelambdas.SourceTypeLambda
import sourcetypes.SourceContentType
import spacerkeys.SpacerListKey
import spacers.InvisibleSpacer
import typelambdas.ListTypeLambda

// Builds the content of a lazy list, grid or state update; which one is chosen by [action].
class LazyListContent(
    val items: List<Any?>,
    val action: Int,
    val onItemClick: (Any?) -> Unit
) : (Any?) -> Any? {

    /**
     * Each call builds fresh key, type and content objects and adds them again to whatever scope
     * it receives, so the caller decides how often entries are registered.
     */
    override fun invoke(value: Any?): Any? {
        when (action) {
            // Branches 0 to 4 share one shape and differ only in the integer arguments given to
            // the key selector, key, content-type and content objects, so a change to that shape
            // has to be repeated in all five.
            0 -> {
                val scope = value as LazyListScope
                // The key, content-type and content objects all read from this source rather than
                // from items, so they share one view of the data, while the entry count still
                // comes from items.size.
                val source = ScopeChecks.listSource(scope, "\$this\$LazyColumn", items)
                val keySelector = ItemKeySelector(2)
                val size = items.size
                val key = IndexedItemKey(0, keySelector, source)
                val contentType = IndexedContentType(source, 0)
                val itemContent = IndexedItemContent(source, onItemClick, 0)
                // Compose calls key and contentType for each index from 0 until size and composes
                // content lazily. Keys must be distinct across the whole list, since a repeated
                // key makes Compose throw, and an empty items adds nothing.
                scope.items(size, key, contentType, ComposableLambda(itemContent, true, 802480018) as @Composable LazyItemScope.(Int) -> Unit)
                // Unit, because all the work is done through calls on the scope.
                return Unit
            }

            1 -> {
                val scope = value as LazyListScope
                val source = ScopeChecks.listSource(scope, "\$this\$LazyColumn", items)
                val keySelector = ItemKeySelector(3)
                val size = items.size
                val key = IndexedItemKey(1, keySelector, source)
                val contentType = IndexedContentType(source, 1)
                val itemContent = IndexedItemContent(source, onItemClick, 1)
                scope.items(size, key, contentType, ComposableLambda(itemContent, true, 802480018) as @Composable LazyItemScope.(Int) -> Unit)
                return Unit
            }

            2 -> {
                val scope = value as LazyListScope
                val source = ScopeChecks.listSource(scope, "\$this\$LazyColumn", items)
                val keySelector = ItemKeySelector(5)
                val size = items.size
                val key = IndexedItemKey(3, keySelector, source)
                val contentType = IndexedContentType(source, 3)
                val itemContent = IndexedItemContent(source, onItemClick, 3)
                scope.items(size, key, contentType, ComposableLambda(itemContent, true, 802480018) as @Composable LazyItemScope.(Int) -> Unit)
                return Unit
            }

            3 -> {
                val scope = value as LazyListScope
                val source = ScopeChecks.listSource(scope, "\$this\$LazyColumn", items)
                val keySelector = ItemKeySelector(7)
                val size = items.size
                val key = IndexedItemKey(4, keySelector, source)
                val contentType = IndexedContentType(source, 4)
                val itemContent = IndexedItemContent(source, onItemClick, 4)
                scope.items(size, key, contentType, ComposableLambda(itemContent, true, 802480018) as @Composable LazyItemScope.(Int) -> Unit)
                return Unit
            }

            4 -> {
                val scope = value as LazyListScope
                val source = ScopeChecks.listSource(scope, "\$this\$LazyColumn", items)
                val keySelector = ItemKeySelector(17)
                val size = items.size
                val key = IndexedItemKey(7, keySelector, source)
                val contentType = IndexedContentType(source, 7)
                val itemContent = IndexedItemContent(source, onItemClick, 6)
                scope.items(size, key, contentType, ComposableLambda(itemContent, true, 802480018) as @Composable LazyItemScope.(Int) -> Unit)
                return Unit
            }

            5 -> {
                val scope = value as LazyListScope
                // Adds one lazy item per element, so dates and operations appear in exactly the
                // order they have in items.
                for (element in items) {
                    // Each element must be a HistoryModel. A subtype other than Date or Operation
                    // reaches the else and throws NoWhenBranchMatchedException, and a
                    // non-HistoryModel element fails the cast.
                    when (val model = element as HistoryModel) {
                        is HistoryModel.Date -> {
                            val header = DateHeaderContent(model, 2)
                            // With a null key Compose falls back to the item's position, so a
                            // header's state follows its index when the list changes.
                            scope.item(null, null, ComposableLambda(header, true, -1353885012) as @Composable LazyItemScope.() -> Unit)
                        }

                        is HistoryModel.Operation -> {
                            val operation = OperationItemContent(16, model, onItemClick)
                            // Only content is named, so key and contentType keep their defaults,
                            // as for the header.
                            scope.item(content = ComposableLambda(operation, true, 1076289545) as @Composable LazyItemScope.() -> Unit)
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                return Unit
            }

            // Key and content type come from the same ListIndexLambda class built with different
            // numbers, and content reads items directly with no checked source.
            6 -> {
                val scope = value as LazyListScope
                val size = items.size
                val key = ListIndexLambda(items, 1)
                val contentType = ListIndexLambda(items, 2)
                val itemContent = ListItemContent(items, 0, onItemClick)
                scope.items(size, key, contentType, ComposableLambda(itemContent, true, 1705566769) as @Composable LazyItemScope.(Int) -> Unit)
                return Unit
            }

            // No key is passed, so entries are keyed by position; only the content type lets
            // Compose reuse compositions between rows of the same type.
            7 -> {
                val scope = value as LazyListScope
                val size = items.size
                val contentType = ItemTypeLambda(items, 4)
                val itemContent = ItemContentLambda(items, 2, onItemClick)
                scope.items(size, null, contentType, ComposableLambda(itemContent, true, 802480018) as @Composable LazyItemScope.(Int) -> Unit)
                return Unit
            }

            8 -> {
                val scope = value as LazyListScope
                // The fixed spacer comes first, so list entries start at position 1 in the lazy
                // list. No key produced for items may equal invisible_spacer, or Compose rejects
                // the duplicate.
                scope.item("invisible_spacer", content = InvisibleSpacer.content)
                val spacerKey = SpacerListKey(2)
                val size = items.size
                // KeyAdapter combines the spacer key selector with items rather than with a
                // checked source.
                val key = KeyAdapter(spacerKey, items, 1)
                val contentType = ItemTypeLambda(items, 6)
                val itemContent = ItemContentLambda(items, 3, onItemClick)
                scope.items(size, key, contentType, ComposableLambda(itemContent, true, 2039820996) as @Composable LazyItemScope.(Int) -> Unit)
                return Unit
            }

            // Same shape as branch 6, with other integer arguments and a different ListItemContent
            // variant.
            9 -> {
                val scope = value as LazyListScope
                val size = items.size
                val key = ListIndexLambda(items, 5)
                val contentType = ListIndexLambda(items, 6)
                val itemContent = ListItemContent(items, 1, onItemClick)
                scope.items(size, key, contentType, ComposableLambda(itemContent, true, 1153297666) as @Composable LazyItemScope.(Int) -> Unit)
                return Unit
            }

            // Same pattern as the LazyColumn branches, but the source is checked under the LazyRow
            // receiver label.
            10 -> {
                val scope = value as LazyListScope
                val source = ScopeChecks.listSource(scope, "\$this\$LazyRow", items)
                val rowKey = RowKeySelector(23)
                val size = items.size
                val key = SourceKeyLambda(0, rowKey, source)
                val contentType = IndexedContentType(source, 22)
                val itemContent = IndexedItemContent(source, onItemClick, 15)
                scope.items(size, key, contentType, ComposableLambda(itemContent, true, 802480018) as @Composable LazyItemScope.(Int) -> Unit)
                return Unit
            }

            11 -> {
                val scope = value as LazyListScope
                val size = items.size
                val contentType = ItemTypeLambda(items, 7)
                val itemContent = ItemContentLambda(items, 4, onItemClick)
                scope.items(size, null, contentType, ComposableLambda(itemContent, true, 802480018) as @Composable LazyItemScope.(Int) -> Unit)
                return Unit
            }

            12 -> {
                val scope = value as LazyListScope
                val size = items.size
                // A single item gets its own layout followed by an action button. Any other count,
                // zero included, goes to the keyed list with no button. For example, one item
                // gives two lazy entries, three items give three, and none gives none.
                if (size == 1) {
                    val single = SingleItemContent(items, 5)
                    scope.item(content = ComposableLambda(single, true, 819213584) as @Composable LazyItemScope.() -> Unit)
                    val button = ActionButtonContent(onItemClick, false, 16)
                    scope.item(content = ComposableLambda(button, true, 1551628153) as @Composable LazyItemScope.() -> Unit)
                } else {
                    // The source here is built straight from items instead of through ScopeChecks.
                    val source = ListSource(items)
                    val sheetKey = SheetKeySelector(14)
                    val count = items.size
                    val key = SourceKeyLambda(3, sheetKey, source)
                    val contentType = IndexedContentType(source, 25)
                    val itemContent = IndexedItemContent(source, onItemClick, 17)
                    scope.items(count, key, contentType, ComposableLambda(itemContent, true, 2039820996) as @Composable LazyItemScope.(Int) -> Unit)
                }
                return Unit
            }

            13 -> {
                val state = value as AmountInputViewState
                // Every element must be a String, and a null or other type throws while mapping,
                // before any copy is made. All carousel entries share the same onItemClick.
                val list = items.map { CarouselModel(it as String, onItemClick) }
                // The only branch that returns a value: the receiver's copy with carousel
                // replaced, in the same order as items.
                return state.copy(carousel = list)
            }

            14 -> {
                // A grid rather than a list: one item per attachment, in order, keyed by its
                // uuidLocal and with no content type. Two attachments sharing a uuidLocal make
                // Compose throw on the repeated key.
                val scope = value as LazyGridScope
                for (element in items) {
                    val attachment = element as DisputeSurveyAttachment
                    val uuidLocal = attachment.uuidLocal
                    val content = AttachmentItemContent(15, attachment, onItemClick)
                    scope.item(key = uuidLocal, content = ComposableLambda(content, true, -1744670573))
                }
                return Unit
            }

            // Branches 15, 17 and 19 share this shape: SourceKeyLambda, SourceContentType and
            // SourceItemContent over one checked source, differing in selector class and integer
            // arguments.
            15 -> {
                val scope = value as LazyListScope
                val source = ScopeChecks.listSource(scope, "\$this\$LazyColumn", items)
                val columnKey = ColumnKeySelector(21)
                val size = items.size
                val key = SourceKeyLambda(24, columnKey, source)
                val contentType = SourceContentType(source, 16)
                val itemContent = SourceItemContent(source, onItemClick, 1)
                scope.items(size, key, contentType, ComposableLambda(itemContent, true, 802480018) as @Composable LazyItemScope.(Int) -> Unit)
                return Unit
            }

            16 -> {
                val scope = value as LazyListScope
                val size = items.size
                val contentType = ItemTypeLambda(items, 25)
                val itemContent = ItemContentLambda(items, 12, onItemClick)
                scope.items(size, null, contentType, ComposableLambda(itemContent, true, 802480018) as @Composable LazyItemScope.(Int) -> Unit)
                return Unit
            }

            17 -> {
                val scope = value as LazyListScope
                val source = ScopeChecks.listSource(scope, "\$this\$LazyColumn", items)
                val extraKey = ExtraKeySelector(28)
                val size = items.size
                val key = SourceKeyLambda(26, extraKey, source)
                val contentType = SourceContentType(source, 19)
                val itemContent = SourceItemContent(source, onItemClick, 3)
                scope.items(size, key, contentType, ComposableLambda(itemContent, true, 802480018) as @Composable LazyItemScope.(Int) -> Unit)
                return Unit
            }

            18 -> {
                val scope = value as LazyListScope
                val size = items.size
                val key = IndexKeyLambda(items, 6)
                val itemContent = ListItemContent(items, 2, onItemClick)
                // Naming itemContent skips contentType, so entries get a key but keep the default
                // content type.
                scope.items(size, key, itemContent = ComposableLambda(itemContent, true, -810784413) as @Composable LazyItemScope.(Int) -> Unit)
                return Unit
            }

            19 -> {
                val scope = value as LazyListScope
                // Checked under the LazyRow label, like branch 10.
                val source = ScopeChecks.listSource(scope, "\$this\$LazyRow", items)
                val carouselKey = CarouselKeySelector(24)
                val size = items.size
                val key = SourceKeyLambda(29, carouselKey, source)
                val contentType = SourceContentType(source, 24)
                val itemContent = SourceItemContent(source, onItemClick, 6)
                scope.items(size, key, contentType, ComposableLambda(itemContent, true, 2039820996) as @Composable LazyItemScope.(Int) -> Unit)
                return Unit
            }

            20 -> {
                val scope = value as LazyListScope
                val source = ScopeChecks.listSource(scope, "\$this\$LazyColumn", items)
                val listKey = ListItemKey(items, 14)
                val size = items.size
                // IndexedLambda serves as both key and content type, built from different
                // arguments. ListItemKey reads items, while the key and content read source.
                val key = IndexedLambda(1, listKey, source)
                val contentType = IndexedLambda(source, items)
                val itemContent = SourceItemContent(source, onItemClick, 7)
                scope.items(size, key, contentType, ComposableLambda(itemContent, true, 2039820996) as @Composable LazyItemScope.(Int) -> Unit)
                return Unit
            }

            21 -> {
                val scope = value as LazyListScope
                val callback = StoreCallbackFunction(21)
                val size = items.size
                // The key is built over items through StoreCallbackFunction, with no checked
                // source.
                val key = IndexedLambda(3, callback, items)
                val contentType = ItemTypeLambda(items, 28)
                val itemContent = ItemContentLambda(items, 15, onItemClick)
                scope.items(size, key, contentType, ComposableLambda(itemContent, true, 2039820996) as @Composable LazyItemScope.(Int) -> Unit)
                // The footer is added after all entries, so it is always the last lazy item and
                // appears even when items is empty.
                scope.item(content = ListFooterContent.content)
                return Unit
            }

            // Like branch 24, entries use position keys and a content type from ListTypeLambda,
            // differing only in the integer arguments.
            22 -> {
                val scope = value as LazyListScope
                val size = items.size
                val contentType = ListTypeLambda(items, 7)
                val itemContent = ItemContentLambda(items, 18, onItemClick)
                scope.items(size, null, contentType, ComposableLambda(itemContent, true, 802480018) as @Composable LazyItemScope.(Int) -> Unit)
                return Unit
            }

            23 -> {
                val scope = value as LazyListScope
                val source = ScopeChecks.listSource(scope, "\$this\$LazyColumn", items)
                val size = items.size
                // Reads through a checked source yet passes no key, so entries are keyed by
                // position.
                val contentType = SourceTypeLambda(source, 5)
                val itemContent = SourceItemContent(source, onItemClick, 12)
                scope.items(size, null, contentType, ComposableLambda(itemContent, true, 802480018) as @Composable LazyItemScope.(Int) -> Unit)
                return Unit
            }

            24 -> {
                val scope = value as LazyListScope
                val size = items.size
                val contentType = ListTypeLambda(items, 17)
                val itemContent = ItemContentLambda(items, 22, onItemClick)
                scope.items(size, null, contentType, ComposableLambda(itemContent, true, 802480018) as @Composable LazyItemScope.(Int) -> Unit)
                return Unit
            }

            else -> {
                // Every action outside 0 to 24, negative values included, lands here and builds a
                // keyed LazyColumn instead of failing.
                val scope = value as LazyListScope
                val source = ScopeChecks.listSource(scope, "\$this\$LazyColumn", items)
                val idKey = IdKeySelector(12)
                val size = items.size
                // Here KeyAdapter wraps the id selector over source, unlike branch 8, where it
                // wraps items.
                val key = KeyAdapter(idKey, source, 0)
                val contentType = SourceTypeLambda(source, 20)
                val itemContent = SourceItemContent(source, onItemClick, 22)
                scope.items(size, key, contentType, ComposableLambda(itemContent, true, 802480018) as @Composable LazyItemScope.(Int) -> Unit)
                return Unit
            }
        }
    }
}
