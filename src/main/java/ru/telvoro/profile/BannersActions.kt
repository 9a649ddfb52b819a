package ru.telvoro.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Баннеры профиля.
 */
interface BannersActions {

    /**
     * Баннер профиля.
     */
    @Composable
    fun Banner(modifier: Modifier)
}
