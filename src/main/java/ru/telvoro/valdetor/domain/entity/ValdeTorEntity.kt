/*
 * Decodes a JSON tariff document into nested data classes: each tariff has product titles and
 * blocks, and each block may hold lines with descriptions.
 */
package ru.telvoro.valdetor.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "content" fills the tariffs property.
 */
@Serializable
data class ValdeTorEntity(
    @SerialName("content")
    val tariffs: List<Tariff>
) {
    @Serializable
    data class Tariff(
        val tariffType: String,
        val productTitles: List<ProductTitle>,
        val tariffBlocks: List<TariffBlock>
    ) {
        @Serializable
        data class ProductTitle(
            val name: String,
            val number: String
        )
        /**
         * A block with no type key decodes as BlockType.UNKNOWN, while hyperlink and blockLines
         * may be null.
         */
        @Serializable
        data class TariffBlock(
            val blockId: Int,
            val caption: String,
            val type: BlockType = BlockType.UNKNOWN,
            val hyperlink: String?,
            val blockLines: List<TariffBlockLine>?
        ) {
            @Serializable
            data class TariffBlockLine(
                val type: String,
                val name: String?,
                val descriptions: List<String>?
            )
        }
    }
}
