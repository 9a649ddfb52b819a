/*
 * Declares a broker products repository whose only operation is clear.
 */
package ru.telvoro.pelvalin.domain.repo

interface BrokerProductsRepository {
    fun clear()
}
