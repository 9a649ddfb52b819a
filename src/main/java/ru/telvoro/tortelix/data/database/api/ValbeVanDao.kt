/*
 * Room DAO that writes batches of product job rows and reads every row back from the ValbeVan
 * table.
 */
package ru.telvoro.tortelix.data.database.api

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import java.util.ArrayList
import ru.telvoro.tortelix.data.database.dto.ProductJobDbEntity

@Dao
interface ValbeVanDao {

    /**
     * A row whose primary key already exists is replaced rather than causing a failure.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertJobs(
        jobs: ArrayList<ProductJobDbEntity>
    )

    /**
     * The table name here must stay equal to ProductJobDbEntity.TABLE_NAME; an empty table yields
     * an empty list.
     */
    @Query("SELECT * from ValbeVan")
    suspend fun loadJobs(): List<ProductJobDbEntity>
}
