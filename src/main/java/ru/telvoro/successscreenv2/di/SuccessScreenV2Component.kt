/*
 * Wires the success screen: exposes the public api, the view model, the Compose content, the
 * router and a DelegatingAdapter as bannerHolder, each as a read-only property.
 */
package ru.telvoro.successscreenv2.di

import app.adapters.DelegatingAdapter
import ru.telvoro.successscreenv2.SuccessScreenV2Api
import ru.telvoro.successscreenv2.presentation.navigation.Router
import ru.telvoro.successscreenv2.presentation.ui.compose.SuccessScreenContent
import successscreen5.SuccessScreenViewModel

interface SuccessScreenV2Component {
    val api: SuccessScreenV2Api
    val viewModelFactory: SuccessScreenViewModel
    val content: SuccessScreenContent
    val router: Router
    val bannerHolder: DelegatingAdapter
}
