/*
 * Builds the body of one lazy-list item, choosing the category group by index, and turns each
 * click in that group into a ChangeCategoryEvent passed to onEvent. Only the user group gets add
 * and manage actions.
 */
package screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ru.telvoro.dorlevan.presentation.model.changecategory.ChangeCategoryEvent
import ru.telvoro.dorlevan.presentation.model.changecategory.ChangeCategoryState
import transactionhistory.R

/** Lazy list item with the user categories (index 0) or the default categories (any other index). */
@Suppress("FunctionName", "MagicNumber")
fun CategoryListLazyItem(
    content: ChangeCategoryState.Content,
    onEvent: (ChangeCategoryEvent) -> Unit,
    index: Int,
): @Composable LazyItemScope.() -> Unit =
    {
        when (index) {
            // Only index 0 takes this branch. Every other index, including negative ones, shows
            // the default categories, so a list with more than two items repeats the default
            // group.
            0 ->
                CategoryGroup(
                    title = R.string.transactionchangecategory_v3_user_categories,
                    categories = content.userCategories,
                    onCategoryClick = { onEvent(ChangeCategoryEvent.UserCategoryClick(it)) },
                    onAddClick = { onEvent(ChangeCategoryEvent.AddCategoryClick) },
                    onManageClick = { onEvent(ChangeCategoryEvent.ManageCategoriesClick) },
                )
            else ->
                CategoryGroup(
                    title = R.string.transactionchangecategory_v3_default_categories,
                    categories = content.defaultCategories,
                    onCategoryClick = { onEvent(ChangeCategoryEvent.DefaultCategoryClick(it)) },
                )
        }
    }
