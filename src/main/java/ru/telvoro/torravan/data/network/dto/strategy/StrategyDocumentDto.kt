/*
 * Holds one strategy document's title, URL and type as network data decoded with
 * kotlinx.serialization.
 */
package ru.telvoro.torravan.data.network.dto.strategy

import kotlinx.serialization.Serializable
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyDocumentEntity

/**
 * When the type field is absent, decoding falls back to UNKNOWN.
 */
@Serializable
data class StrategyDocumentDto(
    val title: String,
    val url: String,
    val type: StrategyDocumentEntity.DocumentType = StrategyDocumentEntity.DocumentType.UNKNOWN,
)
