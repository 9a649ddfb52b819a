/*
 * Describes the JSON shape of one week's prize parameters for kotlinx.serialization, mapping
 * snake_case keys to camelCase properties, pairing most texts with an _en variant and carrying a
 * nested list of points.
 */
package ru.telvoro.advent.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under default Json settings, a key missing for a non-null property such as week_number, title or
 * subtitle_received_prize makes decoding fail. Nullable properties without a default still need
 * their key, though it may hold null. Only a missing points key falls back to an empty list.
 */
@Serializable
data class AdventPrizeParametersDto(
    @SerialName("week_number") val weekNumber: Int,
    val type: String,
    @SerialName("type_prize_code") val typePrizeCode: String?,
    val title: String,
    @SerialName("title_en") val titleEn: String,
    @SerialName("subtitle_available_prize") val subtitleAvailablePrize: String,
    @SerialName("subtitle_available_prize_en") val subtitleAvailablePrizeEn: String,
    @SerialName("subtitle_claim_prize") val subtitleClaimPrize: String?,
    @SerialName("subtitle_claim_prize_en") val subtitleClaimPrizeEn: String?,
    @SerialName("subtitle_received_prize") val subtitleReceivedPrize: String,
    @SerialName("subtitle_received_prize_en") val subtitleReceivedPrizeEn: String,
    @SerialName("progress_bar_sign") val progressBarSign: String?,
    @SerialName("progress_bar_sign_en") val progressBarSignEn: String?,
    @SerialName("prize_image") val prizeImageLink: String?,
    @SerialName("finished_prize_image") val finishedPrizeImageLink: String?,
    @SerialName("text_for_instruction") val textForInstruction: String?,
    @SerialName("text_for_instruction_en") val textForInstructionEn: String?,
    val header: String?,
    @SerialName("header_en") val headerEn: String?,
    val subheader: String?,
    @SerialName("subheader_en") val subheaderEn: String?,
    val button: String?,
    @SerialName("button_en") val buttonEn: String?,
    @SerialName("button_link") val buttonLink: String?,
    val points: List<AdventPointsDto> = emptyList()
)
