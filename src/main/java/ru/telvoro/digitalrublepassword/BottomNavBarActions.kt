/*
 * A single callback with no argument, so it does not say which tab was chosen.
 */
package ru.telvoro.digitalrublepassword

interface BottomNavBarActions {
    fun onTabSelected()
}
