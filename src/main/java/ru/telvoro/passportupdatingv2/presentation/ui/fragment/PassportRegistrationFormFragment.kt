/*
 * Hosts RegistrationFormScreen, with a fragment-scoped RegistrationFormViewModel supplying its
 * state and receiving its UI events; unlike the data form fragment it overrides no back handling.
 */
package ru.telvoro.passportupdatingv2.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import ru.telvoro.core.view.CoreFragment
import systembars.applySystemBarColorsWithNav
import ui.compose
import vienna.R
import viewmodel.RegistrationFormViewModel

internal class PassportRegistrationFormFragment : CoreFragment() {
    private val viewModel: RegistrationFormViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[RegistrationFormViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Positional arguments mean status bar colour, navigation bar colour and isLight, matching
        // the named call in PassportDataFormFragment.
        requireActivity().applySystemBarColorsWithNav(
            R.color.vienna_background_primary,
            R.color.vienna_background_primary,
            true
        )
        return compose {
            RegistrationFormScreen(
                state = viewModel.state(),
                viewEventHandler = viewModel,
            )
        }
    }
}
