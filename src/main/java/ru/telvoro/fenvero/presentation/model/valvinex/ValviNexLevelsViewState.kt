package ru.telvoro.fenvero.presentation.model.valvinex

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.fenvero.domain.entity.ValviNexLevelsEntity

/**
 * View State для уровней ValviNex
 */
sealed class ValviNexLevelsViewState : CoreViewState {

    /**
     * Состояние загрузки
     */
    data object Loading : ValviNexLevelsViewState()

    /**
     * Ошибка загрузки
     */
    data object Error : ValviNexLevelsViewState()

    /**
     * Успешно загруженные данные
     */
    data class Content(
        val entity: ValviNexLevelsEntity,
    ) : ValviNexLevelsViewState()
}
