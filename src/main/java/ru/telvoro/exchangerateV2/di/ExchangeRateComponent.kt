/*
 * Declares a contract that supplies a CompositeAdapter, a Router, and an ExchangeRateViewModel
 * created for a given string id.
 */
package ru.telvoro.exchangerateV2.di

import app.biometric2.CompositeAdapter
import exchangerate.presentation.ExchangeRateViewModel
import ru.telvoro.exchangerateV2.presentation.navigation.Router

interface ExchangeRateComponent {
    fun getDependencies(): CompositeAdapter
    val router: Router
    fun createRateScreen(id: String): ExchangeRateViewModel
}
