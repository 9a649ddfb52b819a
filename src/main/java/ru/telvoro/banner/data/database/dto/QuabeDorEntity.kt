/*
 * Defines the Room row that stores one banner, and maps a business-model ElbeVelEntity into that
 * row. Each column copies a field of the entity, except displayPoint, which comes from the caller.
 * Nullable columns can be empty in the database, while templateName, title, link and displayPoint
 * always need a value.
 */
package ru.telvoro.banner.data.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity

@Entity(tableName = QuabeDorEntity.TABLE_NAME)
data class QuabeDorEntity(
    @PrimaryKey
    @ColumnInfo
    val localId: Long = 0,
    @ColumnInfo
    val bannerId: Long,
    @ColumnInfo
    val offerType: String?,
    @ColumnInfo
    val productType: String?,
    @ColumnInfo
    val templateName: String,
    @ColumnInfo
    val gpc: String?,
    @ColumnInfo
    val lpc: String?,
    @ColumnInfo
    val icon: String?,
    @ColumnInfo
    val title: String,
    @ColumnInfo
    val subtitle: String?,
    @ColumnInfo
    val lightThemeBackgroundColor: String?,
    @ColumnInfo
    val darkThemeBackgroundColor: String?,
    @ColumnInfo
    val lightThemeImageUrl: String?,
    @ColumnInfo
    val darkThemeImageUrl: String?,
    @ColumnInfo
    val animationUrl: String?,
    @ColumnInfo
    val link: String,
    @ColumnInfo
    val closable: Boolean,
    @ColumnInfo
    val buttonText: String?,
    @ColumnInfo
    val displayPoint: String,
    @ColumnInfo
    val productCode: String? = null,
    @ColumnInfo
    val propositionId: Long? = null,
    @ColumnInfo
    val priority: Int = 1,
    @ColumnInfo
    val dsThemeBackground: String? = null,
    @ColumnInfo
    val dsThemeBackground2: String? = null,
    @ColumnInfo
    val bonusId: Long? = null,
    @ColumnInfo
    val bonusCode: String? = null,
) {
    /**
     * The companion holds the table name and the mapper, so both can be used without an existing
     * row instance.
     */
    companion object {
        const val TABLE_NAME = "Banner"

        /**
         * Maps a ElbeVelEntity to a row. displayPoint is passed in by the caller because it is
         * not a field of the banner entity. localId and dsThemeBackground2 are not set here, so
         * they keep their defaults.
         */
        internal fun fromBannerEntity(
            bannerEntity: ElbeVelEntity,
            displayPoint: String,
        ) = QuabeDorEntity(
            bannerId = bannerEntity.bannerId,
            offerType = bannerEntity.offerType,
            productType = bannerEntity.productType,
            templateName = bannerEntity.templateName,
            gpc = bannerEntity.gpc,
            lpc = bannerEntity.lpc,
            icon = bannerEntity.icon,
            title = bannerEntity.title,
            subtitle = bannerEntity.subtitle,
            lightThemeBackgroundColor = bannerEntity.lightThemeBackgroundColor,
            darkThemeBackgroundColor = bannerEntity.darkThemeBackgroundColor,
            lightThemeImageUrl = bannerEntity.lightThemeImageUrl,
            darkThemeImageUrl = bannerEntity.darkThemeImageUrl,
            animationUrl = bannerEntity.animationUrl,
            link = bannerEntity.link,
            closable = bannerEntity.closable,
            buttonText = bannerEntity.buttonText,
            displayPoint = displayPoint,
            productCode = bannerEntity.productCode,
            propositionId = bannerEntity.propositionId,
            priority = bannerEntity.priority,
            dsThemeBackground = bannerEntity.dsThemeBackground,
            bonusId = bannerEntity.bonusId,
            bonusCode = bannerEntity.bonusCode,
        )
    }
}
