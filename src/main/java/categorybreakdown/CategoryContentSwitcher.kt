package categorybreakdown

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import ru.telvoro.businessmodel.history.CategoryEntity
import ru.telvoro.dorlevan.presentation.ui.compose.categorybreakdown.CategoryBreakdownState

class CategoryContentSwitcher(
    val isExpanded: Boolean,
    val state: CategoryBreakdownState,
    val onStateAction: (Any?) -> Unit,
    val isAnimated: Boolean,
    val onCategoryClick: (CategoryEntity) -> Unit
) : Function4<AnimatedContentScope, Boolean, Composer, Int, Unit> {

    /**
     * Content of the animated switch: the state view for a true target (only when not expanded),
     * the category list otherwise.
     */
    override fun invoke(
        scope: AnimatedContentScope,
        targetState: Boolean,
        composer: Composer,
        changedState: Int
    ) {
        // A true target shows the state view only while collapsed. When expanded it renders
        // nothing.
        if (targetState) {
            // Every composer.startReplaceGroup in this method has exactly one matching composer.endReplaceGroup in the same
            // branch, and each branch uses its own distinct key. Keep both when editing a branch.
            composer.startReplaceGroup(-1859467943)
            if (!isExpanded) {
                composer.startReplaceGroup(-1859424047)
                CategoryStateContent(state, onStateAction, composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1859265482)
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1859241705)
            CategoryListContent(isExpanded, isAnimated, state, onCategoryClick, composer, 0)
            composer.endReplaceGroup()
        }
        return
    }
}
