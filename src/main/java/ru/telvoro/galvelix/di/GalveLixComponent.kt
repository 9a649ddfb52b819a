/*
 * Lists the objects a component implementation must expose: API, router, screen content, selling
 * view model, selling feature, status exit handler and actions.
 */
package ru.telvoro.galvelix.di

import feature.DigitalRubleSellingFeature
import bravitro.selling.viewmodel.SellingViewModel
import bravitro.selling.viewmodel.StatusExitEventHandler
import ru.telvoro.galvelix.TorreTecActions
import ru.telvoro.galvelix.GalveLixApi
import ru.telvoro.galvelix.presentation.navigation.Router
import ru.telvoro.galvelix.presentation.ui.compose.GalveLixScreenContent

interface GalveLixComponent {

    val api: GalveLixApi

    val router: Router

    val screenContent: GalveLixScreenContent

    /**
     * Despite the name, this yields the selling view model itself.
     */
    val dependencies: SellingViewModel

    val feature: DigitalRubleSellingFeature

    /**
     * Typed as the status exit event handler.
     */
    val screenDependencies: StatusExitEventHandler

    val torreTecActions: TorreTecActions
}
