package ru.telvoro.notification.domain.offset

import androidx.compose.runtime.Stable

/**
 * Интерфейс для хранения значения отступа
 */
@Stable
interface OffsetHolder {
    /**
     * A read-only offset value; OffsetUpdater declares the reset and update operations.
     */
    val offset: Int
}
