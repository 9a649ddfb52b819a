package ru.telvoro.quarara.di

import ru.telvoro.quarara.QuaraRaApi
import quarara.viewmodel.QuaraRaViewModel
import quarara.viewmodel.SalaryReferenceViewModel

/**
 * Exposes the API and the view models of the salary reference and card screens as one entry
 * point.
 */
interface QuaraRaComponent {

    val quaraRaApi: QuaraRaApi

    val navigator: SalaryReferenceViewModel

    val dependencies: QuaraRaViewModel
}
