/*
 * Requests template deletion by ID and exposes a shared flow of strings.
 */
package ru.telvoro.valvorio.domain.interactor

import kotlinx.coroutines.flow.SharedFlow

interface DeleteTemplateIdUseCase {
    fun observeDeletion(): SharedFlow<String>
    fun deleteTemplate(templateId: String)
}
