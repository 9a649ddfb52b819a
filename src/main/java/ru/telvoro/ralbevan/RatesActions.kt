/*
 * Contract for showing a rate's details, where the id and both rate strings may be null.
 */
package ru.telvoro.ralbevan

interface RatesActions {
    fun showRateDetails(rateId: Long?, rateName: String, currentRate: String?, predictedRate: String?)
}
