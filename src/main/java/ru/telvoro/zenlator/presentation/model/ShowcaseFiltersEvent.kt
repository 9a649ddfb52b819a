package ru.telvoro.zenlator.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * OnProductItemClick is a plain class, so two clicks on one product are never equal.
 */
sealed interface ShowcaseFiltersEvent : CoreViewEvent {

    data object BackClick : ShowcaseFiltersEvent

    /**
     * Нажали на фильтр продукта
     */
    class OnProductItemClick(val productId: SavingProductCellId) : ShowcaseFiltersEvent

    /**
     * Пользователь нажал кнопку сохранения фильтров
     */
    data object SaveFiltersClick : ShowcaseFiltersEvent
}
