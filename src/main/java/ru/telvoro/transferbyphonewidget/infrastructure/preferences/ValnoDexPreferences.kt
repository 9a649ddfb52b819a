package ru.telvoro.transferbyphonewidget.infrastructure.preferences

/**
 * Remembers whether the contacts permission has already been requested by the widget.
 */
interface ValnoDexPreferences {
    fun markPermissionRequested()

    fun isPermissionRequested(): Boolean
}
