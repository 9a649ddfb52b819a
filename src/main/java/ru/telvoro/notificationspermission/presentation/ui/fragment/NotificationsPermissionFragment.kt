/*
 * Compose-based fragment that hands the factory's fragmentCache to ComposeFragment. It suppresses
 * the lint warning about inlined newer API constants.
 */
package ru.telvoro.notificationspermission.presentation.ui.fragment

import android.annotation.SuppressLint

import app.notifications.permission2.NotificationsPermissionFactory

import ru.telvoro.core.view.ComposeFragment

@SuppressLint("InlinedApi")
internal class NotificationsPermissionFragment :
    ComposeFragment(NotificationsPermissionFactory.fragmentCache)
