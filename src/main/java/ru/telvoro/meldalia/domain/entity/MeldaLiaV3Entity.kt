/*
 * Holds a kotlinx.serialization model: a list of replenishment entries, each with optional
 * additional info; every property has a default, so decoding accepts missing keys.
 */
package ru.telvoro.meldalia.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.vienna.ViennaIconShortName

@Serializable
data class MeldaLiaV3Entity(
    val replenishments: List<ReplenishmentV3Entity> = emptyList()
) {
    /**
     * Absent id, currentStateDescription or additionalInfo decode to null; type falls back to
     * UNKNOWN.
     */
    @Serializable
    data class ReplenishmentV3Entity(
        val id: Long? = null,
        val title: String = "",
        val type: ReplenishmentType = ReplenishmentType.UNKNOWN,
        val description: String = "",
        val isActive: Boolean = false,
        val currentStateDescription: String? = null,
        val iconName: ViennaIconShortName = ViennaIconShortName(""),
        val additionalInfo: AdditionalInfo? = null
    )

    /**
     * Both texts default to empty strings.
     */
    @Serializable
    data class AdditionalInfo(
        val buttonTitle: String = "",
        val subtitle: String = ""
    )
}
