/*
 * Fills a LazyListScope from a CreateCategoryState. Variant 0 emits one item per background color.
 * Any other variant emits three single items drawn by variants 0, 1 and 2 of
 * CreateCategoryContent, each wrapped under its own fixed key.
 */
package screens

import androidx.compose.foundation.lazy.LazyListScope
import app.cache.state.ComposableLambda
import app.gift.ui2.EntitySimpleNameLambda
import app.ui.compose.LazyItemRenderer2
import app.util2.ListFormatter
import ru.telvoro.dorlevan.presentation.model.createcategory.CreateCategoryState

class CreateCategoryListContent(
    val state: CreateCategoryState,
    val onSelect: (Any?) -> Unit,
    val variant: Int,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        when (variant) {
            0 -> {
                val colors = state.backgroundColors
                val itemCount = ListFormatter(colors)
                val size = colors.size

                val item = EntitySimpleNameLambda(itemCount, 10)
                val index = LazyItemRenderer2(itemCount, state, onSelect, 6)
                val itemContent = ComposableLambda(index, true, 2039820996)

                // The count is backgroundColors.size, so an empty list emits no items. The same
                // ListFormatter wrapper is shared by the two lambdas passed alongside.
                scope.b(size, null, item, itemContent)
            }
            else -> {
                val firstItem = CreateCategoryContent(state, onSelect, 0)
                val row = ComposableLambda(firstItem, true, 52473972)
                LazyListScope.f(scope, null, row, 3)

                val secondItem = CreateCategoryContent(state, onSelect, 1)
                val score = ComposableLambda(secondItem, true, 1788965213)
                LazyListScope.f(scope, null, score, 3)

                val thirdItem = CreateCategoryContent(state, onSelect, 2)
                val stable = ComposableLambda(thirdItem, true, -1273870788)
                LazyListScope.f(scope, null, stable, 3)
            }
        }
    }
}
