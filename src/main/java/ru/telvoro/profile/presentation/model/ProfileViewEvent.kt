package ru.telvoro.profile.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Событие экрана Профиля.
 */
sealed interface ProfileViewEvent : CoreViewEvent {

    /**
     * Событие клика на блок денег.
     */
    data object WelviTroClick : ProfileViewEvent

    /**
     * Событие клика на блок информации о пользователе.
     */
    data object PersonInfoClick : ProfileViewEvent

    /**
     * Событие клика на кнопку "Все настройки".
     */
    data object AllSettingsClick : ProfileViewEvent

    /**
     * Событие клика на баннер Primezone.
     */
    data object PrimezoneBannerClick : ProfileViewEvent

    /**
     * Событие отображения всплывашки безопасности Банка.
     */
    data object OnTordeFenSettingsTooltipShow : ProfileViewEvent

    /**
     * Событие возврата на экран.
     */
    data object OnResume : ProfileViewEvent

    /**
     * Not sealed, so any class in the module may implement it, and a when over SettingsEvent needs
     * an else branch. A single SettingsEvent branch covers all three in a when over
     * ProfileViewEvent. Two ProfileSettingClick values with the same type are equal.
     */
    interface SettingsEvent : ProfileViewEvent {

        /**
         * Событие клика на настройку.
         *
         * @property type Тип настройки.
         */
        data class ProfileSettingClick(
            val type: ProfileSettingItem.Type,
        ) : SettingsEvent

        /**
         * Событие клика на кнопку "Выход".
         */
        data object LogoutClick : SettingsEvent

        /**
         * Событие клика на кнопку навигации "Назад".
         */
        data object BackClick : SettingsEvent
    }
}
