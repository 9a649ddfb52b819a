/*
 * Supplies the concrete database that Room opens: it builds the DAO on demand, hands schema
 * opening to SchemaOpenDelegate, and names the three tables that change tracking and clearing act
 * on. It declares no type converters, auto-migration specs or auto-migrations.
 */
package ru.telvoro.banner.data.database.api

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import app.callbacks.SchemaOpenDelegate
import quabedor.BannersDaoImpl
import kotlin.reflect.KClass

public class BannersDatabase_Impl : BannersDatabase() {
    /**
     * The lazy delegate creates the DAO on the first getBannersDao call and returns that same
     * instance on every later call.
     */
    private val daoLazy: Lazy<BannersDao> = lazy { BannersDaoImpl(this) }
    override fun getBannersDao(): BannersDao = daoLazy.value
    override fun createOpenDelegate(): RoomOpenDelegateMarker = SchemaOpenDelegate(this)
    /**
     * The table names must match the entity tables so that observers are notified when those
     * tables are written.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
            InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "Banner", "Banners",
                    "BannerNavigationFail")
    override fun clearAllTables() {
        // The false argument tells Room the tables have no foreign keys, so it does not toggle
        // constraint checks while deleting rows.
        performClear(false, "Banner", "Banners", "BannerNavigationFail")
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> {
        val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> = mutableMapOf()
        // Only the DAO is listed, and its empty list means it needs no type converter.
        _typeConvertersMap[BannersDao::class] = emptyList()
        return _typeConvertersMap
    }

    /**
     * Returns an empty set, so no auto-migration spec is required.
     */
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
            AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations
    }
}
