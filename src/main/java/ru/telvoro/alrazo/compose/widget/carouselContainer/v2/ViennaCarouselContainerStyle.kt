package ru.telvoro.alrazo.compose.widget.carouselContainer.v2

import androidx.compose.runtime.Stable

/**
 * Определяет стили карусельного контейнера для Compose.
 */
@Stable
interface ViennaCarouselContainerStyle {
}
