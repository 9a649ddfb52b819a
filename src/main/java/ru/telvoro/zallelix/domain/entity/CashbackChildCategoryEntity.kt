/*
 * A serializable child category that holds a string id and a name.
 */
package ru.telvoro.zallelix.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class CashbackChildCategoryEntity(
    val id: String,
    val name: String
)
