package ru.telvoro.zalvoria.presentation.model.settings

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Событие действия экрана настроек
 */
sealed class BrokerSettingsEvent : CoreViewEvent {

    /** Клик по кнопке помощи */
    data object HintClick : BrokerSettingsEvent()

    /** Клик по кнопке открытия анкеты */
    data object OpenSurveyClick : BrokerSettingsEvent()

    /** Клик по кнопке открытия списка отчетов */
    data object OpenReportsListClick : BrokerSettingsEvent()

    /** Клик по кнопке начала закрытия брокерского счета*/
    data object CloseAccountCLick : BrokerSettingsEvent()

    /** Клик по кнопке изменения тарифа */
    data object TariffChangeClick : BrokerSettingsEvent()

    /** Клик по кнопке активации QUIK */
    data object QuikClick : BrokerSettingsEvent()

    /**  Клик по иконке "Информация" */
    data object InfoClick : BrokerSettingsEvent()

    /** Клик по кнопке открытия экрана выбора счетов для уведомлений */
    data object NotificationsClick : BrokerSettingsEvent()

    /** Открыть экран информации об операции с ценной бумагой США */
    data object OpenUsaStocksClick : BrokerSettingsEvent()
}
