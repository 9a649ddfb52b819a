/*
 * Binds entity objects to SQLite insert statements for one of eleven tables, chosen once by the
 * integer entityType given at construction. createQuery returns the SQL text for that table, and
 * bind fills its numbered placeholders from a value cast to the matching entity class. The two
 * when blocks must stay aligned: each branch number in bind pairs with the same number in
 * createQuery, and each bind index matches the column at that position in the column list. Any
 * entityType outside 0 to 9 selects the BannerNavigationFail table in both methods. The object
 * keeps no state beyond entityType, so one instance can bind many rows in turn.
 */
package app.callbacks

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.dbinfo.AttachmentDbEntity
import app.dbinfo.CategoryDbEntity
import app.dbinfo.DbInfoEntity
import app.dbinfo.DialogDbEntity
import app.dbinfo.MessageDbEntity
import app.renraria.db.ValbeVanDaoImpl
import download.db.DownloadDbEntity
import kotlinx.serialization.serializer
import protobuf.BinarySerializationFormat
import ru.telvoro.banner.data.database.dto.QuabeDorEntity
import ru.telvoro.banner.data.database.dto.BannerNavigationFailDbEntity
import ru.telvoro.banner.data.database.dto.BannersTotalDbEntity
import ru.telvoro.phonecallsdetector.data.database.dto.CallDbEntity
import ru.telvoro.tortelix.data.database.dto.ProductJobDbEntity
import ru.telvoro.tortelix.data.network.dto.ProductCategoryEntity

/**
 * The type parameter Any leaves type checking to the cast in each bind branch, which throws
 * ClassCastException when the value does not match entityType, e.g. a MessageDbEntity passed to an
 * adapter built with 0.
 */
