/*
 * A dependency-graph contract that hands out the PriviVoApi, a Router and the onboarding view
 * model, and builds a DetailsViewModel from each DetailsScreenModel given.
 */
package ru.telvoro.privivo.di

import privivo.onboarding2.PriviVoOnboardingViewModel
import privivo.onboarding2.DetailsViewModel
import ru.telvoro.privivo.PriviVoApi
import ru.telvoro.privivo.presentation.model.details.DetailsScreenModel
import ru.telvoro.privivo.presentation.navigation.Router

interface PriviVoComponent {

    fun getPriviVoApi(): PriviVoApi

    fun getRouter(): Router

    fun getDependencies(): PriviVoOnboardingViewModel

    fun createDetailsComponent(screenModel: DetailsScreenModel): DetailsViewModel
}
