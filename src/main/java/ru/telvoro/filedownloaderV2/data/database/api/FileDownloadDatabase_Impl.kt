/*
 * Room implementation of FileDownloadDatabase tied to the single downloads table. It lazily builds
 * one DAO, tracks changes to downloads, clears that table on request, and declares no type
 * converters or auto-migrations.
 */
package ru.telvoro.filedownloaderV2.data.database.api

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import app.callbacks.SchemaOpenDelegate
import filedownloader.db.FileDownloadDaoImpl
import kotlin.reflect.KClass

/**
 * Room Database для задач загрузки файлов
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class FileDownloadDatabase_Impl : FileDownloadDatabase() {
    /**
     * The DAO is created on the first getDao call and then reused, so every caller shares one
     * instance.
     */
    private val _dao by lazy(fun(): FileDownloadDao = FileDownloadDaoImpl(this))

    protected override fun createOpenDelegate(): RoomOpenDelegateMarker {
        return SchemaOpenDelegate(this)
    }

    protected override fun createInvalidationTracker(): InvalidationTracker {
        // With no shadow tables or views mapped, observers get change notices only for downloads.
        val shadowTablesMap = mutableMapOf<String, String>()
        val viewTables = mutableMapOf<String, Set<String>>()
        return InvalidationTracker(
            this,
            shadowTablesMap,
            viewTables,
            "downloads",
        )
    }

    public override fun clearAllTables() {
        // This removes every row from the downloads table and touches no other table.
        super.performClear(false, "downloads")
    }

    protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap = mutableMapOf<KClass<*>, List<KClass<*>>>()
        // FileDownloadDao is registered with an empty list, so no type converter has to be
        // supplied when the database is built.
        _typeConvertersMap.put(FileDownloadDao::class, emptyList())
        return _typeConvertersMap
    }

    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf<KClass<out AutoMigrationSpec>>()

    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        // The list stays empty because schema version 1 has no earlier version to migrate from.
        val autoMigrations: MutableList<Migration> = mutableListOf()
        return autoMigrations
    }

    public override fun getDao(): FileDownloadDao = _dao
}
