package ru.telvoro.alrazo.compose.widget.stepper

import androidx.compose.runtime.Stable

/**
 * Платформенные стили для Container с нижним текстом шага-контейнера степпера
 */

@Stable
interface BotTextContainerStyle {

}
