package ru.telvoro.lansadex.presentation.model

import geometry.RectF2

/**
 * Рамки кадра.
 *
 * @property recognitionFrame Рамка области распознавания
 * @property uiFrame Рамка UI-оверлея
 */
data class LansaDexFrameGroup(
    val recognitionFrame: RectF2? = null,
    val uiFrame: RectF2? = null
)
