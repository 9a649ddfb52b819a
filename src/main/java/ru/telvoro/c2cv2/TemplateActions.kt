/*
 * Suspends to load a template by id, returning a nullable SelectedTemplate.
 */
package ru.telvoro.c2cv2

interface TemplateActions {

    suspend fun loadTemplate(templateId: String): SelectedTemplate?
}
