/*
 * Shows the destination chip as Compose content made in onCreateView. The UI follows the view
 * model's state LiveData and draws a DestinationChip for each non-null state. A chip click is sent
 * to the view model as ClickOnChipEvent through perform. A3AmountInputFragment creates a new
 * instance on each Content render, each with its own view model.
 */
package ru.telvoro.a3payment.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.ViewModelProvider
import chip.DestinationChip
import composeview.composeView
import a3.amount.viewmodel.DestinationChipViewModel
import ru.telvoro.a3payment.presentation.model.destinationchip.A3DestinationChipEvent
import ru.telvoro.a3payment.presentation.model.destinationchip.A3DestinationChipState
import ru.telvoro.core.view.CoreMvvmFragment

internal class A3DestinationChipFragment :
    CoreMvvmFragment<A3DestinationChipState, A3DestinationChipEvent, DestinationChipViewModel>() {

    override val viewModel: DestinationChipViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[DestinationChipViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = composeView {
        // observeAsState starts at null before the LiveData's first value, so the chip is not
        // drawn until a state arrives.
        val state by viewModel.state().observeAsState()
        state?.let { DestinationChip(it) { viewModel.perform(A3DestinationChipEvent.ClickOnChipEvent) } }
    }
}
