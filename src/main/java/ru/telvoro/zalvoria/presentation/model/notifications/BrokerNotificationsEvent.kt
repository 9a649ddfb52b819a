package ru.telvoro.zalvoria.presentation.model.notifications

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Notifications screen actions. Toggle events carry no new value, so the receiver must flip the
 * current flag itself.
 */
sealed class BrokerNotificationsEvent : CoreViewEvent {
    /**
     * Нажатие переключателя смс информирования
     */
    data object SmsInfoCheckChanged : BrokerNotificationsEvent()

    /**
     * Нажатие переключателя отправки рыночной карты
     */
    data object MarketMapCheckChanged : BrokerNotificationsEvent()

    /**
     * Нажатие кнопки сохранить
     */
    data object SaveClick : BrokerNotificationsEvent()

    /**
     * Нажатие кнопки назад
     */
    data object BackClick : BrokerNotificationsEvent()
}
