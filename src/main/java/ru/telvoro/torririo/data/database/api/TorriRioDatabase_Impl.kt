/*
 * Concrete TorriRioDatabase wiring for Room: it names the five tables for clearing and change
 * tracking, hands schema opening to SchemaOpenDelegate, and builds the DAO once on first request.
 * It declares no auto-migrations, no auto-migration specs and no type converters.
 */
package ru.telvoro.torririo.data.database.api

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import app.callbacks.SchemaOpenDelegate
import app.callbacks.TorriRioDaoImpl
import kotlin.reflect.KClass
import ru.telvoro.torririo.data.database.api.internal.TorriRioDao_Impl

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
class TorriRioDatabase_Impl : TorriRioDatabase() {
    /**
     * The default synchronized mode of lazy means concurrent getDao calls share one
     * TorriRioDao_Impl bound to this database.
     */
    private val daoLazy = lazy { TorriRioDao_Impl(this) }

    override fun clearAllTables() {
        // These names must match the entity tables; a table left out of this list keeps its rows
        // after clearAllTables.
        super.performClear(false, "dialogs", "messages", "categories", "attachments","dbinfo")
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        mutableListOf()

    override fun getDao(): TorriRioDaoImpl = daoLazy.value

    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap = mutableMapOf<String, String>()
        val _viewTables = mutableMapOf<String, Set<String>>()
        // The tracker watches the same five tables so that observable queries rerun after writes;
        // with no shadow tables or views, both maps stay empty.
        return InvalidationTracker(
            this,
            _shadowTablesMap,
            _viewTables,
            "dialogs",
            "messages",
            "categories",
            "attachments",
            "dbinfo"
        )
    }

    override fun createOpenDelegate(): RoomOpenDelegateMarker {
        val _openDelegate = SchemaOpenDelegate(database = this)
        return _openDelegate
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap = mutableMapOf<KClass<*>, List<KClass<*>>>()
        _typeConvertersMap[TorriRioDaoImpl::class] = emptyList()
        return _typeConvertersMap
    }
}
