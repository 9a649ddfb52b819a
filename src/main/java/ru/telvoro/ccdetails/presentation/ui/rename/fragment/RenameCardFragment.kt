/*
 * Hosts the card-rename Compose screen in a fragment. It passes the screen a view model from a
 * provider scoped to this fragment and a back callback that navigates up.
 */
package ru.telvoro.ccdetails.presentation.ui.rename.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import composeview.createComposeView
import ru.telvoro.core.view.CoreFragment

class RenameCardFragment : CoreFragment() {

    /**
     * Because ViewModelProvider uses this fragment as its owner, repeated reads return the same
     * stored instance. It is first read during composition, after the fragment is attached.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            RenameCardViewModelFactory()
        )[RenameCardViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView { ScreenContent() }
    }

    @Composable
    private fun ScreenContent() {
        RenameCardScreen(
            viewModel = viewModel,
            onBackPressed = { findNavController().navigateUp() },
        )
    }
}
