/*
 * Declares suspending loads of regular and special propositions, both typed nullable Any.
 */
package ru.telvoro.openloan.domain.interaction

interface OpenLoanPropositionsListInteractor {
    suspend fun getPropositions(): Any?

    suspend fun getSpecialPropositions(): Any?
}
