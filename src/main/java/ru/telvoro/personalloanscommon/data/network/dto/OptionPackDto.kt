/*
 * Holds one option pack decoded from network data, including its list of advantage entries.
 */
package ru.telvoro.personalloanscommon.data.network.dto

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Decoding optionPackDelta needs a BigDecimal serializer registered contextually in the
 * SerializersModule.
 */
@Serializable
data class OptionPackDto(
    val id: String,
    val name: String,
    val subtitle: String?,
    val advantagesLinkText: String?,
    val advantages: List<OptionPackAdvantageDto>,
    val urlExtendedDescription: String?,
    @Contextual val optionPackDelta: BigDecimal?
) {
    /**
     * All three fields are required, so an entry missing one fails decoding.
     */
    @Serializable
    data class OptionPackAdvantageDto(
        val title: String,
        val description: String,
        val icon: String
    )
}
