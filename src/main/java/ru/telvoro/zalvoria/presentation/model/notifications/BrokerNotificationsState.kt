package ru.telvoro.zalvoria.presentation.model.notifications

import androidx.compose.runtime.Immutable
import ru.telvoro.zalvoria.domain.entity.NotificationSettings
import ru.telvoro.core.mvvm.CoreViewState

/**
 * Состояние экрана выбора уведомлений
 * @property isSmsInformingEnabled признак включения смс информирования
 * @property isSendMarketMapEnabled признак включения отправки рыночной карты
 * @property isSaveEnabled признак доступности нажатия на кнопку "Сохранить"
 * @property isButtonLoading признак отображения лоадера на кнопке "Сохранить"
 * @property currentSettings текущие настройки уведомлений
 */
@Immutable
data class BrokerNotificationsState(
    val isSmsInformingEnabled: Boolean,
    val isSendMarketMapEnabled: Boolean,
    val isSaveEnabled: Boolean,
    val isButtonLoading: Boolean,
    val currentSettings: NotificationSettings,
) : CoreViewState{
    companion object {
        /**
         * One shared starting value, with both switches off, Save disabled and no loader.
         * currentSettings holds the same two false flags, so the switches and settings agree until
         * a copy replaces them.
         */
        val initialState: BrokerNotificationsState = BrokerNotificationsState(
            isSmsInformingEnabled = false,
            isSendMarketMapEnabled = false,
            isSaveEnabled = false,
            isButtonLoading = false,
            currentSettings = NotificationSettings(false, false)
        )
    }
}
