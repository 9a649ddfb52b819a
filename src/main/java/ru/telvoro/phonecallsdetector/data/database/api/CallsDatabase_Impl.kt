/*
 * Implements the call database by giving Room its DAO, open delegate, change tracking, table
 * clearing, converter registry and the 1-to-2 migration. Room calls these overrides itself while
 * building and opening the database, and each returns a newly built object, except the DAO, which
 * is cached.
 */
package ru.telvoro.phonecallsdetector.data.database.api

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration

import database.insert.SchemaMigration

import app.callbacks.SchemaOpenDelegate
import phonecalls.dao.CallDaoImpl

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class CallsDatabase_Impl : CallsDatabase() {
    /**
     * Built on the first callDao() call and then reused, so every caller shares one DAO instance.
     */
    private val _callDao: Lazy<CallDao> = lazy { CallDaoImpl(this) }

    override fun callDao(): CallDao = _callDao.value

    override fun createOpenDelegate(): RoomOpenDelegateMarker = SchemaOpenDelegate(this)

    override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap = mutableMapOf<String, String>()
        val viewTables = mutableMapOf<String, kotlin.collections.Set<String>>()
        // Tracks only the Call table; the empty maps mean no shadow or view tables feed
        // invalidation.
        return InvalidationTracker(this, shadowTablesMap, viewTables, "Call")
    }

    override fun clearAllTables() {
        performClear(false, "Call")
    }

    override fun getRequiredTypeConverterClasses(): MutableMap<kotlin.reflect.KClass<*>, List<kotlin.reflect.KClass<*>>> {
        val _types = mutableMapOf<kotlin.reflect.KClass<*>, List<kotlin.reflect.KClass<*>>>()
        // Declares that CallDao needs no type converters.
        _types.put(CallDao::class, emptyList())
        return _types
    }

    override fun getRequiredAutoMigrationSpecClasses(): MutableSet<kotlin.reflect.KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecs = mutableSetOf<kotlin.reflect.KClass<out AutoMigrationSpec>>()
        return _autoMigrationSpecs
    }

    override fun createAutoMigrations(
        autoMigrationSpecs: Map<kotlin.reflect.KClass<out AutoMigrationSpec>, AutoMigrationSpec>
    ): List<Migration> {
        val _autoMigrations = mutableListOf<Migration>()
        // Supplies the one automatic migration the annotation declares, from version 1 to 2.
        _autoMigrations.add(SchemaMigration(1, 2, 1))
        return _autoMigrations
    }
}
