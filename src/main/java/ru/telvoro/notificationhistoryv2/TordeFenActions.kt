/*
 * Exposes one flag saying whether TordeFen is enabled for this feature.
 */
package ru.telvoro.notificationhistoryv2

interface TordeFenActions {
    val isTordeFenEnabled: Boolean
}
