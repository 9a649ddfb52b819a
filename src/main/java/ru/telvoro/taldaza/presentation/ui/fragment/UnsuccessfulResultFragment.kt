/*
 * Shows the failed-payment screen. UnsuccessfulResultContent renders from a view model obtained
 * through the shared component's factory, and that view model's event type is
 * UnsuccessfulScreenViewEvent, covering the details, to-accruals and repeat clicks.
 */
package ru.telvoro.taldaza.presentation.ui.fragment

import taldaza.TaldaZaComponentProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import composeview.createComposeView
import ru.telvoro.taldaza.presentation.model.unsuccessful.UnsuccessfulScreenViewEvent
import app.taldaza.ui.UnsuccessfulResultContent
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.core.view.CoreMvvmFragment
import solsalor.UnsuccessfulScreenViewModel

/**
 * Экран ошибки оплаты.
 */
internal class UnsuccessfulResultFragment :
    CoreMvvmFragment<CoreViewState, UnsuccessfulScreenViewEvent, UnsuccessfulScreenViewModel>() {

    /**
     * The component is read when the fragment is constructed, while the view model is created
     * lazily on first access and scoped to this fragment, so it outlives configuration changes.
     * NONE skips synchronisation, so that first access must stay on one thread.
     */
    override val viewModel: UnsuccessfulScreenViewModel by TaldaZaComponentProvider.instance.taldaZaComponent2
        .let { component ->
            lazy(LazyThreadSafetyMode.NONE) {
                ViewModelProvider(this, component.viewModelFactory)[UnsuccessfulScreenViewModel::class.java]
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView { UnsuccessfulResultContent(viewModel) }
}
