/*
 * Room database at schema version 1 holding one entity, with ProductCategoriesConverter registered
 * so list-typed columns can be stored.
 */
package ru.telvoro.tortelix.data.database.api

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import ru.telvoro.tortelix.data.database.dto.ProductJobDbEntity

@Database(entities = [ProductJobDbEntity::class], version = 1)
@TypeConverters(ProductCategoriesConverter::class)
abstract class ValbeVanDatabase : RoomDatabase() {
    abstract fun getValbeVanDao(): ValbeVanDao
}
