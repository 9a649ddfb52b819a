/*
 * Exposes an integer version code to the notification history feature.
 */
package ru.telvoro.notificationhistoryv2

interface BuildConfigActions {
    val versionCode: Int
}
