package ru.telvoro.valvorio.domain.interactor

import app.flow.Flow2

interface DeleteTemplateIdUseCase {
    fun observeDeletion(): Flow2
    /**
     * Returns nothing and does not suspend; observeDeletion is this interface's only output.
     */
    fun deleteTemplate(templateId: String)
}
