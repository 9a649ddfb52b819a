/*
 * Exposes notifications through one getter that returns m3_2 from androidx.paging.
 */
package ru.telvoro.brarivia

import androidx.paging.m3_2

interface NotificationActions {

    fun getNotifications(): m3_2
}
