/*
 * Holds a product's state flow and an optional list state. asFlow yields only unflagged entries,
 * such as the initial productId entry, while loadAndPublish publishes flagged ones.
 */
package app.emit.model

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

class ProductFlowHolder(val productId: Int) {
    val stateFlow = MutableStateFlow(EmittableValue(productId, false))
    var source: LazyListState? = null

    fun asFlow(): Flow<Any?> {
        return flow { FlowCollectingLambda(0, this@ProductFlowHolder).invoke(this) }
    }

    suspend fun loadAndPublish(accrualCategoryId: Int) {
        // The scroll suspends until it finishes, before publishing. With no list state attached,
        // the scroll is skipped and the value is still published.
        source?.scrollToItem(accrualCategoryId, 0)
        stateFlow.emit(EmittableValue(accrualCategoryId, true))
    }
}
