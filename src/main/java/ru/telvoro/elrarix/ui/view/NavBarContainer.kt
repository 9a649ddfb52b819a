/*
 * Single-method contract for asking an implementer to refresh its nav bar.
 */
package ru.telvoro.elrarix.ui.view

interface NavBarContainer {

    fun refreshNavBar()
}
