/*
 * Fragment showing DeliverySlotsComposable through a Compose view built in onCreateView rather
 * than an inflated layout.
 */
package ru.telvoro.alledex.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import composeview.composeView
import ru.telvoro.core.view.CoreFragment
import ru.telvoro.alledex.presentation.ui.compose.screen.DeliverySlotsComposable

internal class DeliverySlotsFragment : CoreFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater and container go unused, because composeView alone builds the returned root
        // view.
        return composeView { DeliverySlotsComposable() }
    }
}
