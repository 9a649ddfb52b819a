/*
 * Declares a broker products interactor whose only operation is cancel.
 */
package ru.telvoro.pelvalin.domain.interactor

interface BrokerProductsInteractor {
    fun cancel()
}
