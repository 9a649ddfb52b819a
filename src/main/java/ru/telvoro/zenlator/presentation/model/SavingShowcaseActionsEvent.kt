package ru.telvoro.zenlator.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Общие UI-события экрана витрины накоплений.
 */
sealed interface SavingShowcaseActionsEvent : CoreViewEvent {
    /**
     * Клик по кнопке добавления нового актива.
     */
    data object AddNewAssetClick : SavingShowcaseActionsEvent

    /**
     * Клик по кнопке фильтрации продуктов.
     */
    data object FilterProductsClick : SavingShowcaseActionsEvent
}
