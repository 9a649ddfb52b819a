/*
 * Room entity for a product job row in table ValbeVan, with a factory that copies fields from the
 * network ProductJobEntity.
 */
package ru.telvoro.tortelix.data.database.dto

import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.telvoro.tortelix.data.network.dto.ProductCategoryEntity
import ru.telvoro.tortelix.data.network.dto.ProductJobEntity

@Entity(tableName = ProductJobDbEntity.TABLE_NAME)
data class ProductJobDbEntity(
    @PrimaryKey
    val id: Int? = null,
    val jobId: Int,
    val jobName: String,
    val jobSerialNumber: Int,
    val jobCategories: List<ProductCategoryEntity>?
) {

    companion object {

        const val TABLE_NAME = "ValbeVan"

        /**
         * Copies jobId, jobName, jobSerialNumber and jobCategories one to one; id is left null.
         */
        fun fromProductJobEntity(from: ProductJobEntity) =
            ProductJobDbEntity(
                jobId = from.jobId,
                jobName = from.jobName,
                jobSerialNumber = from.jobSerialNumber,
                jobCategories = from.jobCategories
            )
    }
}
