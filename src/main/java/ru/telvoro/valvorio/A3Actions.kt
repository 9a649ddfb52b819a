package ru.telvoro.valvorio

/**
 * Declares callbacks keyed by template identifier: one for selecting a repeat and one for renaming
 * with a new name.
 */
interface A3Actions {
    fun onRepeatSelected(templateId: String)

    fun onTemplateRenamed(
        templateId: String,
        name: String
    )
}
