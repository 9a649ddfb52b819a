/*
 * Shows a Compose scanning screen and adjusts system bar colours around it. At construction it
 * takes an EvreZoActions object from a global component holder, and stops it in
 * onFragmentDestroyed. onCreateView registers the view model for view lifecycle events and binds
 * its state to a status bar update method. onViewCreated sets transparent bars, and onDestroyView
 * restores the background theme before the view is torn down.
 */
package ru.telvoro.talsara.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cache.state.ComposableLambda
import composeview.createComposeView
import app.lambdas.DocScannerCallback
import app.lambdas.ViewModelInitializer
import zenmetix.FragmentMethodReference
import app.productorder.TalsaRaComponentHolder
import app.ui.compose.FunctionObserverAdapter
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.talsara.EvreZoActions
import ru.telvoro.talsara.presentation.model.event.DocScannerEvent
import ru.telvoro.talsara.presentation.model.state.DocScannerState
import statusbar.applyBackgroundTheme
import statusbar.applyStatusAndNavColors
import app.resources8.ViennaColorIds
import app.address.DocScannerViewModel

class DocScannerFragment : CoreMvvmFragment<DocScannerState, DocScannerEvent, DocScannerViewModel>() {
    
    /**
     * Resolved while the fragment is being constructed: if the component, dependencies2 or
     * uiFactory is null, requireNotNull throws IllegalArgumentException and the fragment cannot be
     * created.
     */
    val evreZoActions: EvreZoActions =
        requireNotNull(TalsaRaComponentHolder.component?.dependencies2?.uiFactory)
    
    val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(6, this, this))
    
    override val viewModel: DocScannerViewModel get() = viewModelLazy.value as DocScannerViewModel
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Status and navigation bars both get the same transparent colour id, with isTranslucent
        // set to false.
        requireActivity().applyStatusAndNavColors(
            statusBarColor = ViennaColorIds.vienna_technical_transparent,
            navColor = ViennaColorIds.vienna_technical_transparent,
            isTranslucent = false,
        )
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Reading viewModel here creates it if needed; the view model is then attached to the view
        // lifecycle, so it gets a fresh registration each time a view is created.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        // Each new state is passed to updateStatusBarColorBasedOnState, which is resolved by name
        // and signature through FragmentMethodReference; renaming that method or changing its
        // parameter type means updating these strings.
        viewModel.state().observe(
            viewLifecycleOwner,
            FunctionObserverAdapter(
                FragmentMethodReference(
                    1,
                    this,
                    DocScannerFragment::class.java,
                    "updateStatusBarColorBasedOnState",
                    "updateStatusBarColorBasedOnState(Lru/telvoro/talsara/presentation/model/state/DocScannerState;)V",
                    0,
                    18
                )
            )
        )
        return createComposeView(this, ComposableLambda(DocScannerCallback(this, 0), true, -597422256))
    }
    
    override fun onDestroyView() {
        // Runs before super.onDestroyView(), so the background theme is restored while the
        // fragment still holds its view.
        applyBackgroundTheme()
        super.onDestroyView()
    }
    
    override fun onFragmentDestroyed() {
        // Paired with the evreZoActions field, which is resolved when the fragment is constructed.
        evreZoActions.stopEvreZo()
    }
    
    override fun isClosingAccountSuccessScreen(): Boolean =
        viewModel.run {
            handleViewEvent(DocScannerEvent.OnBackPressed)
            true
        }
}
