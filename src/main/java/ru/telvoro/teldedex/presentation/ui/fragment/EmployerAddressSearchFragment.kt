/*
 * Search screen for an employer's address. Text edits send search requests to
 * EmployerFormViewModel, and picking an adapter item sends the chosen address. The keyboard action
 * and taps on the root layout both finish the step, with true and false respectively. renderState
 * fills the field for StartSearch, shows the list for SearchResults and hides and empties it
 * otherwise. The rendering flag stops text set during a render from starting a new search.
 */
package ru.telvoro.teldedex.presentation.ui.fragment

import app.paf.adapters.AddressAdapter
import android.os.Bundle
import android.text.InputType
import android.transition.Fade
import android.transition.TransitionInflater
import android.view.View
import androidx.camera.core.K
import androidx.lifecycle.ViewModelProvider
import databinding.PafEmployerAddressSearchFmtBinding
import kotlin.LazyThreadSafetyMode
import app.paf.res.LayoutIds
import app.paf.res.LoanFormResourceIds
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.teldedex.presentation.model.AddressState
import ru.telvoro.teldedex.presentation.model.EmployerEvent
import ru.telvoro.teldedex.presentation.model.EmployerState
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.requestFocusWhenReady
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.show
import textchange.addTextChangeAction
import loanform.EmployerFormViewModel

internal class EmployerAddressSearchFragment :
    CoreMvvmFragment<EmployerState, EmployerEvent, EmployerFormViewModel>(
        LayoutIds.paf_employer_address_search_fmt
    ) {

    private val viewBinding by K(
        PafEmployerAddressSearchFmtBinding::bind
    )

    override val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[EmployerFormViewModel::class.java]
    }

    private lateinit var addressAdapter: AddressAdapter

    // Set to false while the state is being rendered
    private var rendering = false
    /**
     * Reset to null on every render. It is set again only by a StartSearch state.
     */
    private var selectedAddress: Dadata.Address? = null

    private lateinit var houseError: String

    override fun onCreate(savedInstanceState: Bundle?) {
        // The enter and return transitions are assigned before super.onCreate, so they are in
        // place when the fragment's transitions are prepared.
        sharedElementEnterTransition = TransitionInflater.from(context)
            .inflateTransition(android.R.transition.move)
        returnTransition = Fade()
        super.onCreate(savedInstanceState)
        houseError = getString(LoanFormResourceIds.paf_loan_form_employer_address_house_error)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each tap on an address row sends that address to the view model as
        // AddressSelectedActionEvent.
        addressAdapter = AddressAdapter { address ->
            viewModel.perform(EmployerEvent.AddressSelectedActionEvent(address))
        }

        viewBinding.addressesRecyclerView.adapter = addressAdapter

        viewBinding.addressEditText.setRawInputType(InputType.TYPE_CLASS_TEXT)
        viewBinding.addressEditText.addTextChangeAction {
            // Edits made while rendering, or before the first render completes, send no search.
            if (!rendering) return@addTextChangeAction
            viewModel.perform(EmployerEvent.SearchAddressRequestedActionEvent(it))
        }

        // Every editor action is consumed, whatever its action id, and reported as completion with
        // true.
        viewBinding.addressEditText.setOnEditorActionListener { _, _, _ ->
            viewModel.perform(EmployerEvent.CompleteCompanyAddressActionEvent(true))
            true
        }

        viewBinding.addressRootLayout.setOnClickHandler {
            viewModel.perform(EmployerEvent.CompleteCompanyAddressActionEvent(false))
        }
    }


    override fun renderState(viewState: EmployerState) {
        rendering = false

        val companyAddressState = viewState.companyAddress
        selectedAddress = null

        when (companyAddressState) {
            is AddressState.StartSearch -> {
                selectedAddress = companyAddressState.selectedAddress
                viewBinding.addressEditText.apply {
                    selectedAddress?.value?.let { value ->
                        setText(value)
                        setSelection(value.length)
                    }

                    requestFocus()
                    // Focus is asked for both now and again once the view is ready to take it.
                    requestFocusWhenReady()
                }
            }

            is AddressState.SearchResults -> {
                // The item list is replaced in place and the whole list is redrawn with
                // notifyDataSetChanged.
                addressAdapter.items.clear()
                addressAdapter.items.addAll(companyAddressState.addresses)
                addressAdapter.notifyDataSetChanged()

                viewBinding.addressesRecyclerView.show()
            }

            else -> {
                viewBinding.addressesRecyclerView.hide()
                addressAdapter.items.clear()
                addressAdapter.items.addAll(listOf())
                addressAdapter.notifyDataSetChanged()
            }
        }

        // Set only after all view updates, so every text change above is ignored.
        rendering = true
    }

    companion object
}
