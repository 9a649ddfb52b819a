/*
 * Shows operation details as a Compose view. The router is read from the shared component at
 * construction and handed to TransactionDetailsContent, which gets nothing else, since this
 * fragment reads no arguments.
 */
package ru.telvoro.taldaza.presentation.ui.fragment

import taldaza.TaldaZaComponentProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import composeview.createComposeView
import ru.telvoro.taldaza.presentation.navigation.Router
import ru.telvoro.taldaza.presentation.ui.compose.TransactionDetailsContent
import ru.telvoro.core.view.CoreFragment

/**
 * Экран подробностей операции.
 */
internal class TransactionDetailsFragment : CoreFragment() {

    val router: Router = TaldaZaComponentProvider.taldaZaComponent.router

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView { TransactionDetailsContent(router) }
}
