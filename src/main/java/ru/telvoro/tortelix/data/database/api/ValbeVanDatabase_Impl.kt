/*
 * Concrete Room database for ValbeVan: it builds the DAO once on demand, reports no runtime type
 * converters or auto migrations, tracks only the ValbeVan table for change notifications, and
 * hands schema opening to a SchemaOpenDelegate bound to this instance.
 */
package ru.telvoro.tortelix.data.database.api

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import app.callbacks.SchemaOpenDelegate
import kotlin.reflect.KClass

@Suppress("DEPRECATION", "REMOVAL")
class ValbeVanDatabase_Impl : ValbeVanDatabase() {
    /**
     * Kotlin lazy defaults to synchronised creation, so concurrent callers still receive one
     * shared DAO instance.
     */
    val daoLazy: Lazy<ValbeVanDao> = lazy { ValbeVanDao_Impl(this) }

    override fun clearAllTables() {
        // false means ValbeVan declares no foreign keys, so constraint checks need not be
        // deferred.
        `performClear`(false, "ValbeVan")
    }

    override fun getRequiredTypeConverterClasses(): MutableMap<KClass<out Any>, List<KClass<out Any>>> {
        var _mapBuilder: MutableMap<KClass<out Any>, List<KClass<out Any>>> = java.util.LinkedHashMap()
        // An empty list means the DAO needs no type converters supplied when the database is
        // built.
        _mapBuilder.put(ValbeVanDao::class, emptyList())
        return _mapBuilder
    }

    /**
     * At version 1 there are no auto migrations, so both this set and the list below are empty.
     */
    override fun getRequiredAutoMigrationSpecClasses(): MutableSet<Class<out AutoMigrationSpec>> {
        return java.util.LinkedHashSet()
    }

    protected override fun createAutoMigrations(autoMigrationSpecs: MutableMap<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return java.util.ArrayList()
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        // Both maps stay empty because the schema has no shadow tables and no views.
        var _shadowTablesMap: MutableMap<String, String> = java.util.LinkedHashMap()
        var _viewTables: MutableMap<String, Set<String>> = java.util.LinkedHashMap()
        // Tracking ValbeVan lets Room notify observers when that table changes.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "ValbeVan")
    }

    protected override fun createOpenDelegate(): RoomOpenDelegateMarker {
        var _openDelegate: RoomOpenDelegate = SchemaOpenDelegate(this)
        return _openDelegate
    }

    /**
     * Every call returns the same DAO created by daoLazy.
     */
    public override fun getValbeVanDao(): ValbeVanDao {
        return daoLazy.getValue()
    }
}
