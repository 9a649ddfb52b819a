package ru.telvoro.prirelix

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

/**
 * Абстракция экрана успеха.
 *
 * Отображает экран успеха с результатом операции.
 */
interface SuccessScreenActions {
    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend fun showSuccessScreen(params: SuccessScreenParams)
}
