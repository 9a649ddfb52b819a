/*
 * Room data-access implementation for product categories. It inserts a list through
 * ProductCategoryInsertAdapter and reads every row back into entities. Both operations run their
 * work as a connection block passed to LazyFactory.performSuspending, together with the database
 * and two flags.
 */
package app.product2

import androidx.room.RoomDatabase
import util.LazyFactory
import ru.telvoro.renraria.data.database.api.ProductCategoriesDao
import ru.telvoro.renraria.data.database.dto.ProductCategoryDbEntity
import ru.telvoro.renraria.data.network.dto.ProductCategoryDto

class ProductCategoriesDaoImpl(db: RoomDatabase) : ProductCategoriesDao {
    val db = db

    /**
     * One adapter instance is reused for all inserts.
     */
    val insertAdapter = ProductCategoryInsertAdapter()

    /**
     * The whole list is handed to the adapter inside a single block.
     */
    override suspend fun insertCategories(categories: ArrayList<ProductCategoryDbEntity>) {
        LazyFactory.performSuspending(
            db,
            false,
            true,
            { connection ->
                insertAdapter.insert(connection, categories)
            }
        )
    }

    /**
     * The query has no ORDER BY, so the order of the returned rows is not guaranteed.
     */
    override suspend fun getCategories(): List<ProductCategoryDbEntity> {
        return LazyFactory.performSuspending(
            db,
            true,
            false,
            { connection ->
                connection.prepare("SELECT * FROM `ProductCategory`").use { statement ->
                    val categories = ArrayList<ProductCategoryDbEntity>()
                    // Columns are read by position from SELECT *. The table's column order must
                    // match id, code, title, subtitle, icon, plateSize and link, the same order
                    // the insert adapter writes.
                    while (statement.step()) {
                        // Only subtitle and icon are checked for NULL; the other columns are read
                        // as non-null.
                        val subtitle = if (statement.isNull(3)) null else statement.getText(3)
                        val icon = if (statement.isNull(4)) null else statement.getText(4)
                        // valueOf throws IllegalArgumentException if the stored plateSize text is
                        // not a constant name. The adapter writes exactly "SMALL" or "LARGE".
                        categories.add(
                            ProductCategoryDbEntity(
                                id = statement.getLong(0),
                                code = statement.getText(1),
                                title = statement.getText(2),
                                subtitle = subtitle,
                                icon = icon,
                                plateSize = ProductCategoryDto.PlateSize.valueOf(statement.getText(5)),
                                link = statement.getText(6),
                            )
                        )
                    }
                    // An empty table yields an empty list. use closes the statement even if
                    // mapping a row throws.
                    categories
                }
            }
        )
    }
}
