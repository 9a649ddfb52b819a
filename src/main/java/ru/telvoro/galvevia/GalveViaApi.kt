package ru.telvoro.galvevia

import app.creditcard2.CreditCardDefaultDelegate
import app.creditcard2.CreditCardPropositionDelegate

import app.rx.operators.h_2

import qo.m

interface GalveViaApi {

    /**
     * Star-projected results, so callers get untyped emissions and must cast them themselves.
     */
    fun getProducts(): m<*>

    fun getDefaultProduct(): m<*>

    fun getCardLevels(): CreditCardDefaultDelegate

    fun getAdvantages(): CreditCardPropositionDelegate

    fun getCreditConfig(): h_2

    fun getCreditConfigDefault(): h_2

}
