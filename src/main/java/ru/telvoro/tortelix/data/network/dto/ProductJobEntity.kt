/*
 * Holds one serializable product job; a missing jobCategories field decodes as an empty list.
 */
package ru.telvoro.tortelix.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProductJobEntity(
    val jobId: Int,
    val jobName: String,
    val jobSerialNumber: Int,
    val jobCategories: List<ProductCategoryEntity> = emptyList()
)
