package ru.telvoro.galvevia

import app.creditcard2.CreditCardDefaultDelegate
import app.creditcard2.CreditCardPropositionDelegate

import app.rx.operators.h_2
import io.reactivex.Single


interface GalveViaApi {

    /**
     * Star-projected results, so callers get untyped emissions and must cast them themselves.
     */
    fun getProducts(): Single<*>

    fun getDefaultProduct(): Single<*>

    fun getCardLevels(): CreditCardDefaultDelegate

    fun getAdvantages(): CreditCardPropositionDelegate

    fun getCreditConfig(): h_2

    fun getCreditConfigDefault(): h_2

}
