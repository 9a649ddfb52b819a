package ru.telvoro.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Действия для премиум подписки.
 */
interface PremiumActions {

    /**
     * Баннер премиум подписки.
     */
    @Composable
    fun PremiumBanner(modifier: Modifier)
}
