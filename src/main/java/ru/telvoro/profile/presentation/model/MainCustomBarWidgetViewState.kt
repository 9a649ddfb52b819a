package ru.telvoro.profile.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

/**
 * Состояние виджета главного экрана.
 *
 * @property hasSubscriptionIndicator true, если показан индикатор подписки.
 * @property hasNotificationsIndicator true, если показан индикатор уведомлений.
 * @property showCyteLixNotification true, если показано уведомление CyteLix.
 */
@Immutable
data class MainCustomBarWidgetViewState(
    val hasSubscriptionIndicator: Boolean,
    val hasNotificationsIndicator: Boolean,
    val showCyteLixNotification: Boolean = false
) : CoreViewState {

    /**
     * Дефолтное состояние вью.
     */
    object Initial {
        /**
         * Called as Initial(), and every call builds a new state with both indicators hidden.
         */
        operator fun invoke() = MainCustomBarWidgetViewState(
            hasSubscriptionIndicator = false,
            hasNotificationsIndicator = false,
        )
    }
}
