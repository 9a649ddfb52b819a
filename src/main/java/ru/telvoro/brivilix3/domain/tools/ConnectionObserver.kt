package ru.telvoro.brivilix3.domain.tools

import kotlinx.coroutines.flow.Flow
import ru.telvoro.brivilix3.domain.type.InternetConnectionState

/**
 * Абстракция над наблюдением за состоянием сетевого подключения.
 *
 * @property connectionState Поток изменений состояния подключения
 */
interface ConnectionObserver {
    /**
     * Emits connection state changes as InternetConnectionState values. Collect it to react to
     * connectivity changes.
     */
    val connectionState: Flow<InternetConnectionState>
}
