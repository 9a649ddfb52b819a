package ru.telvoro.lansadex.presentation.model

import androidx.compose.runtime.Immutable
import androidx.compose.ui.geometry.Rect
import ru.telvoro.core.mvvm.CoreViewState

/**
 * @property isPermissionGranted флаг, что у приложения есть доступ к камере.
 * @property isFlashButtonVisible видимость кнопки вспышки.
 * @property uiFrame рамка для отрисовки UI-оверлея.
 */
@Immutable
data class LansaDexState(
    val isPermissionGranted: Boolean,
    val isFlashButtonVisible: Boolean = true,
    val uiFrame: Rect? = null
) : CoreViewState
