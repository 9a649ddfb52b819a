/*
 * Fills a lazy grid or lazy list with the items held by a ListFormatter, picking layout, keys and
 * renderers by the kind field. The argument p1 is cast to LazyGridScope for kind 0 and to
 * LazyListScope for every other kind, so a scope of the wrong type throws ClassCastException.
 * Kinds 0, 2 and the default register one item per element of state.items, with key, content-type
 * and renderer lambdas bound to state and onClick. Kind 1 walks the list itself and emits one item
 * per Date or Operation element.
 */
package app.compose.common

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.cache.state.ComposableLambda
import app.compose.screens4.ScreenContentLambda2
import app.ui.compose.ComposeLambdaDispatcher2
import app.ui.compose.IndexedItemFunction
import app.ui.compose.ProductCellItemLookup
import app.ui.compose.LazyItemRenderer
import accounttransfer2.LambdaDispatch
import accountdetails.widgets.ListItemInvoker
import loan.walkin.ScreenStateMapper
import app.nav.ContentRenderer
import app.util2.ListFormatter
import ru.telvoro.telbetec.presentation.model.FindOperationState
import unnamed.ItemKeySelector

class OperationsLazyContent(
    val state: ListFormatter<*>,
    val onClick: Function1<*, *>,
    val kind: Int,
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        when (kind) {
            // The count is read from state.items.size when this runs. No span function is passed,
            // and the key, content type and renderer all index into the same state.
            0 -> {
                (p1 as LazyGridScope).items(
                    count = state.items.size,
                    key = IndexedItemFunction(13, ItemKeySelector(25), state),
                    span = null,
                    contentType = ProductCellItemLookup(state, 11),
                    itemContent = ComposableLambda(LazyItemRenderer(state, onClick, 8), true, -1117249557),
                )
            }
            // state.items is cast unchecked to a list of OperationModel, and each element is then
            // handled by its subtype.
            1 -> {

                with(p1 as LazyListScope) {
                    (state.items as List<FindOperationState.Content.OperationModel>).forEach { operation ->
                        when (operation) {
                            is FindOperationState.Content.OperationModel.Date -> {
                                // Date items pass null for key and content type, and their
                                // renderer is bound only to the date model, so onClick never
                                // reaches them.
                                c(
                                    null,
                                    null,
                                    ComposableLambda(ComposeLambdaDispatcher2(operation, 4), true, -1114897208),
                                )
                            }
                            is FindOperationState.Content.OperationModel.Operation -> {
                                // Mask 3: key and content type keep their defaults
                                LazyListScope.f(
                                    this,
                                    null,
                                    ComposableLambda(
                                        ScreenContentLambda2(6, deps = operation, operation = onClick),
                                        true,
                                        1924402251,
                                    ),
                                    3,
                                )
                            }
                        }
                    }
                }
            }
            // Registers items the same way as the grid branch, but in a list and with its own key
            // selector, content-type lookup and renderer variants.
            2 -> {

                with(p1 as LazyListScope) {
                    items(
                        count = state.items.size,
                        key = ListItemInvoker(4, ScreenStateMapper(14), state),
                        contentType = ProductCellItemLookup(state, 26),
                        itemContent = ComposableLambda(LazyItemRenderer(state, onClick, 18), true, 802480018),
                    )
                }
            }
            else -> {

                // This branch passes no content type, only a key and content, and onClick reaches
                // the renderer as its downloadError parameter.
                with(p1 as LazyListScope) {
                    items(
                        count = state.items.size,
                        key = LambdaDispatch(state, 27),
                        itemContent = ComposableLambda(
                            ContentRenderer(17, deps = state, downloadError = onClick),
                            true,
                            -2140477697,
                        ),
                    )
                }
            }
        }
    }
}
