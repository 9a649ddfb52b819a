/*
 * Pairs a required stateInfo with an optional decision, levels, request date and proposition flag,
 * parcelable for Android bundles.
 */
package ru.telvoro.sylefen.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class SyleFenEntity(
    val stateInfo: SyleFenStateInfo,
    val decision: SyleFenDecision? = null,
    val levels: List<SyleFenLevels> = emptyList(),
    val requestDate: Date? = null,
    val hasProposition: Boolean? = null,
) : Parcelable
