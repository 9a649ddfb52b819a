package ru.telvoro.tortelix.data.database.api

import androidx.room.TypeConverter
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import ru.telvoro.tortelix.data.network.dto.ProductCategoryEntity

/**
 * Stores a job's categories in one column as their JSON text; a null list is stored as null.
 */
class ProductCategoriesConverter {
    @TypeConverter
    fun fromProductCategories(from: List<ProductCategoryEntity>?): String? =
        from?.let { Json.encodeToString(it) }

    @TypeConverter
    fun toProductCategories(from: String?): List<ProductCategoryEntity>? =
        from?.let { Json.decodeFromString<List<ProductCategoryEntity>>(it) }
}
