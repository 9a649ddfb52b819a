/*
 * Declares an empty interface, so any class can implement it directly.
 */
package ru.telvoro.a2a.domain.interactor.exchangerate

interface ExchangeRateInteractor {

}
