/*
 * Room access to stored call records: reading every row and upserting one.
 */
package ru.telvoro.phonecallsdetector.data.database.api

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import ru.telvoro.phonecallsdetector.data.database.dto.CallDbEntity

@Dao
interface CallDao {
    /**
     * Returns all rows unfiltered, in no set order.
     */
    @Query("SELECT * FROM ${CallDbEntity.TABLE_NAME}")
    suspend fun findCalls(): List<CallDbEntity>

    /**
     * A row whose id already exists is replaced, not duplicated.
     */
    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insertCall(callDbEntity: CallDbEntity)
}
