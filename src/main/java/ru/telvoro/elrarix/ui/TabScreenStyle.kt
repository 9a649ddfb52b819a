/*
 * Contract for reporting whether a tab screen style is switched on.
 */
package ru.telvoro.elrarix.ui

interface TabScreenStyle {
    fun isEnabled(): Boolean
}
