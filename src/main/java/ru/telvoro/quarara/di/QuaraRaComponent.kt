package ru.telvoro.quarara.di

import feature.SalaryCardFeatureDependencies
import feature.SalaryCardNavigator
import ru.telvoro.quarara.QuaraRaApi

/**
 * Exposes the API, navigator and dependencies together as one entry point.
 */
interface QuaraRaComponent {

    val quaraRaApi: QuaraRaApi

    val navigator: SalaryCardNavigator

    val dependencies: SalaryCardFeatureDependencies
}
