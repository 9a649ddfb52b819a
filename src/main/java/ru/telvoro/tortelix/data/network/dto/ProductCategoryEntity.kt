/*
 * Product category record decoded with kotlinx.serialization.
 */
package ru.telvoro.tortelix.data.network.dto

import kotlinx.serialization.Serializable

/**
 * Decoding requires every field without a default; only subtitle and imageLink may be omitted.
 */
@Serializable
data class ProductCategoryEntity(
    val code: String,
    val title: String,
    val subtitle: String? = null,
    val iconCode: String,
    val imageLink: String? = null,
    val link: String,
    val categoryPriority: Int,
    val categorySerialNumber: Int,

    )
