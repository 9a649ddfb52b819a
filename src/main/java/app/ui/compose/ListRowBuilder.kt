/*
 * Adds only list rows to a lazy list, one per element of items, each drawing the shared content
 * lambda through a row wrapper. kind chooses how keys and content types are derived. No header or
 * footer is added, so an empty items adds nothing.
 */
package app.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyListScope
import app.scrollable.LazyItemContent
import app.coroutine.context.DeepLinkArgs
import app.dispatch7.IndexCallbackLambda
import dispatch.LambdaDispatcher
import lansaria.ui.ListGetterLambda
import rowtypes.ContentTypeLambda
import unnamed.SwitchFunction
import app.cache.state.ComposableLambda

class ListRowBuilder(
    val items: List<Any?>,
    val content: ComposableLambda,
    val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        when (kind) {
            0 -> {
                val list = items
                val formatter = DeepLinkArgs.checkedFormatter(scope, "\$this\$LazyColumn", list)
                val switchFunction = SwitchFunction(10)
                val size = list.size
                val keyFunction = IndexedItemFunction(6, switchFunction, formatter)
                val typeFunction = ProductCellItemLookup(formatter, 6)
                // Kind 0 and the else branch both wrap the formatter in LazyRowItemContent. They
                // differ only in its last argument and in the key and type lambdas.
                val rowContent = LazyRowItemContent(formatter, content, 0)
                // The cast makes the ComposableLambda fit items' row content parameter. If it is
                // not that function type at run time, this throws.
                scope.items(size, keyFunction, typeFunction, ComposableLambda(rowContent, true, 802480018) as @Composable LazyItemScope.(Int) -> Unit)
                return
            }

            1 -> {
                val list = items
                val size = list.size
                val lookup = ContentTypeLambda(list, 14)
                val rowContent = LazyItemContent(list, content, 0)
                scope.items(size, null, lookup, ComposableLambda(rowContent, true, 2039820996) as @Composable LazyItemScope.(Int) -> Unit)
                return
            }

            else -> {
                val list = items
                val formatter = DeepLinkArgs.checkedFormatter(scope, "\$this\$LazyColumn", list)
                val listGetter = ListGetterLambda(2)
                val size = list.size
                // The key comes from LambdaDispatcher joining listGetter and the formatter,
                // instead of the IndexedItemFunction used in kind 0.
                val keyLambda = LambdaDispatcher(26, listGetter, formatter)
                val indexCallback = IndexCallbackLambda(formatter, 17)
                val rowContent = LazyRowItemContent(formatter, content, 1)
                scope.items(size, keyLambda, indexCallback, ComposableLambda(rowContent, true, 802480018) as @Composable LazyItemScope.(Int) -> Unit)
                return
            }
        }
    }
}
