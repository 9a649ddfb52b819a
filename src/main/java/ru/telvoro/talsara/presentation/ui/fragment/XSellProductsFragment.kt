/*
 * Displays XSellProductsScreen in a Compose-backed view, driven by a view model created lazily on
 * first access.
 */
package ru.telvoro.talsara.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import composeview.composeView
import kotlin.LazyThreadSafetyMode
import app.lambdas.ViewModelInitializer
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.talsara.presentation.model.event.XSellProductsEvent
import ru.telvoro.talsara.presentation.model.state.XSellProductsState
import app.address.XSellProductsViewModel

class XSellProductsFragment :
    CoreMvvmFragment<XSellProductsState, XSellProductsEvent, XSellProductsViewModel>() {

    /**
     * Has no synchronization, so the initializer runs once, on whichever thread first reads
     * viewModel.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(14, this, this))

    /**
     * Unchecked cast of the lazy value, so a mismatched type fails with ClassCastException.
     */
    override val viewModel: XSellProductsViewModel
        get() = viewModelLazy.value as XSellProductsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        XSellProductsScreen(viewModel)
    }
}
