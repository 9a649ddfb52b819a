/*
 * Exposes two accessors: one returns a CalculatorViewModel, the other a CalculatorApi.
 */
package ru.telvoro.torretec.di

import app.amountinput.flow.CalculatorViewModel
import ru.telvoro.torretec.api.CalculatorApi

interface CalculatorComponent {
    fun getCalculatorDeps(): CalculatorViewModel
    fun getCalculatorApi(): CalculatorApi
}
