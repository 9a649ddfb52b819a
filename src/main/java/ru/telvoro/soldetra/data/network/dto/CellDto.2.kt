package ru.telvoro.soldetra.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialization goes through CellSerializer instead of the generated sealed-class polymorphic
 * serializer.
 */
@Serializable(with = CellSerializer::class)
internal sealed class CellDto {

    abstract val type: String

    abstract val id: String

    @Serializable
    @SerialName("CellTitle")
    data class CellTitle(
        override val type: String = "CellTitle",
        override val id: String,
        val leftContent: LeftContentDto
    ) : CellDto()

    @Serializable
    @SerialName("BulletPoint")
    data class BulletPoint(
        override val type: String = "BulletPoint",
        override val id: String,
        val title: String,
        val description: String? = null,
        val markerText: String
    ) : CellDto()

}
