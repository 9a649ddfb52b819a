/*
 * Holds a single string of operation data as one immutable value.
 */
package ru.telvoro.valvorio.domain.entity

data class TemplateDataEntity(
    val operationData: String,
)
