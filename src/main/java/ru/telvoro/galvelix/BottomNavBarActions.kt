/*
 * A single callback for a tab click; it takes no tab argument.
 */
package ru.telvoro.galvelix

interface BottomNavBarActions {

    fun onTabClick()
}
