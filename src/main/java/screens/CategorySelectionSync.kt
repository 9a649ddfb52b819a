/*
 * Pushes the category chosen in a transaction-history state into shared Compose state. Kind 0
 * selects the category and any other kind the sub-category, and the invoke signature lets it run
 * as a suspend block with a coroutine scope.
 */
package screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryState

/** Copies the selected category (kind 0) or sub-category into [selectedCategoryState] when it has a name. */
@Suppress("FunctionName", "MagicNumber")
class CategorySelectionSync(
    val state: TransactionHistoryState,
    val selectedCategoryState: MutableState<Any?>,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and the work runs synchronously.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // A null selection or one with an empty name leaves the previous value unchanged
                // rather than clearing it.
                state.selectedCategory?.takeIf { it.name.isNotEmpty() }?.let {
                    selectedCategoryState.value = it
                }
            }
            else -> {
                state.selectedSubCategory?.takeIf { it.name.isNotEmpty() }?.let {
                    selectedCategoryState.value = it
                }
            }
        }
    }
}
