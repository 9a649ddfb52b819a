/*
 * Immutable item that pairs a subtitle with its bullet point strings and its position, which is
 * MIDDLE by default.
 */
package ru.telvoro.brarera.presentation.model.gardevel

import androidx.compose.runtime.Immutable
import collections.StableList

@Immutable
data class BulletPointModel(
    val subtitle: String,
    val points: StableList<String>,
    val position: GardeVelItemPosition = GardeVelItemPosition.MIDDLE
)
