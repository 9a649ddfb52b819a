/*
 * Creates, drops and checks the SQLite schema for six Room databases through one RoomOpenDelegate
 * subclass. Each public constructor takes one concrete database type and passes a fixed variant
 * number, schema version and two hashes to the private constructor. Every override then switches
 * on that variant to pick the matching table set. Room drives these callbacks while it opens a
 * file: createAllTables for a new file, onPreMigrate and dropAllTables around migrations,
 * onValidateSchema to compare the stored tables with the expected ones, and onOpen once the
 * connection is ready.
 */
package app.callbacks

import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import app.common3.CommonUtils2
import androidx.sqlite.execSQL
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import ru.telvoro.banner.data.database.api.BannersDatabase_Impl
import ru.telvoro.filedownloaderV2.data.database.api.FileDownloadDatabase_Impl
import ru.telvoro.phonecallsdetector.data.database.api.CallsDatabase_Impl
import ru.telvoro.renraria.data.database.api.ProductCategoriesDatabase_Impl
import ru.telvoro.tortelix.data.database.api.ValbeVanDatabase_Impl
import ru.telvoro.torririo.data.database.api.TorriRioDatabase_Impl

/**
 * Open delegate shared by several generated databases; [variant] selects which database's
 * schema is created, dropped and validated.
 */
