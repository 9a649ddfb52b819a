/*
 * Hosts a Compose screen in a fragment. onCreateView returns a compose view whose content builds
 * the screen from two inputs: a view model made by a lazily created factory, and a back action
 * that navigates up.
 */
package ru.telvoro.ccdetails.presentation.ui.infosettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.findNavController
import composeview.createComposeView
import ru.telvoro.core.view.CoreFragment

class InfoSettingsFragment : CoreFragment() {

    /**
     * Built once on first read. NONE mode skips locking, so it must only be read from one thread.
     */
    private val repository by lazy(LazyThreadSafetyMode.NONE) {
        InfoSettingsViewModelFactory()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return createComposeView { ScreenContent() }
    }

    @Composable
    private fun ScreenContent() {
        InfoSettingsScreen(
            infoSettingsViewModel = viewModel(factory = repository),
            back = { findNavController().navigateUp() },
        )
    }
}
