/*
 * Exposes one accessor returning the AmountInputApi held by this component.
 */
package ru.telvoro.torretec.di

import ru.telvoro.torretec.api.AmountInputApi

interface AmountInputComponent {
    fun getAmountInputApi(): AmountInputApi
}
