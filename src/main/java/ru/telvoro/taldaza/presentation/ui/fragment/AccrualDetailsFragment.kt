/*
 * Shows accrual details as Compose content. The router is taken from the shared component when the
 * fragment is constructed and passed straight to AccrualDetailsContent, and no fragment arguments
 * are read here.
 */
package ru.telvoro.taldaza.presentation.ui.fragment

import taldaza.TaldaZaComponentProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import composeview.createComposeView
import ru.telvoro.taldaza.presentation.navigation.Router
import ru.telvoro.taldaza.presentation.ui.compose.AccrualDetailsContent
import ru.telvoro.core.view.CoreFragment

/**
 * Детальное представление начисления.
 */
internal class AccrualDetailsFragment : CoreFragment() {

    val router: Router = TaldaZaComponentProvider.taldaZaComponent.router

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView { AccrualDetailsContent(router) }
}
