package ru.telvoro.tortezo.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.telvoro.core.view.CoreFragment
import composeutils.composeView
import app.tortezo.di.TorteZoComponentHolder
import app.tortezo.viewmodel.AddressViewModel
import app.ui.bank.ChooseAddressScreen

/**
 * Builds its view as a Compose host instead of inflating a layout.
 */
class AddressFragment : CoreFragment() {

    /**
     * Taken from the flow component, like the other screens of this flow; read on the main thread.
     */
    private val viewModel: AddressViewModel by lazy(LazyThreadSafetyMode.NONE) {
        TorteZoComponentHolder.INSTANCE.torteZoComponent2.flowFactory()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        ChooseAddressScreen(viewModel)
    }
}
