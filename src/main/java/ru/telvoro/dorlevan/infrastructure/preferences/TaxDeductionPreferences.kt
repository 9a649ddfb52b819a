/*
 * Pairs a check of whether tax deduction is enabled with a marking call.
 */
package ru.telvoro.dorlevan.infrastructure.preferences

interface TaxDeductionPreferences {

    fun isTaxDeductionEnabled(): Boolean

    fun markTaxDeductionShown()
}
