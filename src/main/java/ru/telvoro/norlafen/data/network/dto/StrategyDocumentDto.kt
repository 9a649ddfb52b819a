/*
 * Network record for one strategy document, carrying its title, link and type.
 */
package ru.telvoro.norlafen.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyDocumentEntity

/**
 * When the input has no type field, kotlinx serialization fills in UNKNOWN from the default.
 */
@Serializable
data class StrategyDocumentDto(
    val title: String,
    val url: String,
    val type: StrategyDocumentEntity.DocumentType = StrategyDocumentEntity.DocumentType.UNKNOWN
)
