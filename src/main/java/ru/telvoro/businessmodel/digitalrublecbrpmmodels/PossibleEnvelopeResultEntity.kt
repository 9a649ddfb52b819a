/*
 * Wraps one envelope string as a result; the envelope cannot be null.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels

data class PossibleEnvelopeResultEntity(
    val envelope: String
)
