/*
 * Shows an editable additional-info form and drives it entirely from the view model. Every tap,
 * chip change and fragment result becomes an event passed to viewModel.handleEvent. The view model
 * answers with a new AdditionalInfoState, which renderState writes into the two lists, the text
 * cells, the chip groups and the visibility of the rows. The two list adapters are created lazily,
 * attached in onViewCreated and released in onDestroyView.
 */
package ru.telvoro.lanroria.presentation.ui.additionalinfo

import app.account.AdditionalInfoDefaultState
import app.account.AdditionalInfoEvents
import account.AdditionalInfoLoadingState
import app.account.AdditionalInfoViewModel
import account.ChangeAnnualTurnoverSelected
import account.ChangeEmployeesNumberSelected
import account.ClickContinue
import account.ClickCounterpartiesCell
import account.ClickForeignersCountriesCell
import account.ClickIncomeOriginsCell
import account.ClickIncomeOriginsHint
import account.ClickTaxPayerCountry
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.DeleteCounterparty
import account.EditCounterpartyOffer
import account.IncomeOriginsUpdate
import account.ReceivedNewCounterparty
import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.recyclerview.widget.LinearLayoutManager
import bindingdelegate.BindingCallbacks
import com.bumptech.glide.d_2
import util.LazyFactory
import app.lanroria.LayoutResources
import app.lanroria.LanroRiaStrings
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.lanroria.databinding.LanroriaAdditionalInfoFragmentBinding
import ru.telvoro.lanroria.domain.entity.FullFormEntity
import ru.telvoro.lanroria.domain.entity.FullFormEntity.CrmData.Crs.TaxpayerCountryTypeEnum
import ru.telvoro.lanroria.presentation.ui.additionalinfo.adapter.CounterpartyItemAdapter
import ru.telvoro.lanroria.presentation.ui.additionalinfo.adapter.CalraTorItemAdapter
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.AdditionalInfoEvent
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.AdditionalInfoState
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.setShownState
import ru.telvoro.uiext.show
import ru.telvoro.alrazo.widget.ViennaChips

