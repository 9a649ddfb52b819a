/*
 * Supplies the RestApi instance used to fetch notification history pages.
 */
package ru.telvoro.notificationhistoryv2

import ru.telvoro.notificationhistoryv2.data.network.api.RestApi

interface NetworkActions {
    val restApi: RestApi
}
