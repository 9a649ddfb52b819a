package ru.telvoro.zalvoria.presentation.model.quik

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * User actions on the QUIK screen; since the class is sealed, exhaustive when-handlers must cover
 * every new action added here.
 */
sealed class BrokerQuikEvent : CoreViewEvent {
    /** Действие по кнопке закрытия */
    data object BackClick : BrokerQuikEvent()

    /** Действие по повторной попытке загрузки */
    data object RetryClick : BrokerQuikEvent()

    /** Действие по кнопке на экране [BrokerQuikFragment] */
    data object ActionButtonClick : BrokerQuikEvent()

    /** Действие по клику на кнопку установки QUIK из Google Play */
    data object GooglePlayClick : BrokerQuikEvent()

    /** Действие по клику на кнопку ручной установки мобильного приложения QUIK с сайта */
    data object InstallManualClick : BrokerQuikEvent()
}
