/*
 * Fills a lazy list for one of three layouts chosen by kind: one row per element of items, plus
 * header or footer items around them. Each row's key, content type and content come from small
 * lambda objects built around a formatter over items. onSelect reaches the rows in kinds 0 and 1
 * and the footer in every kind that has one. With an empty items, kind 0 and the else branch still
 * add their fixed items.
 */
package app.ui.compose

import androidx.compose.foundation.lazy.LazyListScope
import app.coroutine.context.DeepLinkArgs
import app.gift.ui2.EntitySimpleNameLambda
import app.util2.ListFormatter
import app.dispatch7.IndexCallbackLambda
import checkdata.IncorrectDataComposables
import dispatch.LambdaDispatcher
import lansaria.ui.ListGetterLambda
import renderers.IndexedRowRenderer
import unnamed.SwitchFunction
import app.cache.state.ComposableLambda

class DocReviewListBuilder(
    val items: List<Any?>,
    val showFooter: Boolean,
    val onSelect: (Any?) -> Unit,
    val kind: Int,
) : (LazyListScope) -> Unit {
    /**
     * Takes onSelect before showFooter and fixes kind at 0, so lists built this way get the kind 0
     * layout.
     */
    constructor(items: List<Any?>, onSelect: (Any?) -> Unit, showFooter: Boolean) : this(items, showFooter, onSelect, 0)

    override fun invoke(scope: LazyListScope) {
        when (kind) {
            0 -> {
                val list = items
                val formatter = DeepLinkArgs.checkedFormatter(scope, "\$this\$LazyColumn", list)
                val switchFunction = SwitchFunction(8)
                val size = list.size
                val keyFunction = IndexedItemFunction(5, switchFunction, formatter)
                val typeFunction = ProductCellItemLookup(formatter, 5)
                val callback = onSelect
                val itemRenderer = LazyItemRenderer(formatter, callback, 5)
                scope.items(size, keyFunction, typeFunction, ComposableLambda(itemRenderer, true, 802480018))
                // Here showFooter does not decide whether this item exists. It becomes
                // ButtonSection's enabled through the enabled-first constructor, and ProceedButton
                // then receives it.
                val buttonSection = ButtonSection(showFooter, callback, 0)
                scope.item(
                    key = "doc_review_screen_button",
                    content = ComposableLambda(buttonSection, true, -892402342)
                )
                return
            }

            1 -> {
                val list = items
                val formatter = DeepLinkArgs.checkedFormatter(scope, "\$this\$LazyColumn", list)
                val size = list.size
                val lookup = EntitySimpleNameLambda(formatter, 8)
                val callback = onSelect
                val itemRenderer = LazyItemRenderer(formatter, callback, 27)
                // No key function is passed, so these rows are keyed by their position.
                scope.items(size, null, lookup, ComposableLambda(itemRenderer, true, 802480018))
                // Only this kind treats showFooter as a presence flag. When it is false, nothing
                // follows the rows.
                if (showFooter) {
                    val renderer = EventDispatchLambda2(callback, false, 29)
                    scope.item(content = ComposableLambda(renderer, true, 1362940419))
                }
                return
            }

            else -> {
                scope.item(key = "IncorrectData.HEADER_KEY", content = IncorrectDataComposables.header)
                val list = items
                val formatter = ListFormatter(list)
                val listGetter = ListGetterLambda(9)
                val size = list.size
                val keyLambda = LambdaDispatcher(29, listGetter, formatter)
                val indexCallback = IndexCallbackLambda(formatter, 19)
                val renderer = IndexedRowRenderer(formatter, 11)
                scope.items(size, keyLambda, indexCallback, ComposableLambda(renderer, true, 802480018))
                // 6 is none of ButtonSection's numbered cases, so this footer uses its fallback
                // branch. There, showFooter true selects the empty actions and false selects
                // actions(onSelect).
                val buttonSection = ButtonSection(showFooter, onSelect, 6)
                scope.item(
                    key = "IncorrectData.FOOTER_KEY",
                    content = ComposableLambda(buttonSection, true, 1987203471)
                )
                return
            }
        }
    }
}
