/*
 * Contract with one argument-free call, selectTab, taking no tab identifier.
 */
package ru.telvoro.tortezo

interface BottomNavBarActions {
    fun selectTab()
}
