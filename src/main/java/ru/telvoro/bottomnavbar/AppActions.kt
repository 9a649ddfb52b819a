/*
 * Contract that builds the app fragment for a given route string.
 */
package ru.telvoro.bottomnavbar

import androidx.fragment.app.Fragment

interface AppActions {
    fun createAppFragment(route: String): Fragment
}
