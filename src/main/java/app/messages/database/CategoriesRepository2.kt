/*
 * Implements CategoriesDataSource by loading categories from the DAO and passing them through two
 * h_2 stages, first with a mapping function and then with an error function.
 */
package app.messages.database

import app.history.EldaDexActionsAdapter
import app.messages.mapper.TorriRioExceptionMapper
import app.messages.repository.DelegatingCallback
import certificatecreate.ui.StateUpdaterFunction
import app.rx.operators.h_2
import mapping.MultiRoleCallback
import ru.telvoro.torririo.data.database.api.TorriRioDao
import ru.telvoro.torririo.data.source.CategoriesDataSource

class CategoriesRepository2 constructor(
    val dao: TorriRioDao,
    categoryEntityMapper: EldaDexActionsAdapter,
    categoryDbMapper: MultiRoleCallback,
    val errorDataMapper: TorriRioExceptionMapper
) : CategoriesDataSource {

    override fun loadCategories(): h_2 {
        val categories = dao.getCategories()
        val mapCategories = StateUpdaterFunction(this)
        val mapFunction = DelegatingCallback(mapCategories, 23)
        val mapped = h_2(categories, mapFunction, 1)
        // CategoryErrorMapper kind 0 wraps the failure in CategoryException, maps it with
        // errorDataMapper and returns it as Single.error.
        val errorMapper = CategoryErrorMapper(this, 0)
        val errorFunction = DelegatingCallback(errorMapper, 24)
        return h_2(mapped, errorFunction, 2)
    }
}
