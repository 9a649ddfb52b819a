/*
 * Renders a form with three switchable sections: sales, services and production. Each has a
 * description field, and sales and production also have an option selector with an error marker.
 * onViewCreated wires the switches, text fields, toolbar back button and next button to view model
 * events once. renderState then pushes each DefaultState's form model back into the views. While
 * sales or production is switched off, every render also sends a cleared selection for that
 * section.
 */
package ru.telvoro.lanroria.presentation.ui.garsaro

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import app.animation.values.SelectorItem
import app.lanroria.LayoutResources
import inputs.bindFieldToInput
import garsaro.DefaultState
import garsaro.GarsaRoIdle
import garsaro.GarsaRoViewModel
import garsaro.NextEvent
import garsaro.ProductionCheckedChanged
import garsaro.ProductionSaleOption
import garsaro.ProductionTextChanged
import garsaro.SalesCheckedChanged
import garsaro.SalesTextChanged
import garsaro.ServicesCheckedChanged
import garsaro.ServicesTextChanged
import org.koin.androidx.viewmodel.ext.android.viewModel
import lansaria.mapping.configureInput
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.lanroria.databinding.LanroriaGarsaRoFragmentBinding
import ru.telvoro.lanroria.presentation.viewmodel.garsaro.GarsaRoEvent
import ru.telvoro.lanroria.presentation.viewmodel.garsaro.GarsaRoState
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.setShownState
import ru.telvoro.uiext.show
import viewbinding.ViewBindingCallbacks

class GarsaRoFragment :
    CoreMvvmFragment<GarsaRoState, GarsaRoEvent, GarsaRoViewModel>(
        LayoutResources.lanroria_nature_of_activity_fragment
    ) {

    private val binding by e_2.K(this, LanroriaGarsaRoFragmentBinding::bind, ViewBindingCallbacks.EMPTY)

    override val viewModel by viewModel<GarsaRoViewModel>()

    /**
     * Sends ProductionSaleOption.Off, the same action as the toolbar back click, and returns true.
     */
    override fun isClosingAccountSuccessScreen(): Boolean {
        viewModel.perform(ProductionSaleOption.Off)
        return true
    }

    override fun renderState(state: GarsaRoState) {
        when (state) {
            is DefaultState -> {
                val formModel = state.formModel
                // An item is selected when it equals the form model's current choice. For example,
                // if salesSelected is the second sales item, only the second SelectorItem is
                // selected, and if no item equals it, none is.
                val sales = formModel.salesItems.map {
                    SelectorItem(getString(it.titleRes), selected = formModel.salesSelected == it)
                }
                val production = formModel.productionItems.map {
                    SelectorItem(
                        getString(it.titleRes),
                        selected = formModel.productionSelected == it
                    )
                }
                // The sales error view can show only while the switch is on, because it sits
                // inside this branch.
                if (formModel.salesSwitchEnabled) {
                    binding.salesSwitch.isChecked = true
                    binding.salesViews.show()
                    if (formModel.salesSelectedError) {
                        binding.salesSelectedErrorView.show()
                    } else {
                        binding.salesSelectedErrorView.hide()
                    }
                } else {
                    binding.salesSwitch.isChecked = false
                    binding.salesViews.hide()
                    // Sends Sales(null) on every DefaultState rendered with sales off, not only at
                    // the moment the switch turns off.
                    viewModel.perform(ProductionSaleOption.Sales(null))
                }
                binding.salesDescription.apply {
                    // The 70-character limit and the bound value are applied again on every
                    // render.
                    setMaxLength(70)
                    bindFieldToInput(formModel.salesDescription)
                }
                binding.salesSelector.apply {
                    setSelectors(*sales.toTypedArray())
                    // The index maps back through elementAt into the same salesItems the selectors
                    // were built from, so index 1 yields the second sales item. The listener holds
                    // this render's formModel.
                    setOnCheckListener { _, index ->
                        viewModel.perform(ProductionSaleOption.Sales(formModel.salesItems.elementAt(index)))
                    }
                }

                // Services has no selector or error marker, so the switch state alone decides
                // whether its views show.
                binding.servicesSwitch.isChecked = formModel.servicesSwitchEnabled
                binding.serviceViews.setShownState(formModel.servicesSwitchEnabled)
                binding.serviceDescription.apply {
                    setMaxLength(70)
                    bindFieldToInput(formModel.servicesDescription)
                }

                if (formModel.productionSwitchEnabled) {
                    binding.productionSwitch.isChecked = true
                    binding.productionViews.show()
                    binding.productionSelectorError.setShownState(formModel.productionSelectedError)
                } else {
                    binding.productionSwitch.isChecked = false
                    binding.productionViews.hide()
                    // As with sales, the production selection is cleared on every render while the
                    // switch is off.
                    viewModel.perform(ProductionSaleOption.Production(null))
                }
                binding.productionDescription.apply {
                    setMaxLength(70)
                    bindFieldToInput(formModel.productionDescription)
                }
                binding.productionSelector.apply {
                    setSelectors(*production.toTypedArray())
                    // The production index maps into productionItems the same way the sales index
                    // maps into salesItems.
                    setOnCheckListener { _, index ->
                        viewModel.perform(ProductionSaleOption.Production(formModel.productionItems.elementAt(index)))
                    }
                }
            }
            else -> {
            }
        }
        // The progress layout shows only for GarsaRoIdle. Every other state shows the
        // content.
        binding.progressLayout.setShownState(state is GarsaRoIdle)
        binding.content.setShownState(state !is GarsaRoIdle)
    }

    /**
     * Listeners are attached once here, while renderState only updates values and re-sets the
     * selector listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            toolbar.setToolbarBackClickListener { viewModel.perform(ProductionSaleOption.Off) }
            // Switch changes are only reported to the view model. Showing or hiding a section
            // waits for the next DefaultState.
            salesSwitch.onCheckedChange = { isChecked ->
                viewModel.perform(SalesCheckedChanged(isChecked))
            }
            salesDescription.configureInput { viewModel.perform(SalesTextChanged(it)) }
            servicesSwitch.onCheckedChange = { isChecked ->
                viewModel.perform(ServicesCheckedChanged(isChecked))
            }
            serviceDescription.configureInput { viewModel.perform(ServicesTextChanged(it)) }
            productionSwitch.onCheckedChange = { isChecked ->
                viewModel.perform(ProductionCheckedChanged(isChecked))
            }
            productionDescription.configureInput { viewModel.perform(ProductionTextChanged(it)) }
            nextButton.setOnClickHandler { viewModel.perform(NextEvent) }
        }
    }

    companion object
}
