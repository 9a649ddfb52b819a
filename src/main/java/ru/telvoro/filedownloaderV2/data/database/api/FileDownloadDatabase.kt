/*
 * Room database with DownloadDbEntity as its only entity at schema version 1, exposing
 * FileDownloadDao through getDao.
 */
package ru.telvoro.filedownloaderV2.data.database.api

import androidx.room.Database
import androidx.room.RoomDatabase
import download.db.DownloadDbEntity

/**
 * Room Database для задач загрузки файлов
 */
@Database(entities = [DownloadDbEntity::class], version = 1)
public abstract class FileDownloadDatabase : RoomDatabase() {
    public abstract fun getDao(): FileDownloadDao
}
