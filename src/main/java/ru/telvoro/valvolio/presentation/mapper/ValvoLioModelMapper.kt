/*
 * Builds an amount label from a selection, a flag and an optional sum.
 */
package ru.telvoro.valvolio.presentation.mapper


interface ValvoLioModelMapper {
    fun formatAmountLabel(selection: String, switchShowSum: Boolean, selectedSum: Double?): String
}
