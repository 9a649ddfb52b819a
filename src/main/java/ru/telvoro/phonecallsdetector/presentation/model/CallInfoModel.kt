/*
 * Holds text, icon and color values for display; the colors default to the primary and secondary
 * text ids.
 */
package ru.telvoro.phonecallsdetector.presentation.model

import androidx.compose.runtime.Immutable
import app.resources8.ViennaColorIds

/**
 * Marks instances as stable for Compose recomposition.
 */
@Immutable
data class CallInfoModel(
    val title: String,
    val subtitle: String?,
    val iconResId: Int,
    val iconTintColor: Int? = null,
    val titleColor: Int = ViennaColorIds.vienna_text_and_icons_primary,
    val subtitleColor: Int = ViennaColorIds.vienna_text_and_icons_secondary,
    val isMissed: Boolean = false,
)
