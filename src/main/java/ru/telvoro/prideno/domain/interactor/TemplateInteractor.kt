/*
 * Suspending contract that yields a TemplateEntity from a string key and fromCache flag.
 */
package ru.telvoro.prideno.domain.interactor

import ru.telvoro.prideno.domain.entity.TemplateEntity

interface TemplateInteractor {
    suspend fun createTemplate(templateKey: String, fromCache: Boolean): TemplateEntity
}
