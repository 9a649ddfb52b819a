/*
 * Declares the Room database that holds only product categories and exposes their DAO.
 */
package ru.telvoro.renraria.data.database.api

import androidx.room.Database
import androidx.room.RoomDatabase
import ru.telvoro.renraria.data.database.dto.ProductCategoryDbEntity

/**
 * With exportSchema false, no schema file is written for version 1.
 */
@Database(entities = [ProductCategoryDbEntity::class], version = 1, exportSchema = false)
abstract class ProductCategoriesDatabase : RoomDatabase() {
    abstract fun productCategoriesDao(): ProductCategoriesDao
}
