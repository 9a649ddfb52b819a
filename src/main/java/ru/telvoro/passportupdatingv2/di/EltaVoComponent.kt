/*
 * Component contract that hands out the router, view models, the API and recognition actions, and
 * builds a page-specific view model from a page type.
 */
package ru.telvoro.passportupdatingv2.di

import app.passport.scanner.PassportDataViewModel
import app.passport.scanner.PassportRegistrationViewModel
import app.passport.scanner.MiteBexViewModel
import ru.telvoro.passportupdatingv2.EltaVoApi
import ru.telvoro.passportupdatingv2.EvreZoActions
import ru.telvoro.passportupdatingv2.domain.entity.PageTypeEntity
import ru.telvoro.passportupdatingv2.presentation.navigation.Router

interface EltaVoComponent {

    fun router(): Router

    val pageDependency: PassportRegistrationViewModel

    val scannerDependency: PassportDataViewModel

    val eltaVoApi: EltaVoApi

    /**
     * Builds a new view model for the given page type, so the Main and Registration variants can
     * each get their own instance.
     */
    fun createPageComponent(pageType: PageTypeEntity): MiteBexViewModel

    val evreZoActions: EvreZoActions
}
