/*
 * Holds one special prize tied to a week number as a serializable record, with its kind, localized
 * texts, image and button links and the points attached to it. The nested PrizeType turns a stored
 * text label into one of a fixed set of kinds.
 */
package ru.telvoro.advent.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.advent.infrastructure.LocalizedString
import advent.serializers.LocalizedStringSerializer

/**
 * Every LocalizedString field is encoded and decoded through LocalizedStringSerializer, the
 * nullable ones may hold null, and points becomes an empty list when it is not supplied.
 */
@Serializable
data class AdventSpecialPrizeEntity(
    val id: Int,
    val weekNumber: Int,
    val type: PrizeType,
    val typeCode: String?,
    @Serializable(with = LocalizedStringSerializer::class)
    val title: LocalizedString,
    @Serializable(with = LocalizedStringSerializer::class)
    val subtitleAvailablePrize: LocalizedString,
    @Serializable(with = LocalizedStringSerializer::class)
    val subtitleReceivedPrize: LocalizedString,
    @Serializable(with = LocalizedStringSerializer::class)
    val subtitleClaimPrize: LocalizedString?,
    @Serializable(with = LocalizedStringSerializer::class)
    val progressBarSign: LocalizedString,
    val prizeImageLink: String?,
    val finishedPrizeImageLink: String?,
    @Serializable(with = LocalizedStringSerializer::class)
    val textForInstruction: LocalizedString?,
    @Serializable(with = LocalizedStringSerializer::class)
    val header: LocalizedString?,
    @Serializable(with = LocalizedStringSerializer::class)
    val subheader: LocalizedString?,
    @Serializable(with = LocalizedStringSerializer::class)
    val button: LocalizedString?,
    val buttonLink: String?,
    val points: List<AdventPointsEntity> = emptyList(),
) {
    /**
     * Each constant carries the exact label string that invoke compares against.
     */
    enum class PrizeType(val value: String) {
        CERTIFICATE("Сертификат"),
        OTHER("Прочее");

        companion object {
            // Unknown values fall back to OTHER
            operator fun invoke(value: String): PrizeType {
                // Matching is exact and case-sensitive, so a label that differs only in letter
                // case or has extra spaces resolves to OTHER.
                return entries.find { it.value == value } ?: OTHER
            }
        }
    }
}
