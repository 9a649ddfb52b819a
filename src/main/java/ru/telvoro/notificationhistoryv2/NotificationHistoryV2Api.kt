/*
 * Entry point exposing a composable Content, which takes a flag for showing a menu item.
 */
package ru.telvoro.notificationhistoryv2

import androidx.compose.runtime.Composable

interface NotificationHistoryV2Api {

    @Composable
    fun Content(displayMenuItem: Boolean)
}
