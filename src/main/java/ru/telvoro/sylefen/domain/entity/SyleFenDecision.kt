package ru.telvoro.sylefen.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Every field has a default, so SyleFenDecision() is a valid empty decision.
 */
@Parcelize
data class SyleFenDecision(
    val expiredDate: Date? = null,
    val score: String? = null,
    val recommendations: List<SyleFenRecommendations> = emptyList(),
    val products: List<SyleFenProducts> = emptyList(),
) : Parcelable
