/*
 * Holds optional requisites and requested requisite params; both default to null, so callers may
 * omit either.
 */
package ru.telvoro.lantato.domain.entity

import ru.telvoro.businessmodel.inputform.RequestedRequisiteParams
import ru.telvoro.businessmodel.inputform.Requisite

data class FormsValidityCheckEntity(
    val requisites: List<Requisite>? = null,
    val requestedRequisiteParams: RequestedRequisiteParams? = null
)
