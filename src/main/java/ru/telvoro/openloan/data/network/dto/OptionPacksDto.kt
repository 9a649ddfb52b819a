/*
 * Serializable description of one option pack, with display texts, its advantages and an optional
 * decimal delta.
 */
package ru.telvoro.openloan.data.network.dto

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * The BigDecimal delta is marked contextual, so the serializers module in use must supply a
 * BigDecimal serializer.
 */
@Serializable
data class OptionPacksDto(
    val id: String,
    val name: String,
    val subtitle: String?,
    val advantagesLinkText: String?,
    val advantages: List<OptionPackAdvantagesDto>,
    val urlExtendedDescription: String?,
    @Contextual
    val optionPackDelta: BigDecimal?
)
