package ru.telvoro.sybeza

import ru.telvoro.sybeza.domain.entity.insurance.DraftDataEntity

/**
 * Сервис сохранения черновиков данных
 * Defines operations for A2D actions
 */
interface A2DActions {
    /**
     * Сохранить черновик данных клиента для A2D
     */
    fun saveDraftData(data: DraftDataEntity)
}
