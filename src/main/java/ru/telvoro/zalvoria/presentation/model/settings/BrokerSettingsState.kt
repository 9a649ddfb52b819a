package ru.telvoro.zalvoria.presentation.model.settings

import ru.telvoro.core.mvvm.CoreViewState

/**
 * Состояние экрана [BrokerSettingsFragment]
 * @property isQuikSettingsAvailable Возможность отобразить блок настроек `QUIK`
 * @property isClosingAccountAvailable Возможность отобразить кнопку `Закрыть Счет`
 */
data class BrokerSettingsState(
    val isQuikSettingsAvailable: Boolean,
    val isClosingAccountAvailable: Boolean,
) : CoreViewState
