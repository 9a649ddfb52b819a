package ru.telvoro.lansadex.presentation.model

import androidx.compose.ui.geometry.Rect

/**
 * Рамки кадра.
 *
 * @property recognitionFrame Рамка области распознавания
 * @property uiFrame Рамка UI-оверлея
 */
data class LansaDexFrameGroup(
    val recognitionFrame: Rect? = null,
    val uiFrame: Rect? = null
)
