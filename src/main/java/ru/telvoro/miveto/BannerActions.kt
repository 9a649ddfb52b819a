package ru.telvoro.miveto

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Публичный API модуля banner.
 */
interface BannerActions {

    /**
     * Поток состояния баннера.
     */
    fun getBannerState(): StateFlow<*>

    /**
     * Поток событий баннера.
     */
    fun getBannerEvents(): SharedFlow<*>

    /**
     * Рендерит баннер.
     *
     * @param modifier Compose Modifier
     */
    @Composable
    fun Banner(modifier: Modifier)

    /**
     * Рендерит баннер с переданными параметрами.
     *
     * @param modifier Compose Modifier
     * @param data Параметры для баннера, могут быть null
     */
    @Composable
    fun BannerWithData(modifier: Modifier, data: Any?)
}
