package ru.telvoro.banner.data.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Database entity for storing navigation fail information for banners.
 *
 * @property displayPoint The identifier of the display point where the banner is shown
 * @property failCount The number of navigation failures
 */
@Entity
data class BannerNavigationFailDbEntity(
    @ColumnInfo
    @PrimaryKey
    val displayPoint: String,
    @ColumnInfo
    val failCount: Int,
) {
    /**
     * displayPoint is the primary key, so each display point has at most one fail count row.
     */
    companion object {
        /** Room table name for banner navigation fail data */
        const val TABLE_NAME = "BannerNavigationFail"
    }
}
