/*
 * Declares per-field input operations: validating a value for a detail and required flag,
 * formatting it by a format string, fetching a value in a coroutine, and building relationship
 * lists.
 */
package ru.telvoro.lantato.domain.interactor

import java.util.ArrayList
import ru.telvoro.lantato.domain.entity.FormRelationshipsEntity

interface InputInteractor {

    fun isValueValid(detail: String, data: String, isRequired: Boolean): Boolean

    fun formatValue(data: String, format: String): String

    suspend fun fetchValue(detail: String, data: String): Any?

    fun buildRelationships(
        details: List<*>,
        requisite: FormRelationshipsEntity
    ): ArrayList<*>

}
