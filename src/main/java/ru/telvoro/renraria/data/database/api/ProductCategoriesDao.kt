/*
 * Reads all stored product categories and writes a batch of them into the ProductCategory table.
 */
package ru.telvoro.renraria.data.database.api

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.telvoro.renraria.data.database.dto.ProductCategoryDbEntity

@Dao
interface ProductCategoriesDao {
    @Query("SELECT * FROM ${ProductCategoryDbEntity.TABLE_NAME}")
    suspend fun getCategories(): List<ProductCategoryDbEntity>

    /**
     * REPLACE overwrites any row whose id already exists instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCategories(productCategories: ArrayList<ProductCategoryDbEntity>)
}
