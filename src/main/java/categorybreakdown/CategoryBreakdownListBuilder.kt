/*
 * Takes a LazyListScope and passes it to LazyListScope.e, together with the category count and a
 * CategoryItemRenderer built from the same constructor values.
 */
package categorybreakdown

import androidx.compose.foundation.lazy.LazyListScope
import app.cardcomponent.StateTransitionLambda
import ru.telvoro.businessmodel.history.CategoryEntity
import ru.telvoro.dorlevan.presentation.ui.compose.categorybreakdown.CategoryBreakdownState
import app.cache.state.l_2

/**
 * Implements Function1, so an instance can be used wherever a (LazyListScope) -> Unit lambda is
 * expected.
 */
class CategoryBreakdownListBuilder(
    val items: List<CategoryEntity>,
    val onClick: (CategoryEntity) -> Unit,
    val state: CategoryBreakdownState,
    val isExpanded: Boolean,
    val isAnimated: Boolean
) : Function1<LazyListScope, Unit> {

    /**
     * Adds one list item per category.
     */
    override fun invoke(scope: LazyListScope) {
        // The renderer gets the same items list whose size is passed here, and it reads
        // items[index], so every index it receives must be below this size.
        LazyListScope.e(
            scope,
            items.size,
            StateTransitionLambda(7),
            l_2(
                CategoryItemRenderer(
                    items = items,
                    onClick = onClick,
                    state = state,
                    isExpanded = isExpanded,
                    isAnimated = isAnimated
                ),
                true,
                -789346638
            ),
            4
        )
        return
    }
}
