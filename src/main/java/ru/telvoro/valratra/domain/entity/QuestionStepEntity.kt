/*
 * Serializable question step that implements QualificationStepEntity through stepId; subtitle and
 * options may be absent when decoding and then default to null and an empty list.
 */
package ru.telvoro.valratra.domain.entity

import kotlinx.serialization.Serializable

@Serializable
public data class QuestionStepEntity(
    override val stepId: String,
    val step: Int,
    val title: String,
    val subtitle: String? = null,
    val options: List<QualificationStepOptionEntity> = listOf()
) : QualificationStepEntity
