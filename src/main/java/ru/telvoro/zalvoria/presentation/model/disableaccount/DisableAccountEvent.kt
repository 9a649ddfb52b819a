package ru.telvoro.zalvoria.presentation.model.disableaccount

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * User actions on the disable account screen; no action carries data.
 */
sealed class DisableAccountEvent: CoreViewEvent {

    /**
     * Позвонить в банк
     */
    data object ClickCallToBank : DisableAccountEvent()

    /**
     * Кнопка выбора филиала на карте
     */
    data object ClickChooseBranchOnMap : DisableAccountEvent()
}
