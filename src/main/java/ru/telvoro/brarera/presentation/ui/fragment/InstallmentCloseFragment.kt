/*
 * Renders InstallmentCloseComponent in a composeView and feeds it the object that
 * ViewModelInitializer.create builds from this fragment. It also declares a closingInfo view model
 * through the viewModel delegate.
 */
package ru.telvoro.brarera.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.installments.ui.ViewModelInitializer
import composeui.composeView
import lazyfactory.viewModel
import ru.telvoro.core.view.CoreFragment

internal class InstallmentCloseFragment : CoreFragment() {

    private val primaryInstallments by viewModel { ViewModelInitializer.closingInfo(this) }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first read must come from one thread, as the
     * composition here does.
     */
    private val installments by lazy(LazyThreadSafetyMode.NONE) { ViewModelInitializer.create(this, this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView { InstallmentCloseComponent(installments) }
}
