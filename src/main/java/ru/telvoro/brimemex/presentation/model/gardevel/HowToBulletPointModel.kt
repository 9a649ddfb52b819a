/*
 * Immutable Compose model for one bullet point with a title and subtitle; its list position is
 * MIDDLE unless given.
 */
package ru.telvoro.brimemex.presentation.model.gardevel

import androidx.compose.runtime.Immutable

@Immutable
data class HowToBulletPointModel(
    val title: String,
    val subtitle: String,
    val position: HowToTelsaTroItemPosition = HowToTelsaTroItemPosition.MIDDLE,
)
