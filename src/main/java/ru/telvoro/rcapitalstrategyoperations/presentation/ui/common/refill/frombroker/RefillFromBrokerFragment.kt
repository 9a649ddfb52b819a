package ru.telvoro.rcapitalstrategyoperations.presentation.ui.common.refill.frombroker

import android.os.Bundle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.bradefen.RefillFromBrokerViewModel
import app.holders.secondary.RefillFromBrokerScreen
import app.lambdas4.BundleViewModelFactory
import ru.telvoro.core.view.ComposeFragment

/**
 * Adds no behaviour. The view model comes from BundleViewModelFactory case 4, which reads the
 * "refill_from_broker_*" arguments the strategy router sets, and RefillFromBrokerScreen draws it.
 */
class RefillFromBrokerFragment : ComposeFragment({ arguments: Bundle? ->
    val viewModel = viewModel<RefillFromBrokerViewModel> {
        BundleViewModelFactory(4, requireNotNull(arguments)).invoke(this) as RefillFromBrokerViewModel
    }
    RefillFromBrokerScreen(viewModel)
})
