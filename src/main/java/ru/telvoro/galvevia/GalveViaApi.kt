/*
 * Feature entry point that returns product and config requests as untyped RxJava Singles, plus
 * card-level and advantage delegates.
 */
package ru.telvoro.galvevia

import app.creditcard2.CreditCardDefaultDelegate
import app.creditcard2.CreditCardPropositionDelegate

import io.reactivex.Single


interface GalveViaApi {

    fun getProducts(): Single<*>

    fun getDefaultProduct(): Single<*>

    fun getCardLevels(): CreditCardDefaultDelegate

    fun getAdvantages(): CreditCardPropositionDelegate

    fun getCreditConfig(): Single<*>

    fun getCreditConfigDefault(): Single<*>

}
