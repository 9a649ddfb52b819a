/*
 * The max limit lookup returns an RxJava Single, and the slider form call returns nothing.
 */
package ru.telvoro.rmobile

import io.reactivex.Single

import ru.telvoro.businessmodel.card.Card

interface ValbeLixActions {
    fun getMaxLimitOrNull(card: Card): Single<*>
    fun openLimitSliderForm(card: Card)
}
