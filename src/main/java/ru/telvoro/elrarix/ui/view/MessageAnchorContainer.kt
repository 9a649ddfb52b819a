/*
 * Single-method contract for asking an implementer to refresh its anchor.
 */
package ru.telvoro.elrarix.ui.view

interface MessageAnchorContainer {

    fun refreshAnchor()
}
