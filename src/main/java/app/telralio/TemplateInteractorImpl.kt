/*
 * Returns the template for a key, taken from saveTemplate when fromCache is true or getTemplate
 * otherwise, but only after deleteTemplate succeeds for its provider id.
 */
package app.telralio

import ru.telvoro.prideno.domain.entity.TemplateEntity
import ru.telvoro.prideno.domain.exception.MobileProviderDisabledException
import ru.telvoro.prideno.domain.interactor.TemplateInteractor
import ru.telvoro.prideno.domain.repo.TemplateRepository

internal class TemplateInteractorImpl(
    private val templateRepository: TemplateRepository,
) : TemplateInteractor {

    override suspend fun createTemplate(templateKey: String, fromCache: Boolean): TemplateEntity {
        val templateData = with(templateRepository) {
            val template = if (fromCache) saveTemplate(templateKey) else getTemplate(templateKey)
            // A false result from deleteTemplate leads to MobileProviderDisabledException instead
            // of a template.
            if (deleteTemplate(template.providerId)) return@with template
            throw MobileProviderDisabledException()
        }
        return templateData
    }
}
