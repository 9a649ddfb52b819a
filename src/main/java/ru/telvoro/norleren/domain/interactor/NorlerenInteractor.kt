/*
 * Declares suspending loads of funds for one organisation and of categories.
 */
package ru.telvoro.norleren.domain.interactor

interface NorlerenInteractor {

    suspend fun loadFunds(
        organisationId: Int
    ): Any?

    suspend fun loadCategories(): Any?

}
