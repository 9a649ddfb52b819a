/*
 * Builds the add-category screen content from the full category list. Categories are first
 * filtered against the typed input, and each one that passes becomes a selectable row whose
 * selected flag comes from the selectedCategories list.
 */
package budget.mapper

import app.util2.ListFormatter
import ru.telvoro.budget.presentation.mapper.AddCategoryContentStateMapper
import ru.telvoro.budget.presentation.model.addcategory.AddCategoryState
import ru.telvoro.businessmodel.history.CategoryEntity

internal class AddCategoryContentMapper : AddCategoryContentStateMapper {

    override fun mapContent(
        input: String,
        categories: ArrayList<CategoryEntity>,
        selectedCategories: ArrayList<CategoryEntity>,
    ): AddCategoryState.Content {

        // Rows are built only for categories whose name passes q with the input, and they keep the
        // source list's order.
        val filteredCategories = categories.filter { category ->
            category.name.q(input)
        }

        // Selection is decided by equality membership in selectedCategories, checked row by row,
        // so a selected category that fails the filter does not appear at all.
        return AddCategoryState.Content(
            categories = ListFormatter(
                filteredCategories
                    .map { category ->
                        AddCategoryState.Content.SelectableCategory(
                            id = category.id,
                            name = category.name,
                            color = category.color,
                            backgroundColor = category.backgroundColor,
                            progressBarColor = category.progressBarColor,
                            icon = category.icon,
                            selected = category in selectedCategories,
                        )
                    },
            ),
        )
    }

}
