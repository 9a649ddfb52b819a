/*
 * Declares suspend calls to save a form by id and to fetch one by type and id.
 */
package ru.telvoro.lantato.domain.repo

interface NorviRoRepository {
    suspend fun saveForm(formId: String): Any?

    suspend fun fetchForm(
        formType: String,
        formId: String
    ): Any?

}
