/*
 * Shows the address selection screen in Compose. Its view model is built lazily by
 * ModelClickAction from this fragment and cast to ChooseAddressViewModel each time the viewModel
 * property is read.
 */
package ru.telvoro.talsara.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import app.address.ChooseAddressViewModel
import composeview.createComposeView
import app.lambdas.ChooseAddressContent
import actions.ModelClickAction
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.talsara.presentation.model.event.ChooseAddressEvent
import ru.telvoro.talsara.presentation.model.state.ChooseAddressState

/**
 * Экран выбора адреса.
 */
internal class ChooseAddressFragment : CoreMvvmFragment<ChooseAddressState, ChooseAddressEvent, ChooseAddressViewModel>() {

    /** Built by [ModelClickAction] case 29 from this fragment's view-model store. */
    @JvmField
    val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ModelClickAction(29, this, this))

    /**
     * The cast throws ClassCastException if the lazy yields another type. Because the lazy uses
     * LazyThreadSafetyMode.NONE, its first access must stay on a single thread.
     */
    override val viewModel: ChooseAddressViewModel get() = viewModelLazy.value as ChooseAddressViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return createComposeView { ChooseAddressContent(this, 0).invoke(currentComposer, 0) }
    }

}
