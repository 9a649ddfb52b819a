package ru.telvoro.fenrovik

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

/**
 * Интерфейс для отображения экрана успеха
 */
interface SuccessScreenActions {
    /**
     * Отображает экран успеха с переданными параметрами
     * 
     * @param params параметры экрана успеха
     */
    suspend fun showSuccessScreen(params: SuccessScreenParams)
}
