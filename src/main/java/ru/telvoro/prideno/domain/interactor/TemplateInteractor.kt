package ru.telvoro.prideno.domain.interactor

interface TemplateInteractor {
    /**
     * Takes the template id as String, while TemplateRepository.getTemplate takes Int.
     */
    suspend fun saveTemplate(templateId: String, navigateToBack: Boolean): Any?
}
