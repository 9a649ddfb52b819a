package ru.telvoro.banner.data.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.telvoro.businessmodel.elbevel.BannersEntity

/**
 * Database entity representing cached banner metadata for a specific display point.
 *
 * Stores the total number of banners available for a display point and the scroll timeout.
 * The primary key is [displayPoint].
 *
 * @property displayPoint Identifier for the screen or section where banners are displayed
 * @property updatedDisplayPoint Optional alternative display point (defaults to null)
 * @property total Total number of banners available for this display point
 * @property scrollTimeout Banner scroll timeout, or null if not set
 *
 * @see QuabeDorEntity
 * @see BannersDbEntity for the embedded relation combining this entity with its banners
 */
@Entity()
data class BannersTotalDbEntity(
    @ColumnInfo
    @PrimaryKey
    val displayPoint: String,
    @ColumnInfo
    val updatedDisplayPoint: String? = null,
    @ColumnInfo
    val total: Int,
    @ColumnInfo
    val scrollTimeout: Long?
) {
    /**
     * Internal, so the factory and the table name are usable only inside this module.
     */
    internal companion object {
        /**
         * Keys the row by the caller's displayPoint rather than by anything in bannersEntity.
         * updatedDisplayPoint keeps its null default, while total and scrollTimeout are taken over
         * unchanged.
         */
        internal fun fromBannersEntity(bannersEntity: BannersEntity, displayPoint: String): BannersTotalDbEntity {
            return BannersTotalDbEntity(
                displayPoint = displayPoint,
                total = bannersEntity.total,
                scrollTimeout = bannersEntity.scrollTimeout
            )
        }
        const val TABLE_NAME = "Banners"
    }
}
