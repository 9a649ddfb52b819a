package ru.telvoro.notificationhistoryv2.di

import ru.telvoro.notificationhistoryv2.NotificationHistoryV2Api

internal interface NotificationHistoryV2Component {
    /**
     * Only the public API is exposed; the component itself stays internal.
     */
    val api: NotificationHistoryV2Api
}
