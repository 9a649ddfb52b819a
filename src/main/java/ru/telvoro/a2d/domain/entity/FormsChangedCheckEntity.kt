/*
 * Three singleton outcomes of a forms-changed check; because the interface is sealed, a `when`
 * over them can be exhaustive.
 */
package ru.telvoro.a2d.domain.entity

sealed interface FormsChangedCheckEntity {
    object NothingChanged: FormsChangedCheckEntity
    object LastRequisiteWasChanged: FormsChangedCheckEntity
    object NotLastRequisiteWasChanged: FormsChangedCheckEntity
}
