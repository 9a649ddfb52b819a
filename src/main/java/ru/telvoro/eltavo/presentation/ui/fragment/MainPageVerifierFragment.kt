/*
 * Shows a page view that TorreTecActions builds from the state's main-page model, and passes
 * button and lifecycle events to MainPageViewModel. Rendering a state creates that view, adds it
 * to the container and then reveals the root layout. The accept button sends the next event. When
 * the view is destroyed, the view model gets a destroy event before the page view reference is
 * dropped and the base class tears down.
 */
package ru.telvoro.eltavo.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import util.LazyFactory
import passportbinding.FmtVerifierBinding
import sylerix.MainPageViewModel
import app.componentholder.EltaVoLayouts
import app.lazy2.ScreenFactory
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.eltavo.TorreTecActions
import ru.telvoro.eltavo.presentation.model.MainPageEvent
import ru.telvoro.eltavo.presentation.model.ShowingMainPageState
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.show
import viewbinding.ViewBindingDefaults
import app.certificate.ui2.ViewModelInitializer
import kotlin.LazyThreadSafetyMode

internal class MainPageVerifierFragment : CoreMvvmFragment<ShowingMainPageState, MainPageEvent, MainPageViewModel>(
    EltaVoLayouts.eltavo_fmt_verifier
) {

    /**
     * Created on first access without locking, so the first read must not race across threads.
     */
    private val mainPageViewModel: MainPageViewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelInitializer(this, 12).invoke() as MainPageViewModel }

    private val binding: FmtVerifierBinding by e_2.K(this, FmtVerifierBinding::bind, ViewBindingDefaults.emptyCallback)

    private val torreTecActions: TorreTecActions by LazyFactory.create { ScreenFactory(21).invoke() as TorreTecActions }

    override val viewModel: MainPageViewModel get() = mainPageViewModel

    internal var verifierView: View? = null

    override fun renderState(state: ShowingMainPageState) {
        val item = state.mainPageModel
        // A new view is built from the current context on each render, and verifierView keeps it
        // reachable until onDestroyView clears it.
        verifierView = torreTecActions.createMainPageView(requireContext(), item)
        binding.containerLayout.addView(verifierView)
        binding.rootLinearLayout.show()
    }

    override fun onDestroyView() {
        // Sent while the view still exists, before the reference is cleared and super runs.
        mainPageViewModel.perform(MainPageEvent.OnDestroyViewEvent)
        verifierView = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.acceptButton.setOnClickHandler {
            mainPageViewModel.perform(MainPageEvent.MainPageVerifierNextEvent)
        }
    }

    companion object
}
