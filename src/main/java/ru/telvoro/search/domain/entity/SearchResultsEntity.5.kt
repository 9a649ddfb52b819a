package ru.telvoro.search.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class SearchResultsEntity(
    val sections: List<SectionEntity>,
) {
    /**
     * Absent elements decode as an empty list; type defaults to CARD.
     */
    @Serializable
    data class CardResultsEntity(
        override val elements: List<CardElementEntity> = emptyList(),
        override val meta: MetaEntity,
        override val type: ResultTypeEntity = ResultTypeEntity.CARD,
    ) : ResultsEntity()

    /**
     * BigDecimal has no built-in serializer, so the Json module must register a contextual one.
     */
    @Serializable
    data class CashbackAmountEntity(
        @Contextual val value: BigDecimal,
        val unit: String,
    )
}
