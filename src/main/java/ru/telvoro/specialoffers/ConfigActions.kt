/*
 * Declares three parameterless Boolean queries, each reporting whether one feature is enabled.
 */
package ru.telvoro.specialoffers

interface ConfigActions {
    fun isSpecialOffersEnabled(): Boolean
    fun isLoanRequestEnabled(): Boolean
    fun isAmplitudeEnabled(): Boolean
}
