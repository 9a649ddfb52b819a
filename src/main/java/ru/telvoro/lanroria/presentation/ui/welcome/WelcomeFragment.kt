/*
 * Hosts a Compose screen driven by a Koin-provided WelcomeViewModel. While the fragment is started
 * it calls changeStatusBarState(false) on the activity window, and it calls
 * changeStatusBarState(true) again on stop.
 */
package ru.telvoro.lanroria.presentation.ui.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import extensions.changeStatusBarState
import composeview.createComposeView
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.lanroria.presentation.viewmodel.welcome.WelcomeEvent
import ru.telvoro.lanroria.presentation.viewmodel.welcome.WelcomeState
import app.openaccount.welcome.WelcomeViewModel

class WelcomeFragment : CoreMvvmFragment<WelcomeState, WelcomeEvent, WelcomeViewModel>() {

    /**
     * Resolved from Koin on first access; NONE skips locking, which is enough because fragment
     * callbacks run on the main thread.
     */
    override val vm: WelcomeViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView(this) {
        EntryPoint(viewModel = vm)
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, so the false state lasts only while this fragment is started.
        requireActivity().window.changeStatusBarState(false)
    }

    override fun onStop() {
        super.onStop()
        requireActivity().window.changeStatusBarState(true)
    }
}
