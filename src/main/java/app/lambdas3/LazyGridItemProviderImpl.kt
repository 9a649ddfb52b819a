/*
 * Adapts a content holder and a LazyGridScopeImpl to LazyGridItemProvider. The item count, keys
 * and content types come from the scope's intervals. The key index map answers key-to-index
 * lookups and supplies a key first when it has one for an index. Composing an item hands the key,
 * the index, the holder's item states and a content lambda bound to this provider to n_2.k.
 */
package app.lambdas3

import androidx.compose.foundation.lazy.grid.LazyGridItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap
import androidx.compose.foundation.lazy.layout.c1_2
import androidx.compose.foundation.lazy.layout.n_2
import androidx.compose.runtime.Composable
import app.ui.actions.ComposeContentLambda
import indexes.IndexList
import indexes.IndexLists

class LazyGridItemProviderImpl(
    private val itemsContent: GridContentHolder,
    private val gridState: LazyGridScopeImpl,
    private val keyIndexMap: c1_2
) : LazyGridItemProvider {
    override fun i(): FlexLineCalculator =
        gridState.scope

    override fun d(): IndexList =
        IndexLists.DEFAULT

    override fun b(): Int =
        gridState.intervals().size

    @Composable
    override fun h(index: Int, key: Any) {
        n_2.k(
            key,
            index,
            itemsContent.itemStates,
            ComposeContentLambda(this, index, 7)
        )
    }

    override fun a(): LazyLayoutKeyIndexMap =
        keyIndexMap

    /**
     * Falls back to the scope's own key when the map returns null for this index.
     */
    override fun getKey(index: Int): Any =
        keyIndexMap.d(index) ?: gridState.getKey(index)

    override fun c(key: Any): Int =
        keyIndexMap.c(key)

    override fun e(index: Int): Any? =
        gridState.contentType(index)

    override fun hashCode(): Int =
        gridState.hashCode()

    /**
     * Two providers over the same grid scope compare equal even when their content or maps differ,
     * which matches hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is LazyGridItemProviderImpl)
            return false

        return gridState == other.gridState
    }
}
