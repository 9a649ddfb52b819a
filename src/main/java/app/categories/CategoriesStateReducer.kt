/*
 * Turns the outcome of a categories load into view-model state. Kind 0 treats its argument as a
 * CategoriesEntity, maps each user category to a Category, sorts the list by name and publishes it
 * as a successful ContentState. Every other kind treats the argument as a Throwable and publishes
 * a failure result instead.
 */
package app.categories

import app.messages.Utils2
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import ru.telvoro.businessmodel.history.CategoryEntity
import ru.telvoro.dorlevan.domain.entity.CategoriesEntity
import ru.telvoro.dorlevan.presentation.model.categorymanagement.ContentState
import ru.telvoro.dorlevan.presentation.model.changecategory.Category

class CategoriesStateReducer(val viewModel: CategoryViewModel, val kind: Int) :
    Function1<Any?, Unit> {

    override fun invoke(get: Any?) {
        when (kind) {
            0 -> {
                val categoriesEntity: CategoriesEntity =
                    get as CategoriesEntity
                val newCategories = categoriesEntity.userCategories
                    .map { entity: CategoryEntity ->
                        Category(
                            entity.id,
                            entity.name,
                            entity.color,
                            entity.backgroundColor,
                            entity.icon
                        )
                    }
                // SortComparator(1) orders by name through compareValues, so "Bills" precedes
                // "Food", and an empty list stays empty.
                val sortedCategories =
                    newCategories.sortedWith(SortComparator(1))
                val learning = ContentState(sortedCategories)
                viewModel.updateState(
                    StateUpdate(ResultHolder(Result.success(learning)))
                )
            }

            else -> {
                // Only the type is checked here; the failure published below carries a fixed
                // message, not this throwable.
                get as Throwable
                viewModel.updateState(
                    StateUpdate(
                        ResultHolder(
                            Utils2.failureResult("SimpleLceImpl error", null)
                        )
                    )
                )
                return
            }
        }
    }
}
