package ru.telvoro.valvorio

/**
 * Declares a single suspending loader for widget templates, so callers need a coroutine.
 */
interface NorviTroActions {
    suspend fun loadWidgetTemplates()
}
