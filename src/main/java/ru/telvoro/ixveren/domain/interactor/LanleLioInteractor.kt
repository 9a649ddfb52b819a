/*
 * Declares loading LanleLio documents either by LanleLioType or by class, plus a plain string
 * transform for document titles.
 */
package ru.telvoro.ixveren.domain.interactor

import ru.telvoro.ixveren.domain.entity.LanleLioType

interface LanleLioInteractor {
    suspend fun fetchDocsByType(docsType: LanleLioType): Any?
    fun formatDocTitle(title: String): String
    suspend fun loadLanleLio(docsClass: Class<*>): Any?
}
