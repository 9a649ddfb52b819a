package ru.telvoro.carddetailscommon.presentation.model.widgets.pushBannerWidget

import androidx.compose.runtime.Immutable

/**
 * Состояние PUSH баннера.
 *
 * @property isVisible флаг видимости.
 */
@Immutable
data class PushBannerWidgetState(
    val isVisible: Boolean = false,
)
