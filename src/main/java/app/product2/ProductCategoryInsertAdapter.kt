/*
 * Binds a ProductCategoryDbEntity to an INSERT OR REPLACE statement. Under SQLite's REPLACE rule,
 * a row that conflicts on a uniqueness constraint is deleted and replaced by the new one.
 */
package app.product2

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import ru.telvoro.renraria.data.database.dto.ProductCategoryDbEntity
import ru.telvoro.renraria.data.network.dto.ProductCategoryDto

class ProductCategoryInsertAdapter :
    EntityInsertAdapter<ProductCategoryDbEntity>() {
    /**
     * nullif turns an id of 0 into NULL. For example, bindLong(1, 0) stores NULL, while an id of 5
     * stays 5.
     */
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `ProductCategory` (`id`,`code`,`title`,`subtitle`,`icon`,`plateSize`,`link`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

    override fun bind(
        statement: SQLiteStatement,
        entity: ProductCategoryDbEntity,
    ) {
        // Indexes are 1-based and follow the column list in the query.
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.code)
        statement.bindText(3, entity.title)
        val _tmpSubtitle: String? = entity.subtitle
        // Nullable fields bind an explicit NULL, since bindText takes a non-null string.
        if (_tmpSubtitle == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, _tmpSubtitle)
        }
        val _tmpIcon: String? = entity.icon
        if (_tmpIcon == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, _tmpIcon)
        }
        // Writes the constant name that valueOf expects on read. The when expression is
        // exhaustive, so adding a PlateSize constant will not compile until it gets a branch here.
        statement.bindText(
            6,
            when (entity.plateSize) {
                ProductCategoryDto.PlateSize.SMALL -> "SMALL"
                ProductCategoryDto.PlateSize.LARGE -> "LARGE"
            },
        )
        statement.bindText(7, entity.link)
    }
}
