/*
 * A module-internal contract with one click callback taking and returning nothing.
 */
package ru.telvoro.digitalrublec2b

internal interface BottomNavBarActions {
    fun onClick()
}
