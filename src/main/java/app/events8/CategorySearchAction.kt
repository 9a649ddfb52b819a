/*
 * Event carrying a category model to run a category search.
 */
package app.events8

import ru.telvoro.zallelix.presentation.ui.common.model.CategoryItemModel

internal class CategorySearchAction(val category: CategoryItemModel) : BaseViewEvent()
