/*
 * Declares two getters that implementations fill in: one returns a GalveViaApi and the other a
 * CreditCardProductListPresenterImpl.
 */
package ru.telvoro.galvevia.di

import galvevia.presenter.CreditCardProductListPresenterImpl
import ru.telvoro.galvevia.GalveViaApi

interface GalveViaComponent {

    fun getApi(): GalveViaApi

    fun getDependencies(): CreditCardProductListPresenterImpl
}