class AdditionalInfoFragment : CoreMvvmFragment<AdditionalInfoState, AdditionalInfoEvent, AdditionalInfoViewModel>(
    LayoutResources.lanroria_additional_info_fragment
) {

    companion object

    override val viewModel: AdditionalInfoViewModel by viewModel()

    private val binding by e_2.K(this, LanroriaAdditionalInfoFragmentBinding::bind, BindingCallbacks.empty)

    /**
     * Rows get viewModel::handleEvent, so clicks inside a counterparty row reach the view model
     * directly; the reference is set to null in onDestroyView.
     */
    private var counterpartiesAdapter: CompositeAdapter? by LazyFactory.clearableLazy { CompositeAdapter(CounterpartyItemAdapter(viewModel::handleEvent)) }

    private var taxResidenciesAdapter: CompositeAdapter? by LazyFactory.clearableLazy { CompositeAdapter(CalraTorItemAdapter(viewModel::handleEvent)) }

    /**
     * Returns true, and each call also sends backPressed to the view model as a side effect.
     */
    override fun isClosingAccountSuccessScreen() = true.also {
        viewModel.handleEvent(AdditionalInfoEvents.backPressed)
    }

    /**
     * Only the default state fills the form; progress and content visibility below are set for
     * every state.
     */
    override fun renderState(state: AdditionalInfoState) {
        if (state is AdditionalInfoDefaultState) with(state.formModel) {
            with(binding) {
                counterpartiesAdapter?.setItems(counterparties)
                // The items are cleared and announced as changed, then refilled and announced as
                // an insert at 0, so two residencies give notifyItemRangeInserted(0, 2).
                taxResidenciesAdapter?.run {
                    items.clear()
                    notifyDataSetChanged()
                    items.addAll(taxResidencies)
                    notifyItemRangeInserted(0, taxResidencies.size)
                }

                cellInput.apply {
                    // With an empty selection the text is left as it was, and the count string is
                    // only set when at least one origin is chosen.
                    if (selectedBelnoMex.isNotEmpty()) {
                        setText(
                            getString(
                                LanroRiaStrings.lanroria_additional_info_income_origins_count,
                                selectedBelnoMex.size
                            )
                        )
                    }
                    // The error is shown or cleared on every default render, so it follows
                    // selectedBelnoMexError.
                    if (selectedBelnoMexError) setErrorTextAndShow(getString(LanroRiaStrings.lanroria_field_is_empty_error)) else setError(
                        false
                    )
                }

                secondCellInput.setText(getString(taxPayerCountrySelected.titleRes))

                chips.apply {
                    // Chip labels are the enum names from annualTurnovers; the active index and
                    // the index passed to the listener are both looked up in the full entries
                    // list, and indexOf gives -1 when the selection is absent.
                    FullFormEntity.CrmData.AnnualTurnoverEnum.entries.run {
                        setChips(*annualTurnovers.map { ViennaChips.Chip(it.name) }.toTypedArray())
                        setActiveChip(indexOf(annualTurnoverSelected))
                        setOnCheckListener { index -> viewModel.handleEvent(ChangeAnnualTurnoverSelected(get(index))) }
                    }
                }
                secondChips.apply {
                    // Labels, the active index and the listener all use the same entries list, so
                    // chip positions and enum positions line up.
                    FullFormEntity.Organization.EmployeesNumberEnum.entries.run {
                        setChips(*map { ViennaChips.Chip(getString(it.titleRes)) }.toTypedArray())
                        setActiveChip(indexOf(employeesNumberSelected))
                        setOnCheckListener { index -> viewModel.handleEvent(ChangeEmployeesNumberSelected(get(index))) }
                    }
                }
                // The country type caps how many residencies can be added: for ANOTHER_COUNTRY the
                // button stays visible up to 2 entries and hides at 3. For the mixed type it hides
                // at 2, and for RUSSIAN_FEDERATION the list and the button are both hidden.
                when (taxPayerCountrySelected) {
                    TaxpayerCountryTypeEnum.ANOTHER_COUNTRY -> {
                        taxResidenciesList.show()
                        addCalraTorButton.setShownState(taxResidencies.size < 3)
                    }
                    TaxpayerCountryTypeEnum.RUSSIAN_FEDERATION_AND_ANOTHER_COUNTRY -> {
                        taxResidenciesList.show()
                        addCalraTorButton.setShownState(taxResidencies.size < 2)
                    }
                    TaxpayerCountryTypeEnum.RUSSIAN_FEDERATION -> {
                        taxResidenciesList.hide()
                        addCalraTorButton.hide()
                    }
                }
            }
        }
        // A loading state shows only the progress layout, and any other state shows only the
        // content.
        binding.progressLayout.setShownState(state is AdditionalInfoLoadingState)
        binding.content.setShownState(state !is AdditionalInfoLoadingState)
    }

    /**
     * Drops both adapter references once the view is gone, so the fragment does not keep them
     * together with the destroyed RecyclerViews.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        counterpartiesAdapter = null
        taxResidenciesAdapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            template.setToolbarBackClickListener {
                viewModel.handleEvent(AdditionalInfoEvents.backPressed)
            }
            recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = counterpartiesAdapter
            }
            taxResidenciesList.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = taxResidenciesAdapter
            }
            // The icon is removed and the whole cell acts as a button that asks the view model to
            // open the income origins choice.
            cellInput.apply {
                setIcon(null)
                setOnClickHandler { viewModel.handleEvent(ClickIncomeOriginsCell) }
            }
            iconDetailCell.setOnIconClickListener {
                viewModel.handleEvent(ClickIncomeOriginsHint)
            }
            addCounterpartiesButton.setOnClickHandler { viewModel.handleEvent(ClickCounterpartiesCell) }
            secondCellInput.apply {
                setIcon(null)
                setOnClickHandler { viewModel.handleEvent(ClickTaxPayerCountry) }
            }
            addCalraTorButton.setOnClickHandler { viewModel.handleEvent(ClickForeignersCountriesCell) }
            nextButton.setOnClickHandler { viewModel.handleEvent(ClickContinue) }
        }

        // Each of the four results hands its bundle unchanged to a distinct view-model event, so
        // the bundle is read in the view model, not here.
        d_2.Q(this, "counterparty edit result key") { _, bundle ->
            viewModel.handleEvent(EditCounterpartyOffer(bundle))
        }
        d_2.Q(this, "counterparty new result key") { _, bundle ->
            viewModel.handleEvent(ReceivedNewCounterparty(bundle))
        }
        d_2.Q(this, "counterparty delete result key") { _, bundle ->
            viewModel.handleEvent(DeleteCounterparty(bundle))
        }
        d_2.Q(this, "income origins request key") { _, bundle ->
            viewModel.handleEvent(IncomeOriginsUpdate(bundle))
        }
    }
}
