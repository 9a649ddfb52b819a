/*
 * Declares the JaltaRo dependency graph: it is launched with JaltaRoParams and exposes the API,
 * C2G dependencies, selling feature, amount input actions, router and view model.
 */
package ru.telvoro.jaltaro.di

import dependencies.DigitalRubleC2GDependencies
import feature.DigitalRubleSellingFeature
import zalnotec.JaltaRoViewModel
import ru.telvoro.jaltaro.AmountInputActions
import ru.telvoro.jaltaro.JaltaRoApi
import ru.telvoro.jaltaro.presentation.model.JaltaRoParams
import ru.telvoro.jaltaro.presentation.navigation.Router

interface JaltaRoComponent {
    /**
     * Takes the launch parameters, which carry the accrual this flow works on.
     */
    fun start(params: JaltaRoParams)

    val api: JaltaRoApi

    val dependencies: DigitalRubleC2GDependencies

    val sellingFeature: DigitalRubleSellingFeature

    val amountInputActions: AmountInputActions

    fun getRouter(): Router

    val viewModel: JaltaRoViewModel
}