class TableInsertAdapter(
    val entityType: Int,
) : EntityInsertAdapter<Any>() {

    // The DAO argument only selects the ValbeVan table; it is not stored.
    constructor(valbeVanDao: ValbeVanDaoImpl) : this(6)

    /**
     * Receives a statement prepared from createQuery; indices are 1-based and follow the column
     * list order in the SQL, not the property order of the entity.
     */
    override fun bind(
        statement: SQLiteStatement,
        value: Any,
    ): Unit = when (entityType) {
        // SQLite has no boolean type, so deleted and favorite are stored as 1 or 0, and the
        // property dialogId fills the column named id.
        0 -> with(value as DialogDbEntity) {
            statement.bindLong(1, dialogId)
            statement.bindLong(2, categoryId)
            statement.bindText(3, theme)
            statement.bindText(4, status)
            statement.bindLong(5, if (deleted) 1L else 0L)
            statement.bindLong(6, if (favorite) 1L else 0L)
            statement.bindText(7, closeMessage)
        }

        // messageId fills the id column, and important and readByClient become 1 or 0.
        1 -> with(value as MessageDbEntity) {
            statement.bindLong(1, messageId)
            statement.bindLong(2, dialogId)
            statement.bindText(3, text)
            statement.bindText(4, senderName)
            statement.bindLong(5, sentDate)
            statement.bindText(6, messageDirection)
            statement.bindLong(7, signRequiredBeforeDate)
            statement.bindText(8, sign)
            statement.bindLong(9, if (important) 1L else 0L)
            statement.bindLong(10, if (readByClient) 1L else 0L)
            statement.bindText(11, signStatus)
        }

        // categoryId is bound to the column named id.
        2 -> with(value as CategoryDbEntity) {
            statement.bindLong(1, categoryId)
            statement.bindLong(2, parentCategoryId)
            statement.bindText(3, nameRu)
            statement.bindText(4, nameEn)
        }

        // Properties go into differently named columns: fileName to name, fileExtension to
        // extension, fileSize to size and fileStatus to status.
        3 -> with(value as AttachmentDbEntity) {
            statement.bindLong(1, attachmentId)
            statement.bindLong(2, messageId)
            statement.bindText(3, fileDmsId)
            statement.bindText(4, fileName)
            statement.bindText(5, fileExtension)
            statement.bindLong(6, fileSize)
            statement.bindText(7, fileStatus)
        }

        4 -> with(value as DbInfoEntity) {
            // The id is the constant 0, not a property of the entity, so every dbinfo write
            // targets the same id; only lastFullUpdateTime comes from the value.
            statement.bindLong(1, 0)
            statement.bindLong(2, lastFullUpdateTime)
        }

        5 -> with(value as DownloadDbEntity) {
            // downloadId lands in the fourth placeholder, which createQuery names id, after url,
            // path and fileName.
            statement.bindText(1, url)
            statement.bindText(2, path)
            statement.bindText(3, fileName)
            statement.bindLong(4, downloadId)
            statement.bindText(5, headersJson)
            statement.bindLong(6, timeQueued)
            statement.bindText(7, status)
            statement.bindLong(8, totalBytes)
            statement.bindLong(9, downloadedBytes)
            statement.bindLong(10, lastModified)
            statement.bindText(11, failureReason)
        }

        6 -> with(value as ProductJobDbEntity) {
            // A null id binds SQL NULL, e.g. a job with id null leaves the column empty, while id
            // 3 binds 3 after widening the Int to Long.
            val _tmpId: Int? = id
            if (_tmpId == null) {
                statement.bindNull(1)
            } else {
                statement.bindLong(1, _tmpId.toLong())
            }
            statement.bindLong(2, jobId.toLong())
            statement.bindText(3, jobName)
            statement.bindLong(4, jobSerialNumber.toLong())
            val _tmpJobCategories: List<ProductCategoryEntity>? = jobCategories
            // The category list is encoded to bytes with BinarySerializationFormat.DEFAULT and
            // stored as a blob; a null list and an empty list both store NULL, so reading the row
            // back cannot tell them apart.
            val _tmp: ByteArray? =
                if (_tmpJobCategories != null && _tmpJobCategories.isNotEmpty()) {
                    BinarySerializationFormat.DEFAULT.encodeToByteArray(serializer<List<ProductCategoryEntity>>(), _tmpJobCategories)
                } else {
                    null
                }
            if (_tmp == null) {
                statement.bindNull(5)
            } else {
                statement.bindBlob(5, _tmp)
            }
        }

        7 -> with(value as CallDbEntity) {
            // In this branch, only dbUpdatedAt and identifiedOnline may be bound as NULL; the
            // other text and number fields are bound directly.
            statement.bindText(1, id)
            val _tmpDbUpdatedAt: String? = dbUpdatedAt
            if (_tmpDbUpdatedAt == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, _tmpDbUpdatedAt)
            }
            statement.bindText(3, phoneNumber)
            statement.bindLong(4, if (fromContactsList) 1L else 0L)
            statement.bindLong(5, if (isSpam) 1L else 0L)
            statement.bindLong(6, if (isFraud) 1L else 0L)
            statement.bindText(7, label)
            statement.bindText(8, categories)
            statement.bindText(9, date)
            statement.bindLong(10, if (hasAnswered) 1L else 0L)
            statement.bindLong(11, duration.toLong())
            // The nullable Boolean keeps three states: null stays NULL, true is 1 and false is 0.
            val _tmpIdentifiedOnline: Int? = when (identifiedOnline) {
                null -> null
                true -> 1
                false -> 0
            }
            if (_tmpIdentifiedOnline == null) {
                statement.bindNull(12)
            } else {
                statement.bindLong(12, _tmpIdentifiedOnline.toLong())
            }
        }

        // updatedDisplayPoint and scrollTimeout are optional and bind NULL when absent; total is
        // widened with toLong.
        8 -> with(value as BannersTotalDbEntity) {
            statement.bindText(1, displayPoint)
            val _tmpUpdatedDisplayPoint: String? = updatedDisplayPoint
            if (_tmpUpdatedDisplayPoint == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, _tmpUpdatedDisplayPoint)
            }
            statement.bindLong(3, total.toLong())
            val _tmpScrollTimeout: Long? = scrollTimeout
            if (_tmpScrollTimeout == null) {
                statement.bindNull(4)
            } else {
                statement.bindLong(4, _tmpScrollTimeout)
            }
        }

        9 -> with(value as QuabeDorEntity) {
            // The nullif in createQuery turns a localId of 0 into NULL, e.g. localId 0 stores NULL
            // while localId 7 stores 7; bannerId is bound as given.
            statement.bindLong(1, localId)
            statement.bindLong(2, bannerId)
            val _tmpOfferType: String? = offerType
            if (_tmpOfferType == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, _tmpOfferType)
            }
            val _tmpProductType: String? = productType
            if (_tmpProductType == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmpProductType)
            }
            // templateName, title, link and displayPoint are bound without a null check, while
            // each of the other text fields in this branch binds NULL when absent.
            statement.bindText(5, templateName)
            val _tmpGpc: String? = gpc
            if (_tmpGpc == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _tmpGpc)
            }
            val _tmpLpc: String? = lpc
            if (_tmpLpc == null) {
                statement.bindNull(7)
            } else {
                statement.bindText(7, _tmpLpc)
            }
            val _tmpIcon: String? = icon
            if (_tmpIcon == null) {
                statement.bindNull(8)
            } else {
                statement.bindText(8, _tmpIcon)
            }
            statement.bindText(9, title)
            val _tmpSubtitle: String? = subtitle
            if (_tmpSubtitle == null) {
                statement.bindNull(10)
            } else {
                statement.bindText(10, _tmpSubtitle)
            }
            val _tmpLightThemeBackgroundColor: String? = lightThemeBackgroundColor
            if (_tmpLightThemeBackgroundColor == null) {
                statement.bindNull(11)
            } else {
                statement.bindText(11, _tmpLightThemeBackgroundColor)
            }
            val _tmpDarkThemeBackgroundColor: String? = darkThemeBackgroundColor
            if (_tmpDarkThemeBackgroundColor == null) {
                statement.bindNull(12)
            } else {
                statement.bindText(12, _tmpDarkThemeBackgroundColor)
            }
            val _tmpLightThemeImageUrl: String? = lightThemeImageUrl
            if (_tmpLightThemeImageUrl == null) {
                statement.bindNull(13)
            } else {
                statement.bindText(13, _tmpLightThemeImageUrl)
            }
            val _tmpDarkThemeImageUrl: String? = darkThemeImageUrl
            if (_tmpDarkThemeImageUrl == null) {
                statement.bindNull(14)
            } else {
                statement.bindText(14, _tmpDarkThemeImageUrl)
            }
            val _tmpAnimationUrl: String? = animationUrl
            if (_tmpAnimationUrl == null) {
                statement.bindNull(15)
            } else {
                statement.bindText(15, _tmpAnimationUrl)
            }
            statement.bindText(16, link)
            // closable is stored as 1 or 0, and priority at index 22 is bound directly as a long.
            statement.bindLong(17, if (closable) 1L else 0L)
            val _tmpButtonText: String? = buttonText
            if (_tmpButtonText == null) {
                statement.bindNull(18)
            } else {
                statement.bindText(18, _tmpButtonText)
            }
            statement.bindText(19, displayPoint)
            val _tmpProductCode: String? = productCode
            if (_tmpProductCode == null) {
                statement.bindNull(20)
            } else {
                statement.bindText(20, _tmpProductCode)
            }
            val _tmpPropositionId: Long? = propositionId
            if (_tmpPropositionId == null) {
                statement.bindNull(21)
            } else {
                statement.bindLong(21, _tmpPropositionId)
            }
            statement.bindLong(22, priority)
            val _tmpDsThemeBackground: String? = dsThemeBackground
            if (_tmpDsThemeBackground == null) {
                statement.bindNull(23)
            } else {
                statement.bindText(23, _tmpDsThemeBackground)
            }
            val _tmpDsThemeBackground2: String? = dsThemeBackground2
            if (_tmpDsThemeBackground2 == null) {
                statement.bindNull(24)
            } else {
                statement.bindText(24, _tmpDsThemeBackground2)
            }
            val _tmpBonusId: Long? = bonusId
            if (_tmpBonusId == null) {
                statement.bindNull(25)
            } else {
                statement.bindLong(25, _tmpBonusId)
            }
            val _tmpBonusCode: String? = bonusCode
            if (_tmpBonusCode == null) {
                statement.bindNull(26)
            } else {
                statement.bindText(26, _tmpBonusCode)
            }
        }

        else -> with(value as BannerNavigationFailDbEntity) {
            // Reached for any entityType other than 0 to 9, e.g. 10 or -1; failCount is widened
            // with toLong.
            statement.bindText(1, displayPoint)
            statement.bindLong(2, failCount.toLong())
        }
    }

    /**
     * Returns the SQL for the same entityType; the number of question marks must equal the highest
     * index bind uses in that branch, e.g. 26 for Banner and 2 for BannerNavigationFail.
     */
    override fun createQuery(): String = when (entityType) {
        0 -> "INSERT OR REPLACE INTO `dialogs` (`id`,`categoryId`,`theme`,`status`,`deleted`,`favorite`,`closeMessage`) VALUES (?,?,?,?,?,?,?)"
        1 -> "INSERT OR REPLACE INTO `messages` (`id`,`dialogId`,`text`,`senderName`,`sentDate`,`messageDirection`,`signRequiredBeforeDate`,`sign`,`important`,`readByClient`,`signStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
        2 -> "INSERT OR REPLACE INTO `categories` (`id`,`parentCategoryId`,`nameRu`,`nameEn`) VALUES (?,?,?,?)"
        3 -> "INSERT OR REPLACE INTO `attachments` (`id`,`messageId`,`fileDmsId`,`name`,`extension`,`size`,`status`) VALUES (?,?,?,?,?,?,?)"
        4 -> "INSERT OR REPLACE INTO `dbinfo` (`id`,`lastFullUpdateTime`) VALUES (?,?)"
        5 -> "INSERT OR REPLACE INTO `downloads` (`url`,`path`,`fileName`,`id`,`headersJson`,`timeQueued`,`status`,`totalBytes`,`downloadedBytes`,`lastModified`,`failureReason`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
        6 -> "INSERT OR REPLACE INTO `ValbeVan` (`id`,`jobId`,`jobName`,`jobSerialNumber`,`jobCategories`) VALUES (?,?,?,?,?)"
        // Plain INSERT: a row that violates a uniqueness constraint makes the statement fail,
        // instead of replacing the old row as the other tables' INSERT OR REPLACE does.
        7 -> "INSERT INTO `Call` (`id`,`dbUpdatedAt`,`phoneNumber`,`fromContactsList`,`isSpam`,`isFraud`,`label`,`categories`,`date`,`hasAnswered`,`duration`,`identifiedOnline`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
        8 -> "INSERT OR REPLACE INTO `Banners` (`displayPoint`,`updatedDisplayPoint`,`total`,`scrollTimeout`) VALUES (?,?,?,?)"
        // nullif(?, 0) wraps only the first placeholder, localId; the other 25 values are inserted
        // exactly as bound.
        9 -> "INSERT OR REPLACE INTO `Banner` (`localId`,`bannerId`,`offerType`,`productType`,`templateName`,`gpc`,`lpc`,`icon`,`title`,`subtitle`,`lightThemeBackgroundColor`,`darkThemeBackgroundColor`,`lightThemeImageUrl`,`darkThemeImageUrl`,`animationUrl`,`link`,`closable`,`buttonText`,`displayPoint`,`productCode`,`propositionId`,`priority`,`dsThemeBackground`,`dsThemeBackground2`,`bonusId`,`bonusCode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        else -> "INSERT OR REPLACE INTO `BannerNavigationFail` (`displayPoint`,`failCount`) VALUES (?,?)"
    }
}