class SchemaOpenDelegate private constructor(
    variant: Int,
    database: RoomDatabase,
    version: Int,
    identityHash: String,
    legacyHash: String
) : RoomOpenDelegate(version, identityHash, legacyHash) {
    /**
     * Picks the schema branch in every override: 0 TorriRio, 1 FileDownload, 2 ValbeVan, 3 Calls,
     * 4 ProductCategories, and 5 (or any other value, through the else branches) Banners.
     */
    val variant: Int
    /**
     * Kept only for onOpen, which casts it back to the concrete type that the variant implies.
     */
    val database: RoomDatabase
    /**
     * Variant 5 has no case of its own, so every override handles it in the else branch. Schema
     * version 14 and the first hash go to RoomOpenDelegate.
     */
    constructor(database: BannersDatabase_Impl) : this(5, database, 14, "6e98b76a3407bef8d0068932088d418d", "7b2095ac2b128f3d9391756d81f50974")
    /**
     * The first hash string must equal the identity hash written into room_master_table by the
     * variant 1 branch of createAllTables.
     */
    constructor(database: FileDownloadDatabase_Impl) : this(1, database, 1, "922b4502e038bd2c671818fba0d77a92", "19bf4e6917fabd2874b8bd198ee4e17c")
    /**
     * Variant 3 with schema version 2. Its first hash must match the literal inserted by the
     * variant 3 branch of createAllTables.
     */
    constructor(database: CallsDatabase_Impl) : this(3, database, 2, "8d14a0f1483e351bfa90d9618b35cd0d", "19a515bff5a24f3c360719f45e81c361")
    /**
     * Variant 4 with schema version 1. Its first hash is the one written by the variant 4 branch
     * of createAllTables.
     */
    constructor(database: ProductCategoriesDatabase_Impl) : this(4, database, 1, "615c74eadb2690526d0e9b82b4777ff9", "389d0bd49f45443763f20e7c1a182427")
    /**
     * Variant 2 with schema version 2. Its first hash must match the literal inserted by the
     * variant 2 branch of createAllTables.
     */
    constructor(database: ValbeVanDatabase_Impl) : this(2, database, 2, "1d9f28ff4f1771edd54226c220fe83d2", "ee6c0ba9c2a25d0e5d97e780db1d76b9")
    /**
     * Variant 0 with schema version 3. The existing comment in createAllTables ties its first hash
     * to the variant 0 insert.
     */
    constructor(database: TorriRioDatabase_Impl) : this(0, database, 3, "a2a1bdf8cc02b225df59b9b3a664642b", "15b2250b87df7205b7d7a77a0ae75260")

    /**
     * Only the private constructor reaches this block, so every instance pairs a variant with the
     * database type of the constructor that chose it.
     */
    init {
        this.variant = variant
        this.database = database
    }

    /**
     * Builds the tables of one database on a new file. Each statement uses IF NOT EXISTS, and the
     * hash row uses INSERT OR REPLACE, so running the method a second time on the same connection
     * leaves one table set and one hash row.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        when (variant) {
            0 -> {
                // The primary key is the explicit id column, with no AUTOINCREMENT, so the caller
                // supplies the ids.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `dialogs` (`id` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `theme` TEXT NOT NULL, `status` TEXT NOT NULL, `deleted` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `closeMessage` TEXT NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`id` INTEGER NOT NULL, `dialogId` INTEGER NOT NULL, `text` TEXT NOT NULL, `senderName` TEXT NOT NULL, `sentDate` INTEGER NOT NULL, `messageDirection` TEXT NOT NULL, `signRequiredBeforeDate` INTEGER NOT NULL, `sign` TEXT NOT NULL, `important` INTEGER NOT NULL, `readByClient` INTEGER NOT NULL, `signStatus` TEXT NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`id` INTEGER NOT NULL, `parentCategoryId` INTEGER NOT NULL, `nameRu` TEXT NOT NULL, `nameEn` TEXT NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `attachments` (`id` INTEGER NOT NULL, `messageId` INTEGER NOT NULL, `fileDmsId` TEXT NOT NULL, `name` TEXT NOT NULL, `extension` TEXT NOT NULL, `size` INTEGER NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `dbinfo` (`id` INTEGER NOT NULL, `lastFullUpdateTime` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // Room's bookkeeping table. Every branch creates it and writes a single row at id
                // 42 that holds the identity hash.
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // This literal must equal the identityHash passed by the matching constructor; for
                // variant 0, that is the first hash in the TorriRioDatabase_Impl
                // constructor. Room compares the stored row with the delegate's identity hash when
                // it opens the file, so a mismatch makes the open fail.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a2a1bdf8cc02b225df59b9b3a664642b')")
            }
            // A single-table schema for download records, keyed by the integer id.
            1 -> {
                // id is declared fourth but is still the only key. onValidateSchema compares
                // columns by name, so the declared order does not matter there.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `downloads` (`url` TEXT NOT NULL, `path` TEXT NOT NULL, `fileName` TEXT NOT NULL, `id` INTEGER NOT NULL, `headersJson` TEXT NOT NULL, `timeQueued` INTEGER NOT NULL, `status` TEXT NOT NULL, `totalBytes` INTEGER NOT NULL, `downloadedBytes` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL, `failureReason` TEXT NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '922b4502e038bd2c671818fba0d77a92')")
            }
            2 -> {
                // id has no NOT NULL here, so onValidateSchema expects it as nullable.
                // jobCategories is an optional BLOB.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `ValbeVan` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `jobId` INTEGER NOT NULL, `jobName` TEXT NOT NULL, `jobSerialNumber` INTEGER NOT NULL, `jobCategories` BLOB)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1d9f28ff4f1771edd54226c220fe83d2')")
            }
            3 -> {
                // The key is a TEXT id. dbUpdatedAt and identifiedOnline are the only nullable
                // columns, and onValidateSchema mirrors that.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Call` (`id` TEXT NOT NULL, `dbUpdatedAt` TEXT, `phoneNumber` TEXT NOT NULL, `fromContactsList` INTEGER NOT NULL, `isSpam` INTEGER NOT NULL, `isFraud` INTEGER NOT NULL, `label` TEXT NOT NULL, `categories` TEXT NOT NULL, `date` TEXT NOT NULL, `hasAnswered` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `identifiedOnline` INTEGER, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8d14a0f1483e351bfa90d9618b35cd0d')")
            }
            4 -> {
                // Unlike the ValbeVan table, this AUTOINCREMENT key carries NOT NULL, and the
                // validator expects notNull true for it.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `ProductCategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT, `icon` TEXT, `plateSize` TEXT NOT NULL, `link` TEXT NOT NULL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '615c74eadb2690526d0e9b82b4777ff9')")
            }
            else -> {
                // The else branch covers variant 5, which the Banners constructor passes. localId
                // is an AUTOINCREMENT NOT NULL key that SQLite fills when a row is inserted
                // without it.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Banner` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bannerId` INTEGER NOT NULL, `offerType` TEXT, `productType` TEXT, `templateName` TEXT NOT NULL, `gpc` TEXT, `lpc` TEXT, `icon` TEXT, `title` TEXT NOT NULL, `subtitle` TEXT, `lightThemeBackgroundColor` TEXT, `darkThemeBackgroundColor` TEXT, `lightThemeImageUrl` TEXT, `darkThemeImageUrl` TEXT, `animationUrl` TEXT, `link` TEXT NOT NULL, `closable` INTEGER NOT NULL, `buttonText` TEXT, `displayPoint` TEXT NOT NULL, `productCode` TEXT, `propositionId` INTEGER, `priority` INTEGER NOT NULL, `dsThemeBackground` TEXT, `dsThemeBackground2` TEXT, `bonusId` INTEGER, `bonusCode` TEXT)")
                // Keyed by displayPoint text, so each display point has at most one row.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Banners` (`displayPoint` TEXT NOT NULL, `updatedDisplayPoint` TEXT, `total` INTEGER NOT NULL, `scrollTimeout` INTEGER, PRIMARY KEY(`displayPoint`))")
                // Also keyed by displayPoint, so each display point holds one failCount row.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `BannerNavigationFail` (`displayPoint` TEXT NOT NULL, `failCount` INTEGER NOT NULL, PRIMARY KEY(`displayPoint`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Must stay equal to the first hash in the BannersDatabase_Impl constructor, for
                // the reason given in the variant 0 branch.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6e98b76a3407bef8d0068932088d418d')")
            }
        }
    }

    /**
     * Drops only the entity tables of the selected variant. room_master_table is left in place,
     * and a later createAllTables overwrites its row through INSERT OR REPLACE. IF EXISTS lets the
     * method run on a file that lacks some tables.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        when (variant) {
            0 -> {
                // Drops the same five tables that the variant 0 branch of createAllTables creates.
                // A table added there must be added here too, or it survives a drop.
                connection.execSQL("DROP TABLE IF EXISTS `dialogs`")
                connection.execSQL("DROP TABLE IF EXISTS `messages`")
                connection.execSQL("DROP TABLE IF EXISTS `categories`")
                connection.execSQL("DROP TABLE IF EXISTS `attachments`")
                connection.execSQL("DROP TABLE IF EXISTS `dbinfo`")
            }
            1 -> {
                connection.execSQL("DROP TABLE IF EXISTS `downloads`")
            }
            2 -> {
                connection.execSQL("DROP TABLE IF EXISTS `ValbeVan`")
            }
            3 -> {
                connection.execSQL("DROP TABLE IF EXISTS `Call`")
            }
            4 -> {
                connection.execSQL("DROP TABLE IF EXISTS `ProductCategory`")
            }
            else -> {
                // Drops the three banner tables, in the same order createAllTables builds them.
                connection.execSQL("DROP TABLE IF EXISTS `Banner`")
                connection.execSQL("DROP TABLE IF EXISTS `Banners`")
                connection.execSQL("DROP TABLE IF EXISTS `BannerNavigationFail`")
            }
        }
    }

    /**
     * No extra work happens after the tables are created.
     */
    override fun onCreate(connection: SQLiteConnection) = Unit

    /**
     * Hands the open connection to the concrete database's internalInitInvalidationTracker. The
     * cast is chosen by variant, which the constructors bind to the matching type, so each cast
     * names the type that was passed in.
     */
    override fun onOpen(connection: SQLiteConnection) {
        when (variant) {
            // Variant 0 was set only by the TorriRioDatabase_Impl constructor.
            0 -> {
                (database as TorriRioDatabase_Impl).internalInitInvalidationTracker(connection)
            }
            1 -> {
                (database as FileDownloadDatabase_Impl).internalInitInvalidationTracker(connection)
            }
            2 -> {
                (database as ValbeVanDatabase_Impl).internalInitInvalidationTracker(connection)
            }
            3 -> {
                (database as CallsDatabase_Impl).internalInitInvalidationTracker(connection)
            }
            4 -> {
                (database as ProductCategoriesDatabase_Impl).internalInitInvalidationTracker(connection)
            }
            else -> {
                (database as BannersDatabase_Impl).internalInitInvalidationTracker(connection)
            }
        }
    }

    /**
     * Nothing runs after a migration step.
     */
    override fun onPostMigrate(connection: SQLiteConnection) = Unit

    /**
     * Every branch makes the same dropFtsSyncTriggers call on the connection before migrations
     * run, so the outcome does not depend on the variant.
     */
    override fun onPreMigrate(connection: SQLiteConnection) {
        when (variant) {
            0 -> {
                dropFtsSyncTriggers(connection)
            }
            1 -> {
                dropFtsSyncTriggers(connection)
            }
            2 -> {
                dropFtsSyncTriggers(connection)
            }
            3 -> {
                dropFtsSyncTriggers(connection)
            }
            4 -> {
                dropFtsSyncTriggers(connection)
            }
            else -> {
                dropFtsSyncTriggers(connection)
            }
        }
    }

    /**
     * Reads each expected table from the file with TableInfo.read and compares it with a TableInfo
     * built here. It returns a failed ValidationResult at the first table that differs, so later
     * tables are not checked in that call. It returns success only when every table of the variant
     * matches.
     */
    override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        when (variant) {
            0 -> {
                // The Column arguments are name, type, not-null flag, primary-key position (1 for
                // the key column, 0 otherwise), default value (null here) and the created-from
                // code.
                val tableInfo = LinkedHashMap<String, TableInfo.Column>()
                tableInfo.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                tableInfo.put("categoryId", TableInfo.Column("categoryId", "INTEGER", true, 0, null, 1))
                tableInfo.put("theme", TableInfo.Column("theme", "TEXT", true, 0, null, 1))
                tableInfo.put("status", TableInfo.Column("status", "TEXT", true, 0, null, 1))
                tableInfo.put("deleted", TableInfo.Column("deleted", "INTEGER", true, 0, null, 1))
                tableInfo.put("favorite", TableInfo.Column("favorite", "INTEGER", true, 0, null, 1))
                tableInfo.put("closeMessage", TableInfo.Column("closeMessage", "TEXT", true, 0, null, 1))
                // The two empty sets mean no foreign keys and no indices are expected for this
                // table.
                val tableInfo2 = TableInfo("dialogs", tableInfo, LinkedHashSet(), LinkedHashSet())
                val _existingDialogs = TableInfo.read(connection, "dialogs")
                // On a mismatch, the expected and found TableInfo are passed, each after its
                // label, to CommonUtils2.buildPairString, whose result becomes the failure
                // message.
                if (!tableInfo2.equals(_existingDialogs)) {
                    return RoomOpenDelegate.ValidationResult(
                        false,
                        CommonUtils2.buildPairString(
                            "dialogs(ru.telvoro.torririo.data.database.entity.DialogDbEntity).\n Expected:\n",
                            tableInfo2,
                            "\n Found:\n",
                            _existingDialogs
                        )
                    )
                }
                // This check runs only after dialogs has matched. A wrong messages table is
                // reported only when dialogs is correct.
                val tableInfo3 = LinkedHashMap<String, TableInfo.Column>()
                tableInfo3.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                tableInfo3.put("dialogId", TableInfo.Column("dialogId", "INTEGER", true, 0, null, 1))
                tableInfo3.put("text", TableInfo.Column("text", "TEXT", true, 0, null, 1))
                tableInfo3.put("senderName", TableInfo.Column("senderName", "TEXT", true, 0, null, 1))
                tableInfo3.put("sentDate", TableInfo.Column("sentDate", "INTEGER", true, 0, null, 1))
                tableInfo3.put("messageDirection", TableInfo.Column("messageDirection", "TEXT", true, 0, null, 1))
                tableInfo3.put("signRequiredBeforeDate", TableInfo.Column("signRequiredBeforeDate", "INTEGER", true, 0, null, 1))
                tableInfo3.put("sign", TableInfo.Column("sign", "TEXT", true, 0, null, 1))
                tableInfo3.put("important", TableInfo.Column("important", "INTEGER", true, 0, null, 1))
                tableInfo3.put("readByClient", TableInfo.Column("readByClient", "INTEGER", true, 0, null, 1))
                tableInfo3.put("signStatus", TableInfo.Column("signStatus", "TEXT", true, 0, null, 1))
                val tableInfo4 = TableInfo("messages", tableInfo3, LinkedHashSet(), LinkedHashSet())
                val _existingMessages = TableInfo.read(connection, "messages")
                if (!tableInfo4.equals(_existingMessages)) {
                    return RoomOpenDelegate.ValidationResult(
                        false,
                        CommonUtils2.buildPairString(
                            "messages(ru.telvoro.torririo.data.database.entity.MessageDbEntity).\n Expected:\n",
                            tableInfo4,
                            "\n Found:\n",
                            _existingMessages
                        )
                    )
                }
                // The categories layout has four columns, with id as key position 1 and every
                // column not null, as in createAllTables.
                val tableInfo5 = LinkedHashMap<String, TableInfo.Column>()
                tableInfo5.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                tableInfo5.put("parentCategoryId", TableInfo.Column("parentCategoryId", "INTEGER", true, 0, null, 1))
                tableInfo5.put("nameRu", TableInfo.Column("nameRu", "TEXT", true, 0, null, 1))
                tableInfo5.put("nameEn", TableInfo.Column("nameEn", "TEXT", true, 0, null, 1))
                val tableInfo6 = TableInfo("categories", tableInfo5, LinkedHashSet(), LinkedHashSet())
                val _existingCategories = TableInfo.read(connection, "categories")
                if (!tableInfo6.equals(_existingCategories)) {
                    return RoomOpenDelegate.ValidationResult(
                        false,
                        CommonUtils2.buildPairString(
                            "categories(ru.telvoro.torririo.data.database.entity.CategoryDbEntity).\n Expected:\n",
                            tableInfo6,
                            "\n Found:\n",
                            _existingCategories
                        )
                    )
                }
                // Attachments reference messages only through the plain messageId column, since no
                // foreign key is declared in the expected set.
                val tableInfo7 = LinkedHashMap<String, TableInfo.Column>()
                tableInfo7.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                tableInfo7.put("messageId", TableInfo.Column("messageId", "INTEGER", true, 0, null, 1))
                tableInfo7.put("fileDmsId", TableInfo.Column("fileDmsId", "TEXT", true, 0, null, 1))
                tableInfo7.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
                tableInfo7.put("extension", TableInfo.Column("extension", "TEXT", true, 0, null, 1))
                tableInfo7.put("size", TableInfo.Column("size", "INTEGER", true, 0, null, 1))
                tableInfo7.put("status", TableInfo.Column("status", "TEXT", true, 0, null, 1))
                val tableInfo8 = TableInfo("attachments", tableInfo7, LinkedHashSet(), LinkedHashSet())
                val _existingAttachments = TableInfo.read(connection, "attachments")
                if (!tableInfo8.equals(_existingAttachments)) {
                    return RoomOpenDelegate.ValidationResult(
                        false,
                        CommonUtils2.buildPairString(
                            "attachments(ru.telvoro.torririo.data.database.entity.AttachmentDbEntity).\n Expected:\n",
                            tableInfo8,
                            "\n Found:\n",
                            _existingAttachments
                        )
                    )
                }
                // dbinfo is the last table of variant 0, so its comparison decides the final
                // result directly.
                val tableInfo9 = LinkedHashMap<String, TableInfo.Column>()
                tableInfo9.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                tableInfo9.put("lastFullUpdateTime", TableInfo.Column("lastFullUpdateTime", "INTEGER", true, 0, null, 1))
                val tableInfo10 = TableInfo("dbinfo", tableInfo9, LinkedHashSet(), LinkedHashSet())
                val _existingDbinfo = TableInfo.read(connection, "dbinfo")
                // A mismatch here fails with the dbinfo message. Otherwise all five tables have
                // passed.
                return if (!tableInfo10.equals(_existingDbinfo)) {
                    RoomOpenDelegate.ValidationResult(
                        false,
                        CommonUtils2.buildPairString(
                            "dbinfo(ru.telvoro.torririo.data.database.entity.DbInfoEntity).\n Expected:\n",
                            tableInfo10,
                            "\n Found:\n",
                            _existingDbinfo
                        )
                    )
                } else {
                    // Success carries no message.
                    RoomOpenDelegate.ValidationResult(true, null as String?)
                }
            }
            1 -> {
                // Download rows are checked as one table, so this single comparison decides the
                // result.
                val tableInfo11 = LinkedHashMap<String, TableInfo.Column>()
                tableInfo11.put("url", TableInfo.Column("url", "TEXT", true, 0, null, 1))
                tableInfo11.put("path", TableInfo.Column("path", "TEXT", true, 0, null, 1))
                tableInfo11.put("fileName", TableInfo.Column("fileName", "TEXT", true, 0, null, 1))
                // Column maps compare by key, so id can keep its fourth place and still be the key
                // at position 1, as in the CREATE statement.
                tableInfo11.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                tableInfo11.put("headersJson", TableInfo.Column("headersJson", "TEXT", true, 0, null, 1))
                tableInfo11.put("timeQueued", TableInfo.Column("timeQueued", "INTEGER", true, 0, null, 1))
                tableInfo11.put("status", TableInfo.Column("status", "TEXT", true, 0, null, 1))
                tableInfo11.put("totalBytes", TableInfo.Column("totalBytes", "INTEGER", true, 0, null, 1))
                tableInfo11.put("downloadedBytes", TableInfo.Column("downloadedBytes", "INTEGER", true, 0, null, 1))
                tableInfo11.put("lastModified", TableInfo.Column("lastModified", "INTEGER", true, 0, null, 1))
                tableInfo11.put("failureReason", TableInfo.Column("failureReason", "TEXT", true, 0, null, 1))
                val tableInfo12 = TableInfo("downloads", tableInfo11, LinkedHashSet(), LinkedHashSet())
                val _existingDownloads = TableInfo.read(connection, "downloads")
                // Either outcome ends validation for variant 1.
                return if (!tableInfo12.equals(_existingDownloads)) {
                    RoomOpenDelegate.ValidationResult(
                        false,
                        CommonUtils2.buildPairString(
                            "downloads(ru.telvoro.filedownloaderV2.data.database.entity.DownloadDbEntity).\n Expected:\n",
                            tableInfo12,
                            "\n Found:\n",
                            _existingDownloads
                        )
                    )
                } else {
                    RoomOpenDelegate.ValidationResult(true, null as String?)
                }
            }
            2 -> {
                val tableInfo13 = LinkedHashMap<String, TableInfo.Column>()
                // notNull is false because the CREATE statement leaves out NOT NULL for this
                // AUTOINCREMENT key. Flipping it to true without changing the DDL would make every
                // existing file fail validation.
                tableInfo13.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, 1))
                tableInfo13.put("jobId", TableInfo.Column("jobId", "INTEGER", true, 0, null, 1))
                tableInfo13.put("jobName", TableInfo.Column("jobName", "TEXT", true, 0, null, 1))
                tableInfo13.put("jobSerialNumber", TableInfo.Column("jobSerialNumber", "INTEGER", true, 0, null, 1))
                // Nullable BLOB, matching the DDL, where jobCategories has no NOT NULL.
                tableInfo13.put("jobCategories", TableInfo.Column("jobCategories", "BLOB", false, 0, null, 1))
                val tableInfo14 = TableInfo("ValbeVan", tableInfo13, LinkedHashSet(), LinkedHashSet())
                val _existingValbeVan = TableInfo.read(connection, "ValbeVan")
                return if (!tableInfo14.equals(_existingValbeVan)) {
                    RoomOpenDelegate.ValidationResult(
                        false,
                        CommonUtils2.buildPairString(
                            "ValbeVan(ru.telvoro.tortelix.data.database.dto.ProductJobDbEntity).\n Expected:\n",
                            tableInfo14,
                            "\n Found:\n",
                            _existingValbeVan
                        )
                    )
                } else {
                    RoomOpenDelegate.ValidationResult(true, null as String?)
                }
            }
            3 -> {
                val tableInfo15 = LinkedHashMap<String, TableInfo.Column>()
                // The key is TEXT, not INTEGER, so a stored table with an integer id would not
                // match.
                tableInfo15.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
                // Nullable, like identifiedOnline further down. Every other Call column is
                // expected NOT NULL. For example, a file whose dbUpdatedAt is NOT NULL fails here
                // with both layouts in the message.
                tableInfo15.put("dbUpdatedAt", TableInfo.Column("dbUpdatedAt", "TEXT", false, 0, null, 1))
                tableInfo15.put("phoneNumber", TableInfo.Column("phoneNumber", "TEXT", true, 0, null, 1))
                tableInfo15.put("fromContactsList", TableInfo.Column("fromContactsList", "INTEGER", true, 0, null, 1))
                tableInfo15.put("isSpam", TableInfo.Column("isSpam", "INTEGER", true, 0, null, 1))
                tableInfo15.put("isFraud", TableInfo.Column("isFraud", "INTEGER", true, 0, null, 1))
                tableInfo15.put("label", TableInfo.Column("label", "TEXT", true, 0, null, 1))
                tableInfo15.put("categories", TableInfo.Column("categories", "TEXT", true, 0, null, 1))
                tableInfo15.put("date", TableInfo.Column("date", "TEXT", true, 0, null, 1))
                tableInfo15.put("hasAnswered", TableInfo.Column("hasAnswered", "INTEGER", true, 0, null, 1))
                tableInfo15.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, 1))
                tableInfo15.put("identifiedOnline", TableInfo.Column("identifiedOnline", "INTEGER", false, 0, null, 1))
                val tableInfo16 = TableInfo("Call", tableInfo15, LinkedHashSet(), LinkedHashSet())
                val _existingCall = TableInfo.read(connection, "Call")
                // The Call table alone decides the result for variant 3.
                return if (!tableInfo16.equals(_existingCall)) {
                    RoomOpenDelegate.ValidationResult(
                        false,
                        CommonUtils2.buildPairString(
                            "Call(ru.telvoro.phonecallsdetector.data.database.dto.CallDbEntity).\n Expected:\n",
                            tableInfo16,
                            "\n Found:\n",
                            _existingCall
                        )
                    )
                } else {
                    RoomOpenDelegate.ValidationResult(true, null as String?)
                }
            }
            4 -> {
                val tableInfo17 = LinkedHashMap<String, TableInfo.Column>()
                // notNull is true because this table's DDL spells out AUTOINCREMENT NOT NULL.
                tableInfo17.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                tableInfo17.put("code", TableInfo.Column("code", "TEXT", true, 0, null, 1))
                tableInfo17.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
                // subtitle and icon are the only optional ProductCategory columns, the same two
                // left without NOT NULL in createAllTables.
                tableInfo17.put("subtitle", TableInfo.Column("subtitle", "TEXT", false, 0, null, 1))
                tableInfo17.put("icon", TableInfo.Column("icon", "TEXT", false, 0, null, 1))
                tableInfo17.put("plateSize", TableInfo.Column("plateSize", "TEXT", true, 0, null, 1))
                tableInfo17.put("link", TableInfo.Column("link", "TEXT", true, 0, null, 1))
                val tableInfo18 = TableInfo("ProductCategory", tableInfo17, LinkedHashSet(), LinkedHashSet())
                val _existingProductCategory = TableInfo.read(connection, "ProductCategory")
                // One comparison decides variant 4, ending in either the ProductCategory message
                // or success.
                return if (!tableInfo18.equals(_existingProductCategory)) {
                    RoomOpenDelegate.ValidationResult(
                        false,
                        CommonUtils2.buildPairString(
                            "ProductCategory(ru.telvoro.renraria.data.database.dto.ProductCategoryDbEntity).\n Expected:\n",
                            tableInfo18,
                            "\n Found:\n",
                            _existingProductCategory
                        )
                    )
                } else {
                    RoomOpenDelegate.ValidationResult(true, null as String?)
                }
            }
            else -> {
                // The banner branch checks Banner, Banners and BannerNavigationFail in that order,
                // and it stops at the first mismatch.
                val tableInfo19 = LinkedHashMap<String, TableInfo.Column>()
                tableInfo19.put("localId", TableInfo.Column("localId", "INTEGER", true, 1, null, 1))
                tableInfo19.put("bannerId", TableInfo.Column("bannerId", "INTEGER", true, 0, null, 1))
                tableInfo19.put("offerType", TableInfo.Column("offerType", "TEXT", false, 0, null, 1))
                tableInfo19.put("productType", TableInfo.Column("productType", "TEXT", false, 0, null, 1))
                tableInfo19.put("templateName", TableInfo.Column("templateName", "TEXT", true, 0, null, 1))
                tableInfo19.put("gpc", TableInfo.Column("gpc", "TEXT", false, 0, null, 1))
                tableInfo19.put("lpc", TableInfo.Column("lpc", "TEXT", false, 0, null, 1))
                tableInfo19.put("icon", TableInfo.Column("icon", "TEXT", false, 0, null, 1))
                tableInfo19.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
                tableInfo19.put("subtitle", TableInfo.Column("subtitle", "TEXT", false, 0, null, 1))
                tableInfo19.put("lightThemeBackgroundColor", TableInfo.Column("lightThemeBackgroundColor", "TEXT", false, 0, null, 1))
                tableInfo19.put("darkThemeBackgroundColor", TableInfo.Column("darkThemeBackgroundColor", "TEXT", false, 0, null, 1))
                tableInfo19.put("lightThemeImageUrl", TableInfo.Column("lightThemeImageUrl", "TEXT", false, 0, null, 1))
                tableInfo19.put("darkThemeImageUrl", TableInfo.Column("darkThemeImageUrl", "TEXT", false, 0, null, 1))
                tableInfo19.put("animationUrl", TableInfo.Column("animationUrl", "TEXT", false, 0, null, 1))
                tableInfo19.put("link", TableInfo.Column("link", "TEXT", true, 0, null, 1))
                tableInfo19.put("closable", TableInfo.Column("closable", "INTEGER", true, 0, null, 1))
                tableInfo19.put("buttonText", TableInfo.Column("buttonText", "TEXT", false, 0, null, 1))
                // In Banner, displayPoint is a plain NOT NULL column, while in the two later
                // tables it is the primary key.
                tableInfo19.put("displayPoint", TableInfo.Column("displayPoint", "TEXT", true, 0, null, 1))
                tableInfo19.put("productCode", TableInfo.Column("productCode", "TEXT", false, 0, null, 1))
                tableInfo19.put("propositionId", TableInfo.Column("propositionId", "INTEGER", false, 0, null, 1))
                tableInfo19.put("priority", TableInfo.Column("priority", "INTEGER", true, 0, null, 1))
                tableInfo19.put("dsThemeBackground", TableInfo.Column("dsThemeBackground", "TEXT", false, 0, null, 1))
                tableInfo19.put("dsThemeBackground2", TableInfo.Column("dsThemeBackground2", "TEXT", false, 0, null, 1))
                tableInfo19.put("bonusId", TableInfo.Column("bonusId", "INTEGER", false, 0, null, 1))
                tableInfo19.put("bonusCode", TableInfo.Column("bonusCode", "TEXT", false, 0, null, 1))
                val tableInfo20 = TableInfo("Banner", tableInfo19, LinkedHashSet(), LinkedHashSet())
                val _existingBanner = TableInfo.read(connection, "Banner")
                // A Banner mismatch returns before the other two banner tables are read.
                if (!tableInfo20.equals(_existingBanner)) {
                    return RoomOpenDelegate.ValidationResult(
                        false,
                        CommonUtils2.buildPairString(
                            "Banner(ru.telvoro.banner.data.database.dto.QuabeDorEntity).\n Expected:\n",
                            tableInfo20,
                            "\n Found:\n",
                            _existingBanner
                        )
                    )
                }
                val tableInfo21 = LinkedHashMap<String, TableInfo.Column>()
                // Key position 1 here, matching PRIMARY KEY(`displayPoint`) in the DDL.
                tableInfo21.put("displayPoint", TableInfo.Column("displayPoint", "TEXT", true, 1, null, 1))
                tableInfo21.put("updatedDisplayPoint", TableInfo.Column("updatedDisplayPoint", "TEXT", false, 0, null, 1))
                tableInfo21.put("total", TableInfo.Column("total", "INTEGER", true, 0, null, 1))
                tableInfo21.put("scrollTimeout", TableInfo.Column("scrollTimeout", "INTEGER", false, 0, null, 1))
                val tableInfo22 = TableInfo("Banners", tableInfo21, LinkedHashSet(), LinkedHashSet())
                val _existingBanners = TableInfo.read(connection, "Banners")
                // Reached only when Banner matched, so a failure message names Banners alone.
                if (!tableInfo22.equals(_existingBanners)) {
                    return RoomOpenDelegate.ValidationResult(
                        false,
                        CommonUtils2.buildPairString(
                            "Banners(ru.telvoro.banner.data.database.dto.BannersTotalDbEntity).\n Expected:\n",
                            tableInfo22,
                            "\n Found:\n",
                            _existingBanners
                        )
                    )
                }
                val tableInfo23 = LinkedHashMap<String, TableInfo.Column>()
                // displayPoint is again the key, so the table holds one failure counter per
                // display point.
                tableInfo23.put("displayPoint", TableInfo.Column("displayPoint", "TEXT", true, 1, null, 1))
                tableInfo23.put("failCount", TableInfo.Column("failCount", "INTEGER", true, 0, null, 1))
                val tableInfo24 = TableInfo("BannerNavigationFail", tableInfo23, LinkedHashSet(), LinkedHashSet())
                val _existingBannerNavigationFail = TableInfo.read(connection, "BannerNavigationFail")
                // The last banner table decides the result. Success here means all three tables
                // matched.
                return if (!tableInfo24.equals(_existingBannerNavigationFail)) {
                    RoomOpenDelegate.ValidationResult(
                        false,
                        CommonUtils2.buildPairString(
                            "BannerNavigationFail(ru.telvoro.banner.data.database.dto.BannerNavigationFailDbEntity).\n Expected:\n",
                            tableInfo24,
                            "\n Found:\n",
                            _existingBannerNavigationFail
                        )
                    )
                } else {
                    // Returned only after Banner, Banners and BannerNavigationFail have all
                    // matched.
                    RoomOpenDelegate.ValidationResult(true, null as String?)
                }

            }

        }
    }
}
