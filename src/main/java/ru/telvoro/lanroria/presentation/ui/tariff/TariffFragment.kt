/*
 * Presents tariffs as pages in a pager with a page indicator, plus a details area filled from the
 * selected tariff. renderState handles three cases: TariffsLoaded fills the adapter and moves the
 * pager and indicator to the selected tariff, PageChangedState only refreshes the details, and
 * TariffInitialState shows the progress layout in place of the content. Taps on tariff info, the
 * choose button and the payment type selector become events passed to viewModel.perform. The
 * adapter lives in a resettable lazy that onDestroyView sets to null, so every use goes through a
 * safe call.
 */
package ru.telvoro.lanroria.presentation.ui.tariff

import android.os.Bundle
import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding
import util.LazyFactory
import app.tariff.TariffPageChangeListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.lanroria.R
import ru.telvoro.lanroria.databinding.LanroriaTariffFragmentBinding
import ru.telvoro.lanroria.presentation.model.tariff.TariffModel
import ru.telvoro.lanroria.presentation.viewmodel.tariff.TariffEvent
import ru.telvoro.lanroria.presentation.viewmodel.tariff.TariffState
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.setShownState
import app.animation.values.SelectorItem
import tariff.OpenAccountEvent
import tariff.OpenAccountFinishEvent
import tariff.OpenTariffInfoEvent
import ru.telvoro.lanroria.presentation.viewmodel.tariff.PageChangedState
import tariff.TariffInitialState
import tariff.TariffMarkerEvent
import tariff.TariffViewModel
import ru.telvoro.lanroria.presentation.viewmodel.tariff.TariffsLoaded

internal class TariffFragment :
    CoreMvvmFragment<TariffState, TariffEvent, TariffViewModel>(R.layout.lanroria_tariff_fragment) {

    companion object {
        /**
         * Factory with no arguments; the fragment needs no bundle.
         */
        fun createInstance() = TariffFragment()
    }

    override val viewModel: TariffViewModel by viewModel()

    /**
     * Bound through the delegate to the layout given to the base constructor, so it is only usable
     * while the view exists.
     */
    val binding by viewBinding(LanroriaTariffFragmentBinding::bind)
    /**
     * Builds a CompositeAdapter with one TariffPageAdapterDelegate; typed nullable because
     * onDestroyView clears it.
     */
    private var tariffAdapter: CompositeAdapter? by LazyFactory.resettableLazy {
        CompositeAdapter().apply {
            registerDelegate(
                delegate = TariffPageAdapterDelegate()
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            toolbarTariff.setToolbarBackClickListener {
                // Toolbar back goes through the activity's back dispatcher, so it gets the same
                // handling as system back; if the fragment has no activity, nothing happens.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }

            pager.adapter = tariffAdapter

            // Page swipes go to a listener that is given both the binding and this fragment.
            pager.registerOnPageChangeCallback(TariffPageChangeListener(this, this@TariffFragment))

            tariffInfo.setOnClickHandler {
                viewModel.perform(OpenTariffInfoEvent(it))
            }

            chooseButton.setOnClickHandler {
                viewModel.perform(OpenAccountEvent(it))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        tariffAdapter = null
    }

    override fun renderState(state: TariffState) {
        when (state) {
            is TariffsLoaded -> {
                val tariffs = state.tariffs
                val selectedTariff = state.selectedTariffModel
                // Items are set before the pager is positioned so that the target page exists.
                tariffAdapter?.items = tariffs

                with(binding) {
                    // Example: three tariffs with the second selected gives index 1, pageCount 3
                    // and activePage 1, and the pager jumps to page 1 with no smooth scroll.
                    val index = tariffs.indexOf(selectedTariff)
                    pageIndicator.pageCount = tariffs.size
                    pageIndicator.activePage = index
                    pager.setCurrentItem(index, false)
                    bindTariff(selectedTariff)
                }
            }

            is PageChangedState -> {
                val selectedTariff = state.selectedTariff
                bindTariff(selectedTariff)
            }

            else -> {}
        }

        with(binding) {
            // Runs for every state, including those the when ignores: content and progress are
            // always opposite, and progress shows only in TariffInitialState.
            content.setShownState(state !is TariffInitialState)
            progressLayout.setShownState(state is TariffInitialState)
        }
    }

    /**
     * Each optional section is shown only when its value is non-null; pair values give the title
     * from first and the description from second, and boolean flags show or hide feature rows
     * directly.
     */
    fun bindTariff(selectedTariff: TariffModel) {
        with(selectedTariff) {
            binding.transfers.setShownState(transfers != null)
            binding.transfers.setTitle(transfers)

            binding.payments.setShownState(payments != null)
            binding.payments.setTitle(payments?.first)
            binding.payments.setDescription(payments?.second)

            binding.interest.setShownState(interest != null)
            binding.interest.setTitle(interest?.first)
            binding.interest.setDescription(interest?.second)

            binding.deposit.setShownState(deposit != null)
            binding.deposit.setTitle(deposit?.first)
            binding.deposit.setDescription(deposit?.second)

            binding.freeCard.setShownState(freeCard)
            binding.openAndSupport.setShownState(openAndSupport)
            binding.outgoingPayments.setShownState(outgoingPayments)
            binding.currencyControl.setShownState(currencyControl)
            binding.currencyExchange.setShownState(currencyExchange)

            binding.paymentTypeTitle.setShownState(paymentTypes != null)
            binding.paymentTypeSelector.setShownState(paymentTypes != null)

            // One SelectorItem per payment type keeps its title and selected flag. The check
            // listener is replaced on each bind and reports the tariff bound at that moment
            // together with the listener's argument. If paymentTypes is null, the selector is
            // hidden and its old listener stays.
            paymentTypes?.let { selectors ->
                binding.paymentTypeSelector.setSelectors(
                    *selectors.map { SelectorItem(it.title, it.isSelected) }.toTypedArray()
                )
                binding.paymentTypeSelector.setOnCheckListener {
                    viewModel.perform(TariffMarkerEvent(selectedTariff, it))
                }
            }
        }
    }

    /**
     * Always sends OpenAccountFinishEvent and returns true.
     */
    override fun isClosingAccountSuccessScreen(): Boolean {
        viewModel.perform(OpenAccountFinishEvent)
        return true
    }
}
