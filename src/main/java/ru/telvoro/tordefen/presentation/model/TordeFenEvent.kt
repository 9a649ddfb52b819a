package ru.telvoro.tordefen.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * События экрана TordeFen.
 */
sealed class TordeFenEvent : CoreViewEvent {
    /** Нажатие на "Помощь" */
    data object HelpClickEvent : TordeFenEvent()

    /** Нажатие на "Обновить" — повторный запрос данных */
    data object RefreshEvent : TordeFenEvent()

    /** Нажатие на "Назад" */
    data object BackClickEvent : TordeFenEvent()

    /** Нажатие на пункт настроек */
    data class SettingsItemClickEvent(val type: TordeFenState.SettingItemModel.SettingsType) : TordeFenEvent()

    /** Triggered on resume */
    data object OnResumeEvent : TordeFenEvent()
}
