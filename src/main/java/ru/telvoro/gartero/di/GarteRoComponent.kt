/*
 * Dependency-injection contract that exposes the module's API, repository and view models as
 * properties. The disable-warning view model is the only one obtained through a method, which
 * takes the warning state as an argument.
 */
package ru.telvoro.gartero.di

import ru.telvoro.gartero.GarteRoApi
import ru.telvoro.gartero.domain.repo.GarteRoRepository
import ru.telvoro.gartero.presentation.model.warning.RepositDisableWarningState
import app.broker.notes.GarteRoViewModel
import app.broker.notes.RepositDisableWarningViewModel
import app.broker.notes.RepositOnboardingViewModel

interface GarteRoComponent {

    val api: GarteRoApi

    val repositService: RepositOnboardingViewModel

    val repository: GarteRoRepository

    val repositUseCase: GarteRoViewModel

    fun createDisableWarning(state: RepositDisableWarningState): RepositDisableWarningViewModel
}
