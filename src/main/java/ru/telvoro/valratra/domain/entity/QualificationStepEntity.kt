/*
 * Sealed root for step types, each exposing a string stepId.
 */
package ru.telvoro.valratra.domain.entity

sealed interface QualificationStepEntity {
    val stepId: String
}
