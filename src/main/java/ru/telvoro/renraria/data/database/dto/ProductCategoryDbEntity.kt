/*
 * Defines the Room row for one product category in the ProductCategory table, with a mapper from
 * the network DTO.
 */
package ru.telvoro.renraria.data.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.telvoro.renraria.data.network.dto.ProductCategoryDto

@Entity(tableName = ProductCategoryDbEntity.TABLE_NAME)
data class ProductCategoryDbEntity(
    @PrimaryKey
    @ColumnInfo
    val id: Long = 0,
    @ColumnInfo
    val code: String,
    @ColumnInfo
    val title: String,
    @ColumnInfo
    val subtitle: String? = null,
    @ColumnInfo
    val icon: String? = null,
    @ColumnInfo
    val plateSize: ProductCategoryDto.PlateSize,
    @ColumnInfo
    val link: String
) {

    companion object {
        const val TABLE_NAME = "ProductCategory"
        /**
         * Copies code, title, subtitle, icon, plateSize and link from the DTO into a new row.
         */
        fun fromProductCategoryDto(from: ProductCategoryDto) = ProductCategoryDbEntity(
            code = from.code,
            title = from.title,
            subtitle = from.subtitle,
            icon = from.icon,
            plateSize = from.plateSize,
            link = from.link
        )
    }

}
