/*
 * Persists product categories received as network DTOs through the DAO and reads them back in the
 * same DTO shape. Saving converts each DTO with the entity's factory before one bulk insert.
 * Loading copies the stored columns field by field into fresh DTOs.
 */
package productcategories.local

import app.dispatch9.CoroutinesDispatcherProvider
import ru.telvoro.renraria.data.database.api.ProductCategoriesDao
import ru.telvoro.renraria.data.database.api.ProductCategoriesDatabase
import ru.telvoro.renraria.data.database.dto.ProductCategoryDbEntity
import ru.telvoro.renraria.data.network.dto.ProductCategoryDto
import ru.telvoro.renraria.data.source.local.LocalDataSource

class ProductCategoriesLocalDataSource(
    private val productCategoriesDao: ProductCategoriesDao,
    private val productCategoriesDatabase: ProductCategoriesDatabase,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
) : LocalDataSource {
    override suspend fun saveCategories(entities: List<ProductCategoryDto>) {
        // Each DTO becomes exactly one entity, so an empty list still reaches insertCategories as
        // an empty list.
        val resolved = entities.map { ProductCategoryDbEntity.fromProductCategoryDto(it) }
        productCategoriesDao.insertCategories(resolved)
    }

    suspend fun loadCategories(): List<ProductCategoryDto> =
        productCategoriesDao.getCategories().map { with(it) {
            ProductCategoryDto(
                code = code,
                title = title,
                subtitle = subtitle,
                icon = icon,
                plateSize = plateSize,
                link = link
            )
        } }
}
