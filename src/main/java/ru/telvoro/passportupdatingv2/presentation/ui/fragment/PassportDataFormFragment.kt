/*
 * Hosts PassportDataScreen: on each view creation it paints the status and navigation bars in the
 * primary background colour with isLight set, then renders the view model's state and hands UI
 * events straight to the view model.
 */
package ru.telvoro.passportupdatingv2.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import ru.telvoro.core.view.CoreFragment
import ru.telvoro.passportupdatingv2.presentation.model.event.PassportDataFormEvent
import systembars.applySystemBarColorsWithNav
import ui.compose
import vienna.R
import app.passport.scanner.PassportDataViewModel

internal class PassportDataFormFragment : CoreFragment() {

    /**
     * Back presses become PassportDataFormEvent.OnBackPressed and are always reported as handled.
     */
    override fun isClosingAccountSuccessScreen(): Boolean {
        viewModel.perform(PassportDataFormEvent.OnBackPressed)
        return true
    }

    /**
     * ViewModelProvider scopes the view model to this fragment, so it outlives configuration
     * changes; lazy NONE assumes main-thread access.
     */
    private val viewModel: PassportDataViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[PassportDataViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        requireActivity().applySystemBarColorsWithNav(
            statusBarColor = R.color.vienna_background_primary,
            navigationBarColor = R.color.vienna_background_primary,
            isLight = true
        )
        return compose {
            PassportDataScreen(state = viewModel.state(), viewEventHandler = viewModel)
        }
    }
}
