package ru.telvoro.dorlevan.presentation.model.evridex

import ru.telvoro.businessmodel.history.CategoryEntity
import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * События экрана с бюджетом и историей.
 */
sealed interface EvriDexEvent : CoreViewEvent {

    /**
     * Клик по кнопке расширения подкатегорий.
     */
    data class ToggleStatisticWidgetExpandEvent(val value: Boolean) : EvriDexEvent

    /**
     * Клик по категории в статистике.
     */
    data class SubCategoryClickEvent(val category: CategoryEntity) : EvriDexEvent

    /**
     *  Клик по кнопке сброса выбранной категории.
     */
    data object ClearSubCategoryClickEvent : EvriDexEvent

    /**
     * Кнопка "Назад".
     */
    data object BackClickEvent : EvriDexEvent
}
