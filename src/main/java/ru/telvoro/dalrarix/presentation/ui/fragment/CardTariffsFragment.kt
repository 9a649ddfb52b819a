/*
 * Shows the tariff list for one card as an MVVM screen. It sends the card to the view model as an
 * init event, then renders each state it gets back. The Initial state fills the header and builds
 * a recycler adapter from three delegates, while OnError reveals the error view. Both the error
 * button and the toolbar back action finish the host activity.
 */
package ru.telvoro.dalrarix.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import bindingcallback.emptyViewBindingCallback
import app.util.getParcelableOrNull
import kotlin.LazyThreadSafetyMode
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.dalrarix.R
import ru.telvoro.dalrarix.databinding.DalrarixFmtAddressBinding
import ru.telvoro.dalrarix.presentation.model.CalnoLiaEvent
import ru.telvoro.dalrarix.presentation.model.CalnoLiaState
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.view.CoreMvvmFragment
import calnolia.TariffCaptionDelegate
import calnolia.TariffWithTextDelegate
import calnolia.TariffWithoutTextDelegate
import bridario.CalnoLiaViewModel

internal class CardTariffsFragment : CoreMvvmFragment<
    CalnoLiaState,
    CalnoLiaEvent,
    CalnoLiaViewModel
    >(R.layout.dalrarix_fmt_address) {

    private val viewBinding by e_2.K(this, DalrarixFmtAddressBinding::bind, emptyViewBindingCallback)

    // The view model is scoped to this fragment and created on first access. The lazy has no
    // locking, so that first read must stay on one thread, as lifecycle callbacks are.
    override val viewModel: CalnoLiaViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[CalnoLiaViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.dalraRixErrorView.setOnButtonClickListener {
            requireActivity().finish()
        }
        viewBinding.contentTemplate.setToolbarBackClickListener {
            requireActivity().finish()
        }

        // A missing card argument falls back to a default Card, so the view model always receives
        // an init event.
        viewModel.perform(CalnoLiaEvent.InitEvent(requireArguments().getParcelableOrNull("card_details", Card::class.java) ?: Card()))
    }

    override fun renderState(state: CalnoLiaState) {
        with(viewBinding) {
            when (state) {
                is CalnoLiaState.Initial -> {
                    dalraRixErrorView.isVisible = false

                    contentTemplate.apply {
                        setTitle(state.title)
                        setDescription(state.cardName)
                        setToolbarBackClickListener {
                            requireActivity().finish()
                        }
                    }

                    // A new adapter is built each time Initial is rendered, replacing any previous
                    // one.
                    val compositeAdapter =
                        CompositeAdapter(
                            TariffCaptionDelegate(),
                            TariffWithTextDelegate(),
                            TariffWithoutTextDelegate()
                        ).apply { setItems(state.infoBlocks) }

                    recyclerView.layoutManager = LinearLayoutManager(context)
                    recyclerView.adapter = compositeAdapter

                    // Setup completion is reported only after the adapter is attached, so the view
                    // model hears of it once the list is in place.
                    viewModel.perform(CalnoLiaEvent.InitialSetupCompleteEvent)
                }
                is CalnoLiaState.OnError -> {
                    // Only the error view's visibility changes here, so the list and header keep
                    // whatever the last Initial state put there.
                    dalraRixErrorView.isVisible = true
                }
            }
        }
    }

    companion object {
        fun newInstance(card: Card?): CardTariffsFragment {
            return CardTariffsFragment().apply {
                // The card, null included, travels as the "card_details" argument that
                // onViewCreated reads back.
                arguments = Bundle().apply { putParcelable("card_details", card) }
            }
        }
    }
}
