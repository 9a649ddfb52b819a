package ru.telvoro.rmobile

import app.rx.operators.n_2

import ru.telvoro.businessmodel.card.Card

/**
 * Both methods need a non-null Card, and reading the limit is separate from opening the form.
 */
interface ValbeLixActions {
    fun getMaxLimitOrNull(card: Card): n_2
    fun openLimitSliderForm(card: Card)
}
