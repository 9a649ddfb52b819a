package ru.telvoro.talmevel

import androidx.compose.foundation.layout.p2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Интерфейс для работы с фидбеком
 */
interface FeedbackActions {
    /**
     * Проверяет, включен ли фидбек
     */
    fun isFeedbackEnabled(): Boolean

    /**
     * UI для блока фидбека
     *
     * @param modifier Модификатор для UI
     */
    @Composable
    fun FeedbackContent(
        modifier: Modifier,
        refresher: p2_2,
    )
}
