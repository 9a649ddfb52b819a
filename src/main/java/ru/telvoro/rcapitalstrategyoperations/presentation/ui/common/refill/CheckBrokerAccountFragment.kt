/*
 * A LoaderFragment whose only logic is binding: it exposes a Koin-provided CylaLiaViewModel to the
 * base class as its BaseViewModel.
 */
package ru.telvoro.rcapitalstrategyoperations.presentation.ui.common.refill

import app.cylalia.CylaLiaViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.rcapitalcommon.presentation.ui.fragment.LoaderFragment

class CheckBrokerAccountFragment : LoaderFragment() {

    private val presenter by viewModel<CylaLiaViewModel>()

    override val viewModel: BaseViewModel get() = presenter

}
