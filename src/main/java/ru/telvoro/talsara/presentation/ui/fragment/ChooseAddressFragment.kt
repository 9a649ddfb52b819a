package ru.telvoro.talsara.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.address.ChooseAddressViewModel
import composeview.createComposeView
import app.lambdas.ChooseAddressContent
import ru.telvoro.core.mvvm.viewModel
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.talsara.presentation.model.event.ChooseAddressEvent
import ru.telvoro.talsara.presentation.model.state.ChooseAddressState

/**
 * Экран выбора адреса.
 */
internal class ChooseAddressFragment : CoreMvvmFragment<ChooseAddressState, ChooseAddressEvent, ChooseAddressViewModel>() {

    override val viewModel: ChooseAddressViewModel by viewModel()

    /**
     * No layout resource is given to the base class. The whole screen is the Compose view built
     * here from the view model.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return createComposeView { ChooseAddressContent(viewModel) }
    }

}
