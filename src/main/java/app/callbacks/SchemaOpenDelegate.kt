package app.callbacks

import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import app.common3.CommonUtils2
import androidx.sqlite.execSQL
import app.layout.readTableSchema
import app.ui.util.UiUtils
import sqlite.schema.ColumnSchema
import sqlite.schema.TableSchema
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
     * Fixed at construction; it picks the branch in every override below.
     */
    val variant: Int
    /**
     * Read only in onOpen, where it is cast back to the concrete type that matches variant.
     */
    val database: RoomDatabase
    /**
     * Each public constructor fixes the variant number, schema version, identity hash and legacy
     * hash for one database type. The variant numbers do not follow constructor order. Banners is
     * 5 and is handled by the else branches, so any new database needs its own number and its own
     * branch in every when below, or it falls through to the Banners schema.
     */
    constructor(database: BannersDatabase_Impl) : this(5, database, 14, "6e98b76a3407bef8d0068932088d418d", "7b2095ac2b128f3d9391756d81f50974")
    constructor(database: FileDownloadDatabase_Impl) : this(1, database, 1, "922b4502e038bd2c671818fba0d77a92", "19bf4e6917fabd2874b8bd198ee4e17c")
    constructor(database: CallsDatabase_Impl) : this(3, database, 2, "8d14a0f1483e351bfa90d9618b35cd0d", "19a515bff5a24f3c360719f45e81c361")
    constructor(database: ProductCategoriesDatabase_Impl) : this(4, database, 1, "615c74eadb2690526d0e9b82b4777ff9", "389d0bd49f45443763f20e7c1a182427")
    constructor(database: ValbeVanDatabase_Impl) : this(2, database, 2, "1d9f28ff4f1771edd54226c220fe83d2", "ee6c0ba9c2a25d0e5d97e780db1d76b9")
    constructor(database: TorriRioDatabase_Impl) : this(0, database, 3, "a2a1bdf8cc02b225df59b9b3a664642b", "15b2250b87df7205b7d7a77a0ae75260")

    init {
        this.variant = variant
        this.database = database
    }

    /**
     * Every CREATE uses IF NOT EXISTS, so a database that already holds some of these tables does
     * not make the call fail. Each branch ends by writing the identity row that Room checks on
     * later opens.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        when (variant) {
            0 -> {
                connection.execSQL("CREATE TABLE IF NOT EXISTS `dialogs` (`id` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `theme` TEXT NOT NULL, `status` TEXT NOT NULL, `deleted` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `closeMessage` TEXT NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`id` INTEGER NOT NULL, `dialogId` INTEGER NOT NULL, `text` TEXT NOT NULL, `senderName` TEXT NOT NULL, `sentDate` INTEGER NOT NULL, `messageDirection` TEXT NOT NULL, `signRequiredBeforeDate` INTEGER NOT NULL, `sign` TEXT NOT NULL, `important` INTEGER NOT NULL, `readByClient` INTEGER NOT NULL, `signStatus` TEXT NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`id` INTEGER NOT NULL, `parentCategoryId` INTEGER NOT NULL, `nameRu` TEXT NOT NULL, `nameEn` TEXT NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `attachments` (`id` INTEGER NOT NULL, `messageId` INTEGER NOT NULL, `fileDmsId` TEXT NOT NULL, `name` TEXT NOT NULL, `extension` TEXT NOT NULL, `size` INTEGER NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `dbinfo` (`id` INTEGER NOT NULL, `lastFullUpdateTime` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // Every variant keeps one row under the fixed key 42. INSERT OR REPLACE on the
                // next line overwrites that row, so running creation again still leaves a single
                // row.
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // This literal must equal the identityHash passed by the matching constructor; for
                // variant 0, that is the first hash in the TorriRioDatabase_Impl
                // constructor. Room compares the stored row with the delegate's identity hash when
                // it opens the file, so a mismatch makes the open fail.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a2a1bdf8cc02b225df59b9b3a664642b')")
            }
            1 -> {
                connection.execSQL("CREATE TABLE IF NOT EXISTS `downloads` (`url` TEXT NOT NULL, `path` TEXT NOT NULL, `fileName` TEXT NOT NULL, `id` INTEGER NOT NULL, `headersJson` TEXT NOT NULL, `timeQueued` INTEGER NOT NULL, `status` TEXT NOT NULL, `totalBytes` INTEGER NOT NULL, `downloadedBytes` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL, `failureReason` TEXT NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '922b4502e038bd2c671818fba0d77a92')")
            }
            2 -> {
                // `id` has no NOT NULL clause here, and validation for variant 2 expects it
                // nullable to match. Adding NOT NULL means changing both places.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `ValbeVan` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `jobId` INTEGER NOT NULL, `jobName` TEXT NOT NULL, `jobSerialNumber` INTEGER NOT NULL, `jobCategories` BLOB)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1d9f28ff4f1771edd54226c220fe83d2')")
            }
            3 -> {
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Call` (`id` TEXT NOT NULL, `dbUpdatedAt` TEXT, `phoneNumber` TEXT NOT NULL, `fromContactsList` INTEGER NOT NULL, `isSpam` INTEGER NOT NULL, `isFraud` INTEGER NOT NULL, `label` TEXT NOT NULL, `categories` TEXT NOT NULL, `date` TEXT NOT NULL, `hasAnswered` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `identifiedOnline` INTEGER, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8d14a0f1483e351bfa90d9618b35cd0d')")
            }
            4 -> {
                connection.execSQL("CREATE TABLE IF NOT EXISTS `ProductCategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT, `icon` TEXT, `plateSize` TEXT NOT NULL, `link` TEXT NOT NULL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '615c74eadb2690526d0e9b82b4777ff9')")
            }
            else -> {
                // Reached only for variant 5 (BannersDatabase_Impl), because the constructors
                // produce 0 through 5 and no other value.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Banner` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bannerId` INTEGER NOT NULL, `offerType` TEXT, `productType` TEXT, `templateName` TEXT NOT NULL, `gpc` TEXT, `lpc` TEXT, `icon` TEXT, `title` TEXT NOT NULL, `subtitle` TEXT, `lightThemeBackgroundColor` TEXT, `darkThemeBackgroundColor` TEXT, `lightThemeImageUrl` TEXT, `darkThemeImageUrl` TEXT, `animationUrl` TEXT, `link` TEXT NOT NULL, `closable` INTEGER NOT NULL, `buttonText` TEXT, `displayPoint` TEXT NOT NULL, `productCode` TEXT, `propositionId` INTEGER, `priority` INTEGER NOT NULL, `dsThemeBackground` TEXT, `dsThemeBackground2` TEXT, `bonusId` INTEGER, `bonusCode` TEXT)")
                // Both this table and BannerNavigationFail use displayPoint as primary key, so
                // each display point has at most one row. A second plain insert for the same
                // displayPoint conflicts with the existing row.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Banners` (`displayPoint` TEXT NOT NULL, `updatedDisplayPoint` TEXT, `total` INTEGER NOT NULL, `scrollTimeout` INTEGER, PRIMARY KEY(`displayPoint`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `BannerNavigationFail` (`displayPoint` TEXT NOT NULL, `failCount` INTEGER NOT NULL, PRIMARY KEY(`displayPoint`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6e98b76a3407bef8d0068932088d418d')")
            }
        }
    }

    /**
     * Drops only the entity tables of this variant and leaves room_master_table in place. A later
     * createAllTables reuses that table and replaces its row. Each drop list must name the same
     * tables that createAllTables builds for the variant, or a rebuild keeps a stale table.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        when (variant) {
            0 -> {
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
                connection.execSQL("DROP TABLE IF EXISTS `Banner`")
                connection.execSQL("DROP TABLE IF EXISTS `Banners`")
                connection.execSQL("DROP TABLE IF EXISTS `BannerNavigationFail`")
            }
        }
    }

    /**
     * Nothing runs after creation; the tables and the identity row come from createAllTables.
     */
    override fun onCreate(connection: SQLiteConnection) = Unit

    override fun onOpen(connection: SQLiteConnection) {
        when (variant) {
            // The cast cannot fail. The main constructor is private, and each public constructor
            // pairs a variant with exactly the type cast to in its branch here.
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
     * No work after migration for any variant.
     */
    override fun onPostMigrate(connection: SQLiteConnection) = Unit

    /**
     * Runs before any migration step, and every variant makes the same call.
     */
    override fun onPreMigrate(connection: SQLiteConnection) {
        when (variant) {
            0 -> {
                UiUtils.dropFtsSyncTriggers(connection)
            }
            1 -> {
                UiUtils.dropFtsSyncTriggers(connection)
            }
            2 -> {
                UiUtils.dropFtsSyncTriggers(connection)
            }
            3 -> {
                UiUtils.dropFtsSyncTriggers(connection)
            }
            4 -> {
                UiUtils.dropFtsSyncTriggers(connection)
            }
            else -> {
                UiUtils.dropFtsSyncTriggers(connection)
            }
        }
    }

    /**
     * Checks the variant's tables in declaration order and returns on the first mismatch. The
     * message then names only that table, and later tables are not read. A passing result carries
     * a null message.
     */
    override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        when (variant) {
            0 -> {
                // LinkedHashMap keeps insertion order, so the Expected part of a failure message
                // lists columns in the same order as the CREATE statement.
                val tableInfo = LinkedHashMap<String, ColumnSchema>()
                // The second argument is 1 only on the column that the CREATE statement declares
                // as PRIMARY KEY. The boolean follows the column's NOT NULL clause. Any change to
                // the DDL in createAllTables must be made here in the same way, because this map
                // is what the live table is compared against.
                tableInfo.put("id", ColumnSchema("id", 1, 1, "INTEGER", true, null))
                tableInfo.put("categoryId", ColumnSchema("categoryId", 0, 1, "INTEGER", true, null))
                tableInfo.put("theme", ColumnSchema("theme", 0, 1, "TEXT", true, null))
                tableInfo.put("status", ColumnSchema("status", 0, 1, "TEXT", true, null))
                tableInfo.put("deleted", ColumnSchema("deleted", 0, 1, "INTEGER", true, null))
                tableInfo.put("favorite", ColumnSchema("favorite", 0, 1, "INTEGER", true, null))
                tableInfo.put("closeMessage", ColumnSchema("closeMessage", 0, 1, "TEXT", true, null))
                val tableInfo2 = TableSchema("dialogs", tableInfo, LinkedHashSet(), LinkedHashSet())
                val _existingDialogs = readTableSchema(connection, "dialogs")
                // On failure, the message joins the entity label with the expected and the found
                // schema. Both are printed so the differing column can be spotted.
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
                val tableInfo3 = LinkedHashMap<String, ColumnSchema>()
                tableInfo3.put("id", ColumnSchema("id", 1, 1, "INTEGER", true, null))
                tableInfo3.put("dialogId", ColumnSchema("dialogId", 0, 1, "INTEGER", true, null))
                tableInfo3.put("text", ColumnSchema("text", 0, 1, "TEXT", true, null))
                tableInfo3.put("senderName", ColumnSchema("senderName", 0, 1, "TEXT", true, null))
                tableInfo3.put("sentDate", ColumnSchema("sentDate", 0, 1, "INTEGER", true, null))
                tableInfo3.put("messageDirection", ColumnSchema("messageDirection", 0, 1, "TEXT", true, null))
                tableInfo3.put("signRequiredBeforeDate", ColumnSchema("signRequiredBeforeDate", 0, 1, "INTEGER", true, null))
                tableInfo3.put("sign", ColumnSchema("sign", 0, 1, "TEXT", true, null))
                tableInfo3.put("important", ColumnSchema("important", 0, 1, "INTEGER", true, null))
                tableInfo3.put("readByClient", ColumnSchema("readByClient", 0, 1, "INTEGER", true, null))
                tableInfo3.put("signStatus", ColumnSchema("signStatus", 0, 1, "TEXT", true, null))
                val tableInfo4 = TableSchema("messages", tableInfo3, LinkedHashSet(), LinkedHashSet())
                val _existingMessages = readTableSchema(connection, "messages")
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
                val tableInfo5 = LinkedHashMap<String, ColumnSchema>()
                tableInfo5.put("id", ColumnSchema("id", 1, 1, "INTEGER", true, null))
                tableInfo5.put("parentCategoryId", ColumnSchema("parentCategoryId", 0, 1, "INTEGER", true, null))
                tableInfo5.put("nameRu", ColumnSchema("nameRu", 0, 1, "TEXT", true, null))
                tableInfo5.put("nameEn", ColumnSchema("nameEn", 0, 1, "TEXT", true, null))
                val tableInfo6 = TableSchema("categories", tableInfo5, LinkedHashSet(), LinkedHashSet())
                val _existingCategories = readTableSchema(connection, "categories")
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
                val tableInfo7 = LinkedHashMap<String, ColumnSchema>()
                tableInfo7.put("id", ColumnSchema("id", 1, 1, "INTEGER", true, null))
                tableInfo7.put("messageId", ColumnSchema("messageId", 0, 1, "INTEGER", true, null))
                tableInfo7.put("fileDmsId", ColumnSchema("fileDmsId", 0, 1, "TEXT", true, null))
                tableInfo7.put("name", ColumnSchema("name", 0, 1, "TEXT", true, null))
                tableInfo7.put("extension", ColumnSchema("extension", 0, 1, "TEXT", true, null))
                tableInfo7.put("size", ColumnSchema("size", 0, 1, "INTEGER", true, null))
                tableInfo7.put("status", ColumnSchema("status", 0, 1, "TEXT", true, null))
                val tableInfo8 = TableSchema("attachments", tableInfo7, LinkedHashSet(), LinkedHashSet())
                val _existingAttachments = readTableSchema(connection, "attachments")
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
                val tableInfo9 = LinkedHashMap<String, ColumnSchema>()
                tableInfo9.put("id", ColumnSchema("id", 1, 1, "INTEGER", true, null))
                tableInfo9.put("lastFullUpdateTime", ColumnSchema("lastFullUpdateTime", 0, 1, "INTEGER", true, null))
                val tableInfo10 = TableSchema("dbinfo", tableInfo9, LinkedHashSet(), LinkedHashSet())
                val _existingDbinfo = readTableSchema(connection, "dbinfo")
                // The last table of variant 0, so its comparison decides the overall result once
                // the earlier tables have passed.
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
                    // A null message marks success; only failing results carry text.
                    RoomOpenDelegate.ValidationResult(true, null as String?)
                }
            }
            1 -> {
                val tableInfo11 = LinkedHashMap<String, ColumnSchema>()
                tableInfo11.put("url", ColumnSchema("url", 0, 1, "TEXT", true, null))
                tableInfo11.put("path", ColumnSchema("path", 0, 1, "TEXT", true, null))
                tableInfo11.put("fileName", ColumnSchema("fileName", 0, 1, "TEXT", true, null))
                tableInfo11.put("id", ColumnSchema("id", 1, 1, "INTEGER", true, null))
                tableInfo11.put("headersJson", ColumnSchema("headersJson", 0, 1, "TEXT", true, null))
                tableInfo11.put("timeQueued", ColumnSchema("timeQueued", 0, 1, "INTEGER", true, null))
                tableInfo11.put("status", ColumnSchema("status", 0, 1, "TEXT", true, null))
                tableInfo11.put("totalBytes", ColumnSchema("totalBytes", 0, 1, "INTEGER", true, null))
                tableInfo11.put("downloadedBytes", ColumnSchema("downloadedBytes", 0, 1, "INTEGER", true, null))
                tableInfo11.put("lastModified", ColumnSchema("lastModified", 0, 1, "INTEGER", true, null))
                tableInfo11.put("failureReason", ColumnSchema("failureReason", 0, 1, "TEXT", true, null))
                val tableInfo12 = TableSchema("downloads", tableInfo11, LinkedHashSet(), LinkedHashSet())
                val _existingDownloads = readTableSchema(connection, "downloads")
                // The only table of variant 1, so this comparison alone decides the result.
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
                val tableInfo13 = LinkedHashMap<String, ColumnSchema>()
                // Expected nullable because the CREATE statement declares `id INTEGER PRIMARY KEY
                // AUTOINCREMENT` without NOT NULL. By contrast, ProductCategory declares its id
                // NOT NULL and is expected true.
                tableInfo13.put("id", ColumnSchema("id", 1, 1, "INTEGER", false, null))
                tableInfo13.put("jobId", ColumnSchema("jobId", 0, 1, "INTEGER", true, null))
                tableInfo13.put("jobName", ColumnSchema("jobName", 0, 1, "TEXT", true, null))
                tableInfo13.put("jobSerialNumber", ColumnSchema("jobSerialNumber", 0, 1, "INTEGER", true, null))
                // The only BLOB column in any variant; it is nullable, matching the DDL.
                tableInfo13.put("jobCategories", ColumnSchema("jobCategories", 0, 1, "BLOB", false, null))
                val tableInfo14 = TableSchema("ValbeVan", tableInfo13, LinkedHashSet(), LinkedHashSet())
                val _existingValbeVan = readTableSchema(connection, "ValbeVan")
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
                val tableInfo15 = LinkedHashMap<String, ColumnSchema>()
                // The key of `Call` is TEXT rather than an integer id, so rows are identified by
                // that string.
                tableInfo15.put("id", ColumnSchema("id", 1, 1, "TEXT", true, null))
                tableInfo15.put("dbUpdatedAt", ColumnSchema("dbUpdatedAt", 0, 1, "TEXT", false, null))
                tableInfo15.put("phoneNumber", ColumnSchema("phoneNumber", 0, 1, "TEXT", true, null))
                tableInfo15.put("fromContactsList", ColumnSchema("fromContactsList", 0, 1, "INTEGER", true, null))
                tableInfo15.put("isSpam", ColumnSchema("isSpam", 0, 1, "INTEGER", true, null))
                tableInfo15.put("isFraud", ColumnSchema("isFraud", 0, 1, "INTEGER", true, null))
                tableInfo15.put("label", ColumnSchema("label", 0, 1, "TEXT", true, null))
                tableInfo15.put("categories", ColumnSchema("categories", 0, 1, "TEXT", true, null))
                tableInfo15.put("date", ColumnSchema("date", 0, 1, "TEXT", true, null))
                tableInfo15.put("hasAnswered", ColumnSchema("hasAnswered", 0, 1, "INTEGER", true, null))
                tableInfo15.put("duration", ColumnSchema("duration", 0, 1, "INTEGER", true, null))
                tableInfo15.put("identifiedOnline", ColumnSchema("identifiedOnline", 0, 1, "INTEGER", false, null))
                val tableInfo16 = TableSchema("Call", tableInfo15, LinkedHashSet(), LinkedHashSet())
                val _existingCall = readTableSchema(connection, "Call")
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
                val tableInfo17 = LinkedHashMap<String, ColumnSchema>()
                tableInfo17.put("id", ColumnSchema("id", 1, 1, "INTEGER", true, null))
                tableInfo17.put("code", ColumnSchema("code", 0, 1, "TEXT", true, null))
                tableInfo17.put("title", ColumnSchema("title", 0, 1, "TEXT", true, null))
                tableInfo17.put("subtitle", ColumnSchema("subtitle", 0, 1, "TEXT", false, null))
                tableInfo17.put("icon", ColumnSchema("icon", 0, 1, "TEXT", false, null))
                tableInfo17.put("plateSize", ColumnSchema("plateSize", 0, 1, "TEXT", true, null))
                tableInfo17.put("link", ColumnSchema("link", 0, 1, "TEXT", true, null))
                val tableInfo18 = TableSchema("ProductCategory", tableInfo17, LinkedHashSet(), LinkedHashSet())
                val _existingProductCategory = readTableSchema(connection, "ProductCategory")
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
                val tableInfo19 = LinkedHashMap<String, ColumnSchema>()
                tableInfo19.put("localId", ColumnSchema("localId", 1, 1, "INTEGER", true, null))
                tableInfo19.put("bannerId", ColumnSchema("bannerId", 0, 1, "INTEGER", true, null))
                tableInfo19.put("offerType", ColumnSchema("offerType", 0, 1, "TEXT", false, null))
                tableInfo19.put("productType", ColumnSchema("productType", 0, 1, "TEXT", false, null))
                tableInfo19.put("templateName", ColumnSchema("templateName", 0, 1, "TEXT", true, null))
                tableInfo19.put("gpc", ColumnSchema("gpc", 0, 1, "TEXT", false, null))
                tableInfo19.put("lpc", ColumnSchema("lpc", 0, 1, "TEXT", false, null))
                tableInfo19.put("icon", ColumnSchema("icon", 0, 1, "TEXT", false, null))
                tableInfo19.put("title", ColumnSchema("title", 0, 1, "TEXT", true, null))
                tableInfo19.put("subtitle", ColumnSchema("subtitle", 0, 1, "TEXT", false, null))
                tableInfo19.put("lightThemeBackgroundColor", ColumnSchema("lightThemeBackgroundColor", 0, 1, "TEXT", false, null))
                tableInfo19.put("darkThemeBackgroundColor", ColumnSchema("darkThemeBackgroundColor", 0, 1, "TEXT", false, null))
                tableInfo19.put("lightThemeImageUrl", ColumnSchema("lightThemeImageUrl", 0, 1, "TEXT", false, null))
                tableInfo19.put("darkThemeImageUrl", ColumnSchema("darkThemeImageUrl", 0, 1, "TEXT", false, null))
                tableInfo19.put("animationUrl", ColumnSchema("animationUrl", 0, 1, "TEXT", false, null))
                tableInfo19.put("link", ColumnSchema("link", 0, 1, "TEXT", true, null))
                tableInfo19.put("closable", ColumnSchema("closable", 0, 1, "INTEGER", true, null))
                tableInfo19.put("buttonText", ColumnSchema("buttonText", 0, 1, "TEXT", false, null))
                tableInfo19.put("displayPoint", ColumnSchema("displayPoint", 0, 1, "TEXT", true, null))
                tableInfo19.put("productCode", ColumnSchema("productCode", 0, 1, "TEXT", false, null))
                tableInfo19.put("propositionId", ColumnSchema("propositionId", 0, 1, "INTEGER", false, null))
                tableInfo19.put("priority", ColumnSchema("priority", 0, 1, "INTEGER", true, null))
                tableInfo19.put("dsThemeBackground", ColumnSchema("dsThemeBackground", 0, 1, "TEXT", false, null))
                tableInfo19.put("dsThemeBackground2", ColumnSchema("dsThemeBackground2", 0, 1, "TEXT", false, null))
                tableInfo19.put("bonusId", ColumnSchema("bonusId", 0, 1, "INTEGER", false, null))
                tableInfo19.put("bonusCode", ColumnSchema("bonusCode", 0, 1, "TEXT", false, null))
                val tableInfo20 = TableSchema("Banner", tableInfo19, LinkedHashSet(), LinkedHashSet())
                val _existingBanner = readTableSchema(connection, "Banner")
                // The first of three Banners tables; a mismatch here stops validation before
                // Banners and BannerNavigationFail are read.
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
                val tableInfo21 = LinkedHashMap<String, ColumnSchema>()
                tableInfo21.put("displayPoint", ColumnSchema("displayPoint", 1, 1, "TEXT", true, null))
                tableInfo21.put("updatedDisplayPoint", ColumnSchema("updatedDisplayPoint", 0, 1, "TEXT", false, null))
                tableInfo21.put("total", ColumnSchema("total", 0, 1, "INTEGER", true, null))
                tableInfo21.put("scrollTimeout", ColumnSchema("scrollTimeout", 0, 1, "INTEGER", false, null))
                val tableInfo22 = TableSchema("Banners", tableInfo21, LinkedHashSet(), LinkedHashSet())
                val _existingBanners = readTableSchema(connection, "Banners")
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
                val tableInfo23 = LinkedHashMap<String, ColumnSchema>()
                tableInfo23.put("displayPoint", ColumnSchema("displayPoint", 1, 1, "TEXT", true, null))
                tableInfo23.put("failCount", ColumnSchema("failCount", 0, 1, "INTEGER", true, null))
                val tableInfo24 = TableSchema("BannerNavigationFail", tableInfo23, LinkedHashSet(), LinkedHashSet())
                val _existingBannerNavigationFail = readTableSchema(connection, "BannerNavigationFail")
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
                    RoomOpenDelegate.ValidationResult(true, null as String?)
                }

            }

        }
    }
}
