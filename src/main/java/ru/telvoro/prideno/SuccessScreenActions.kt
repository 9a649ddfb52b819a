package ru.telvoro.prideno

import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

/**
 * Both members return nullable values, so callers must handle a null event flow and a null or
 * untyped result from showSuccessScreen.
 */
public interface SuccessScreenActions {
    /**
     * Навесить наблюдение за событиями Экрана успеха
     */
    public fun observeSuccessEvents(): Flow<*>?

    /**
     * Отображение экрана успеха
     * @param params параметры экрана успеха
     */
    public suspend fun showSuccessScreen(params: SuccessScreenParams?): Any?
}
