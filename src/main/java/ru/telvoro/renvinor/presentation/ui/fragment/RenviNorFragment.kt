/*
 * Shows the RenviNor Compose screen inside a fragment whose view model is a presenter obtained
 * lazily from RenviNorLocator. The presenter is created on first access, either through viewModel
 * or when the screen is composed, and the locator's component is set to null when the fragment is
 * destroyed.
 */
package ru.telvoro.renvinor.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import renvinor.RenviNorLocator
import composeview.createComposeView
import ru.telvoro.renvinor.presentation.model.RenviNorEvent
import ru.telvoro.renvinor.presentation.model.RenviNorViewState
import ru.telvoro.core.view.CoreMvvmFragment
import app.renvinor.RenviNorViewModel
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

internal class RenviNorFragment : CoreMvvmFragment<
    RenviNorViewState, RenviNorEvent, RenviNorViewModel>() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so first access has to happen on a single thread,
     * which is the main thread for fragment callbacks.
     */
    private val presenter by lazy(LazyThreadSafetyMode.NONE) { RenviNorLocator.getPresenter(caller = this) }

    // Releases the feature's DI component.
    override fun onFragmentDestroyed() {
        RenviNorLocator.instance.component = null
    }

    /**
     * A getter rather than a stored field, so the base class and the screen both read the same
     * lazily created presenter.
     */
    override val viewModel get() = presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createComposeView(this) {
            RenviNorScreen(viewModel = presenter)
        }
}
