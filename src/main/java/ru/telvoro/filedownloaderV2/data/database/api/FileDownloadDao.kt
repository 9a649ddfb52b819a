/*
 * Suspending Room DAO for download records: it inserts, updates, deletes all or one by id, and
 * observes one record by id as a TransactionFlow.
 */
package ru.telvoro.filedownloaderV2.data.database.api

import androidx.room.Dao
import app.db.TransactionFlow
import download.db.DownloadDbEntity

/**
 * DAO
 */
@Dao
public interface FileDownloadDao {
    /**
     * Вставка нового файла
     */
    public abstract suspend fun insert(downloadDbEntity: DownloadDbEntity): Long

    /**
     * Обновление существующей записи
     */
    public abstract suspend fun update(downloadDbEntity: DownloadDbEntity): Int

    public abstract fun observeById(id: Int): TransactionFlow

    public abstract suspend fun delete(): Int

    public abstract suspend fun deleteById(id: Int): Int
}
