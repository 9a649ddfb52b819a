/*
 * A program term that pairs the inherited name with a Boolean value.
 */
package ru.telvoro.velbezo.domain.entity

data class VelbeZoBooleanProgramTerm(
    override val name: String,
    val value: Boolean,
) : VelbeZoProgramTerm
