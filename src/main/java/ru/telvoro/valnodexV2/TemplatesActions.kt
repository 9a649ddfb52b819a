/*
 * Contract for opening a template by its identifier or creating a new one.
 */
package ru.telvoro.valnodexV2

interface TemplatesActions {
    fun openTemplate(templateId: String)
    fun createTemplate()
}
