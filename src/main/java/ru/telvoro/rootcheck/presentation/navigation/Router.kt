/*
 * Navigation contract for the rooted-device feature: go home, close the screen, or show the
 * rooted-device screen within a given activity.
 */
package ru.telvoro.rootcheck.presentation.navigation

import ru.telvoro.rootcheck.presentation.ui.activity.DeviceRootedActivity

internal interface Router {

    fun openHome()

    fun closeScreen()

    fun openDeviceRootedScreen(
        deviceRootedActivity: DeviceRootedActivity
    )

}
