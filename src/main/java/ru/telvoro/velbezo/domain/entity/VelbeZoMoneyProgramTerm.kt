/*
 * A program term implementation that carries a string value alongside its term name.
 */
package ru.telvoro.velbezo.domain.entity

internal data class VelbeZoMoneyProgramTerm(override val name: String, val value: String) :
    VelbeZoProgramTerm
