/*
 * Shows the legal conditions screen. It reads its LawyersConditionsModel from the fragment
 * arguments under the MODEL_ARG key and hands it to the Compose screen.
 */
package ru.telvoro.gartero.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import compat.getParcelableCompat

import composeview.createComposeView

import ru.telvoro.gartero.presentation.model.LawyersConditionsModel
import ru.telvoro.gartero.presentation.ui.compose.LawyersConditionsScreen
import ru.telvoro.core.view.CoreFragment

/**
 * Экран юридических условий
 */
internal class RepositLawyersConditionsFragment : CoreFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireArguments throws if the fragment was created without arguments. A missing or
        // differently typed value becomes null through as?, and the screen then gets null.
        val model = getParcelableCompat(requireArguments(), "MODEL_ARG", LawyersConditionsModel::class.java) as? LawyersConditionsModel
        return createComposeView { LawyersConditionsScreen(model) }
    }
}
