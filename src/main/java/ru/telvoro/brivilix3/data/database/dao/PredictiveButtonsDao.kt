/*
 * Declares the per-user button cache: insert adds or replaces rows, getActualButtons returns the
 * rows still at used = 0, and markAllAsUsed sets every row of that user to 1. A read followed by
 * markAllAsUsed leaves the next read empty until new rows arrive.
 */
package ru.telvoro.brivilix3.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.telvoro.brivilix3.data.database.model.PredictiveButtonsDbModel

@Dao
interface PredictiveButtonsDao {

    @Query(
        value = """
            SELECT 
                *
            FROM 
                buttons_cache
            WHERE 
                used == 0 AND userId == :userId
        """
    )
    suspend fun getActualButtons(userId: String): List<PredictiveButtonsDbModel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(items: List<PredictiveButtonsDbModel>)

    @Query(
        value = """
            UPDATE 
                buttons_cache
            SET 
                used = 1
            WHERE 
                userId == :userId
        """
    )
    suspend fun markAllAsUsed(userId: String)
}
