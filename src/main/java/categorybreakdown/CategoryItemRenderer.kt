/*
 * Draws one category row for a lazy list index and skips the work when Compose reports the inputs
 * unchanged. It first takes the changed bits for index from the caller, or from composer.changed
 * when the caller set none. It then passes the masked result and bit 0 to composer.shouldExecute,
 * which decides between calling CategoryItem and skipping the group.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package categorybreakdown

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import ru.telvoro.businessmodel.history.CategoryEntity
import ru.telvoro.dorlevan.presentation.ui.compose.categorybreakdown.CategoryBreakdownState

class CategoryItemRenderer(
    val items: List<CategoryEntity>,
    val onClick: (CategoryEntity) -> Unit,
    val state: CategoryBreakdownState,
    val isExpanded: Boolean,
    val isAnimated: Boolean
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    /**
     * Draws the category row at [index] of the lazy list.
     */
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changedState: Int
    ) {
        // If neither 0x30 bit is set in changedState, the bits come from composer.changed(index): 32 if
        // true, 16 if not. Bits set by the caller are kept unchanged.
        val maskHelper = changedState and 0x30
        val composableCheckChanged =
            if (maskHelper == 0) {
                if (composer.changed(index)) {
                    32                                      //0010 0000
                } else {
                    16                                      //0001 0000
                }
            } else {
                0                                           //0000 0000
            }
        val maskHelper1 = composableCheckChanged or changedState
        val maskHelper1WithHighlight = maskHelper1 and 0x91 //1001 0001
        // Example: with changedState 0 and composer.changed(index) false, maskHelper1 is 16, and
        // 16 and 0x91 is 16, which is not 0x90, so needRedraw is true; a caller value of 0x90
        // makes it false.
        val needRedraw =
            maskHelper1WithHighlight != 0x90                //1001 0000
        if (composer.shouldExecute(needRedraw, maskHelper1 and 1)) {
            // Indexing the list throws IndexOutOfBoundsException for an index outside items.
            // Clickability is true only for a ContentState whose isCategoryClickable is set, and
            // the loading flag is true only for LoadingState.
            val category = items[index]
            CategoryItem(
                isExpanded,
                isAnimated,
                category,
                ((state as? ContentState)?.isCategoryClickable ?: false),
                state is LoadingState,
                onClick,
                composer,
                0
            )
        } else {
            // Keeps the group's earlier composition when shouldExecute returns false.
            composer.skipToGroupEnd()
        }
        return
    }
}
