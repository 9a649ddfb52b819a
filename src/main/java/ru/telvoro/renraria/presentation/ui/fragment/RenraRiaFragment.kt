/*
 * Hosts the RenraRia screen as a Compose view inside a fragment and supplies it with a
 * RenraRiaViewModel obtained lazily from the fragment's ViewModelProvider.
 */
package ru.telvoro.renraria.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import composeview.createComposeView
import renraria.viewmodel.RenraRiaViewModel
import kotlin.LazyThreadSafetyMode
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.renraria.presentation.model.RenraRiaEvent
import ru.telvoro.renraria.presentation.model.RenraRiaState

class RenraRiaFragment :
    CoreMvvmFragment<
        RenraRiaState,
        RenraRiaEvent,
        RenraRiaViewModel>() {

    /**
     * NONE drops synchronisation, so the first read must not race between threads.
     */
    override val viewModel: RenraRiaViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Scoped to this fragment, so the provider returns the existing instance after
        // configuration changes rather than building a new one.
        ViewModelProvider(this, defaultViewModelProviderFactory)[RenraRiaViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        RenraRiaScreen(viewModel)
    }
}
