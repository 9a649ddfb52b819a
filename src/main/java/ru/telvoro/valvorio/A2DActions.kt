package ru.telvoro.valvorio

/**
 * Declares two callbacks that each receive a template identifier: one for selection and one for
 * deletion.
 */
interface A2DActions {
    fun onTemplateSelected(templateId: String)

    fun onTemplateDeleted(templateId: String)
}
