/*
 * Carries one prize's details decoded from snake_case JSON keys; because it is Parcelable, it can
 * also travel between Android components in a Bundle.
 */
package ru.telvoro.promotions.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field accepts a JSON null value.
 */
@Serializable
@Parcelize
data class PrizeEntity(
    @SerialName("prize_code") val prizeCode: String?,
    @SerialName("visual_type") val visualType: Int?,
    @SerialName("win_conditions") val winConditions: String?,
    @SerialName("win_text") val winText: String?,
    @SerialName("animation_link") val animationLink: String?,
    @SerialName("pdf_link") val pdfLink: String?
) : Parcelable
