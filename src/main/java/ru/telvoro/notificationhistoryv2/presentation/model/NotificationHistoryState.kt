/*
 * Holds the screen's view state: refresh progress and a sharing-ban availability flag.
 */
package ru.telvoro.notificationhistoryv2.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

data class NotificationHistoryState(
    val isRefreshing: Boolean,
    val isSharingBanAvailable: Boolean
) : CoreViewState
