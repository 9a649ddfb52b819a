/*
 * Requires implementers to hand over an AppActionsBridge through one getter.
 */
package ru.telvoro.notificationspermission

import app.bridge3.AppActionsBridge

interface NotificationsPermissionDependencies {
    fun getSharedDependencies(): AppActionsBridge
}
