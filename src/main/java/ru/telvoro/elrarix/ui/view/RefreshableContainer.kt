/*
 * Single-method contract for types that can be told to refresh.
 */
package ru.telvoro.elrarix.ui.view

interface RefreshableContainer {
    fun refresh()
}
