/*
 * Contract that checks for an update against the bottom-bar activity.
 */
package ru.telvoro.bottomnavbar

import ru.telvoro.bottomnavbar.presentation.ui.activity.BottomNavBarActivity

interface InAppUpdateActions {
    fun checkForUpdate(
        activity: BottomNavBarActivity
    )
}
