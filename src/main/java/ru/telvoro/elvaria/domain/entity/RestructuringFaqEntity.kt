/*
 * Models a restructuring FAQ for kotlinx.serialization as a titled section with an optional
 * subtitle and link, holding items that each nest title-and-subtitle pairs.
 */
package ru.telvoro.elvaria.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RestructuringFaqEntity(
    val title: String,
    val subtitle: String?,
    val fullInfoUrl: String?,
    val items: List<ItemEntity>
) {

    /**
     * The subItems list is read from and written to the serialized key "subitems".
     */
    @Serializable
    data class ItemEntity(
        val title: String,
        @SerialName("subitems")
        val subItems: List<SubItemEntity>
    )

    /**
     * Unlike the outer entity, both fields here are non-null.
     */
    @Serializable
    data class SubItemEntity(
        val title: String,
        val subtitle: String,
    )
}
