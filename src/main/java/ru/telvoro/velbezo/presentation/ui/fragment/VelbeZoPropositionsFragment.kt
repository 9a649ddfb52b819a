/*
 * Shows the available insurance propositions in a list from InsurancePropositionsViewModel,
 * switching one area between the list, a progress bar and a status view. The list, its adapter,
 * its item list and the status views are all reached through binding.bInsurances. Card taps and
 * retry taps come from channels on that view and are collected in onViewCreated, which sends them
 * to viewModel.onItemClick and viewModel.load. When the fragment is destroyed, the shared
 * PropositionsHolder value is cleared.
 */
package ru.telvoro.velbezo.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import holder.PropositionsHolder
import velbezo.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.velbezo.databinding.VelbezoFmtInsurancePropositionsBinding
import ru.telvoro.velbezo.presentation.model.VelbeZoPropositionsEvent
import ru.telvoro.velbezo.presentation.model.VelbeZoPropositionsViewState
import insurance.flow.InsurancePropositionsViewModel
import uikit.R as UiR
import alrazo.R as ViennaR

class VelbeZoPropositionsFragment :
    CoreMvvmFragment<VelbeZoPropositionsViewState, VelbeZoPropositionsEvent, InsurancePropositionsViewModel>(
        R.layout.velbezo_fmt_insurance_propositions
    ) {

    private val propositionsListView by lazy { binding.bInsurances }

    override val viewModel by viewModel<InsurancePropositionsViewModel>()

    private val binding by viewBinding(VelbezoFmtInsurancePropositionsBinding::bind)

    /**
     * PropositionsHolder is reached statically, so its value would outlive this fragment unless
     * reset here.
     */
    override fun onFragmentDestroyed() {
        PropositionsHolder.value = null
    }

    override fun renderState(state: VelbeZoPropositionsViewState) {
        with(binding) {
            when (state) {
                is VelbeZoPropositionsViewState.Content -> {
                    // An empty list shows the status view with a history icon. Titles and
                    // descriptions set on bInsurances take priority, and the generic
                    // no-available-products strings are used only when they are null.
                    if (state.insurances.isEmpty()) {
                        bInsurances.vEmpty.apply {
                            propositionsRecyclerView.visibility = View.GONE
                            progressBar.visibility = View.GONE
                            statusView.apply {
                                setIcon(ViennaR.drawable.vienna_icon_history)
                                setTitle(
                                    bInsurances.emptyTitle
                                        ?: resources.getString(UiR.string.ui_empty_view_title_no_available_products)
                                )
                                setDescription(
                                    bInsurances.emptyDescription
                                        ?: resources.getString(UiR.string.ui_empty_view_subtitle_no_available_products)
                                )
                                // Clears the button text and listener, so a retry button left over
                                // from an earlier Error state does not stay on the empty view.
                                setButtonText(null)
                                setOnButtonClickListener(null)
                                visibility = View.VISIBLE
                            }
                        }
                    } else {
                        bInsurances.vEmpty.apply {
                            propositionsRecyclerView.visibility = View.VISIBLE
                            progressBar.visibility = View.GONE
                            statusView.visibility = View.GONE
                        }
                        // The adapter is emptied and told so before the new items are added and
                        // reported as inserted from position 0. For example, 3 old items and 5 new
                        // ones give a full data change and then an insert of positions 0 to 4.
                        // Reporting the insert while old items were still in the list would not
                        // match the adapter's count.
                        bInsurances.items.clear()
                        bInsurances.propositionsAdapter.notifyDataSetChanged()
                        bInsurances.items.addAll(state.insurances)
                        bInsurances.propositionsAdapter.notifyItemRangeInserted(0, state.insurances.size)
                    }
                }

                // Errors show a broken-heart icon with a retry button, and a tap calls
                // bInsurances.retryButtonClicked. Reloading is done by the retryClicks collector
                // set up in onViewCreated.
                VelbeZoPropositionsViewState.Error -> {
                    bInsurances.vEmpty.apply {
                        propositionsRecyclerView.visibility = View.GONE
                        progressBar.visibility = View.GONE
                        statusView.apply {
                            setIcon(ViennaR.drawable.vienna_icon_heart_broken)
                            setTitle(UiR.string.ui_empty_view_title)
                            setDescription(UiR.string.ui_empty_view_subtitle)
                            setButtonText(context.getString(UiR.string.ui_empty_view_button_text_repeat))
                            setOnButtonClickListener {
                                bInsurances.retryButtonClicked()
                            }
                            visibility = View.VISIBLE
                        }
                    }
                }
                // Only the progress bar is visible while loading, with both the list and the
                // status view hidden.
                VelbeZoPropositionsViewState.Loading ->
                    bInsurances.vEmpty.apply {
                        propositionsRecyclerView.visibility = View.GONE
                        progressBar.visibility = View.VISIBLE
                        statusView.visibility = View.GONE
                    }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // receiveAsFlow gives each sent item to one collector only. Collection runs in the
            // fragment's lifecycleScope, so it continues until the fragment, not just its view, is
            // destroyed. Each click passes the tapped card's configuration to the view model.
            bInsurances.propositionsAdapter.cardClickFlow.receiveAsFlow()
                .onEach { viewModel.onItemClick(it.configuration) }
                .launchIn(lifecycleScope)
            // Every retry tap starts viewModel.load() again, with no check for a load that is
            // already running.
            bInsurances.retryClicks.receiveAsFlow()
                .onEach { viewModel.load() }
                .launchIn(lifecycleScope)
        }
    }

    companion object {

        /**
         * Takes no arguments, because the list and its state come from the view model.
         */
        fun newInstance(): VelbeZoPropositionsFragment {
            return VelbeZoPropositionsFragment()
        }
    }
}
