package ru.telvoro.soldetra.data.network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding goes through CellSerializer instead of the default sealed-class serializer.
 */
@Serializable(with = CellSerializer::class)
sealed class CellDto {

    abstract val id: String

    abstract val type: String

    /**
     * Default type equals the SerialName, so cells built in code need no explicit type.
     */
    @SerialName("SimpleDoubleInfoCell")
    @Serializable
    data class SimpleDoubleInfoCell(
        override val type: String = "SimpleDoubleInfoCell",
        override val id: String,
        val leftContent: LeftContentDto,
        @Serializable(with = RightContentSerializer::class)
        val rightContent: RightContentDto,
        val descriptionFirst: Boolean = false,
    ) : CellDto()
}
