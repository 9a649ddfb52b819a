/*
 * Implements ProductCategoriesDatabase around one table, ProductCategory. The open delegate
 * creates that table and records a schema identity on a fresh database, drops the table, starts
 * invalidation tracking on each open and checks the live schema against the expected one. The
 * invalidation tracker, clear-all and converter map cover only that table, and
 * productCategoriesDao hands out one lazily built DAO bound to this database.
 */
package ru.telvoro.renraria.data.database.api

import app.product2.ProductCategoriesDaoImpl
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass
import ru.telvoro.renraria.data.database.dto.ProductCategoryDbEntity

class ProductCategoriesDatabase_Impl : ProductCategoriesDatabase() {
    /**
     * Builds the DAO on first use only; Kotlin's default lazy is synchronized, so concurrent
     * callers share one instance.
     */
    private val productCategoriesDaoLazy = lazy { ProductCategoriesDaoImpl(this) }

    override fun createOpenDelegate(): RoomOpenDelegateMarker {
        // Version 1 must equal the @Database version; the first string is the identity that
        // createAllTables writes into room_master_table and that an existing file's stored value
        // is checked against.
        val _openDelegate: RoomOpenDelegateMarker = object : RoomOpenDelegate(1, "ff8329ffe5ac09615d32cc8346f70ca3", "2d839ada2191674040c3bf84de7ef3b0") {
            public override fun createAllTables(connection: SQLiteConnection) {
                // Mirrors the entity: id is the primary key, subtitle and icon are the only
                // nullable columns, and IF NOT EXISTS keeps a rerun from failing.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `${ProductCategoryDbEntity.TABLE_NAME}` (`id` INTEGER NOT NULL, `code` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT, `icon` TEXT, `plateSize` TEXT NOT NULL, `link` TEXT NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // The fixed row id makes INSERT OR REPLACE overwrite the same row, so repeated
                // runs keep one identity row.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ff8329ffe5ac09615d32cc8346f70ca3')")
            }

            public override fun dropAllTables(connection: SQLiteConnection) {
                // Removes only the category table and its data; room_master_table is left in
                // place.
                connection.execSQL("DROP TABLE IF EXISTS `${ProductCategoryDbEntity.TABLE_NAME}`")
            }

            public override fun onCreate(connection: SQLiteConnection) {
            }

            public override fun onOpen(connection: SQLiteConnection) {
                // Runs on every open so the tracker from createInvalidationTracker can observe
                // writes to the category table.
                internalInitInvalidationTracker(connection)
            }

            public override fun onPreMigrate(connection: SQLiteConnection) {
                // Clears full-text search sync triggers before a migration runs.
                dropFtsSyncTriggers(connection)
            }

            public override fun onPostMigrate(connection: SQLiteConnection) {
            }

            // Builds the expected table description and compares it with the live one; a false
            // result makes opening fail with both descriptions in the message.
            public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                val _columnsProductCategory: MutableMap<String, TableInfo.Column> = HashMap()
                // Arguments are name, type, not-null and primary-key position; id has position 1
                // as the sole key column, while 0 marks every other column as outside the key.
                _columnsProductCategory.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProductCategory.put("code", TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProductCategory.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProductCategory.put("subtitle", TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProductCategory.put("icon", TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProductCategory.put("plateSize", TableInfo.Column("plateSize", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProductCategory.put("link", TableInfo.Column("link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // Empty sets mean the table is expected to have no foreign keys and no indices.
                val _foreignKeysProductCategory: MutableSet<TableInfo.ForeignKey> = HashSet()
                val _indicesProductCategory: MutableSet<TableInfo.Index> = HashSet()
                val _infoProductCategory: TableInfo = TableInfo(ProductCategoryDbEntity.TABLE_NAME, _columnsProductCategory, _foreignKeysProductCategory, _indicesProductCategory)
                // Reads the table's current columns, keys and indices from the open connection.
                val _existingProductCategory: TableInfo = read(connection, ProductCategoryDbEntity.TABLE_NAME)
                if (!_infoProductCategory.equals(_existingProductCategory)) {
                    return RoomOpenDelegate.ValidationResult(false, """
                        ${ProductCategoryDbEntity.TABLE_NAME}(ru.telvoro.renraria.data.database.dto.ProductCategoryDbEntity).
                         Expected:
                        ${_infoProductCategory}
                         Found:
                        ${_existingProductCategory}
                        """.trimIndent())
                }
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap = mutableMapOf<String, String>()
        val viewTables = mutableMapOf<String, Set<String>>()
        // No shadow tables or views exist, so only the category table is watched for changes.
        return InvalidationTracker(this,shadowTablesMap, viewTables, ProductCategoryDbEntity.TABLE_NAME)
    }

    override fun clearAllTables() {
        // Passing false skips foreign-key handling, since the schema declares none; only the
        // category table is emptied.
        super.performClear(false, ProductCategoryDbEntity.TABLE_NAME)
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val __typeConvertersMap = mutableMapOf<KClass<*>, List<KClass<*>>>()
        // The DAO is registered with an empty list, so it needs no type converters.
        __typeConvertersMap.put(ProductCategoriesDao::class, emptyList())
        return __typeConvertersMap
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val __autoMigrationSpecsSet = mutableSetOf<KClass<out AutoMigrationSpec>>()
        return __autoMigrationSpecsSet
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        // Returns no auto migrations, and no auto-migration specs are required either.
        val autoMigrations = mutableListOf<Migration>()
        return autoMigrations
    }

    public override fun productCategoriesDao(): ProductCategoriesDao = productCategoriesDaoLazy.value
}
