/*
 * Room DAO for spans: insert one, read every row of the spans table with no filter or order, and
 * delete a given list.
 */
package ru.telvoro.telemetrysdk.storage

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

import telemetry.model.Span

@Dao
interface SpanDao {

    @Insert
    suspend fun insertSpan(span: Span)

    @Query("Select * from spans")
    suspend fun getSpans(): List<Span>

    @Delete
    suspend fun deleteSpans(spans: List<Span>)
}
