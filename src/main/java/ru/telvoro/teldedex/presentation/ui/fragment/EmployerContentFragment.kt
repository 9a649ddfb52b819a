/*
 * Renders the employer step form from EmployerState and turns every tap into an event on the
 * activity-scoped EmployerFormViewModel. Each render fills the company, address, business-owner,
 * registration date, industry and company-size controls. A manual field shows only when the state
 * lists it in manuallyFilledItems, and for industry, address and size only when the form is not
 * reduced. When the company or address state is StartSearch, a search fragment is added in the
 * parent's child container with a back stack entry, so Back removes it. companySizes keeps the
 * last rendered size list so that selector indexes map back to entities.
 */
package ru.telvoro.teldedex.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import loanform.EmployerFormViewModel
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.teldedex.R
import ru.telvoro.teldedex.databinding.PafEmployerContentFmtBinding
import ru.telvoro.teldedex.domain.entity.CompanySizeEntity
import ru.telvoro.teldedex.presentation.model.AddressState
import ru.telvoro.teldedex.presentation.model.CompanySizeState
import ru.telvoro.teldedex.presentation.model.CompanyState
import ru.telvoro.teldedex.presentation.model.EmployerAutoFields
import ru.telvoro.teldedex.presentation.model.EmployerEvent
import ru.telvoro.teldedex.presentation.model.EmployerState
import ru.telvoro.teldedex.presentation.model.IndustryState
import ru.telvoro.teldedex.presentation.model.Step
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.setShownState
import ru.telvoro.uiext.show
import app.animation.values.SelectorItem
import viewbinding.ViewBindingCallbacks

internal class EmployerContentFragment :
    CoreMvvmFragment<EmployerState, EmployerEvent, EmployerFormViewModel>(R.layout.paf_employer_content_fmt) {

    override val viewModel: EmployerFormViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity())[EmployerFormViewModel::class.java]
    }
    private val viewBinding: PafEmployerContentFmtBinding by e_2.K(
        this,
        PafEmployerContentFmtBinding::bind,
        ViewBindingCallbacks.EMPTY
    )
    /**
     * Kept in the same order as the selector items built in renderState, so index i in the check
     * listener is companySizes[i]; it stays empty until a render shows the size section.
     */
    private var companySizes = emptyList<CompanySizeEntity>()

    override fun renderState(state: EmployerState) {
        renderCompanyState(state.companyState)
        renderAddressState(state)
        viewBinding.businessOwnerSwitch.apply {
            setShownState(true)
            setChecked(state.businessOwner)
        }
        // The registration date needs both conditions: for example, REGDATE manual but
        // businessOwner false hides the field, though its text is still set below.
        if (state.manuallyFilledItems.contains(EmployerAutoFields.REGDATE) && state.businessOwner) {
            viewBinding.regDateEditText.show()
        } else {
            viewBinding.regDateEditText.hide()
        }
        viewBinding.regDateEditText.setText(state.startDate?.startDateText)

        when (val industryState = state.industryState) {
            is IndustryState.IndustrySelected -> {
                viewBinding.industryCellInput.setText(industryState.choice.name)
            }
            else -> {
                viewBinding.industryCellInput.setText(null)
            }
        }
        // The industry text is set on every render, but the cell is shown only for a manual,
        // non-reduced INDUSTRY field.
        viewBinding.industryCellInput.setShownState(
            state.manuallyFilledItems.contains(EmployerAutoFields.INDUSTRY)
                    && !state.isReduced
        )

        with(viewBinding) {
            // With this flag on, only the selector is hidden; sizeLayout keeps whatever visibility
            // it had.
            if (state.isShortTorreTecEnabled) {
                companySizeSelector.hide()
            } else {
                companySizeSelector.show()

                if (state.manuallyFilledItems.contains(EmployerAutoFields.SIZE)
                    && !state.isReduced
                ) {
                    companySizes = state.companySizeState.companySizes
                    sizeLayout.show()

                    if (companySizes.isNotEmpty()) {
                        // One item per size, labelled with its name; for example, three sizes give
                        // indexes 0, 1 and 2, all enabled.
                        val selectorItems: Array<SelectorItem> = Array(companySizes.size) {
                            SelectorItem(companySizes[it].name, "", false)
                        }

                        val selectorIndexes = IntArray(companySizes.size) { it }
                        companySizeSelector.setSelectors(*selectorItems)
                        companySizeSelector.setEnabledSelector(true, *selectorIndexes)
                        // Default clears every check; any other state checks the position of its
                        // selected size, and indexOf gives -1 when that size is not in the list.
                        when (val companySizeState = state.companySizeState) {
                            CompanySizeState.Default -> {
                                companySizeSelector.uncheckSelectors(*selectorIndexes)
                            }

                            else -> {
                                val index = companySizes.indexOf(companySizeState.selectedCompanySize)
                                companySizeSelector.setCheckedSelector(index)
                            }
                        }
                    }
                } else {
                    sizeLayout.hide()
                }
            }

        }

        viewBinding.continueButton.isEnabled = state.isDataValid
    }

    override fun onStart() {
        super.onStart()
        // Sent every time the fragment is started, so the view model gets it again, for example
        // after the app returns to the foreground.
        viewModel.handleEvent(EmployerEvent.StartEvent)
    }

    private fun renderCompanyState(companyState: CompanyState) {
        // The field shows existingCompany for every company state; a null company clears it.
        viewBinding.companyEditText.setText(companyState.existingCompany?.name)
        // A search fragment is added on every render whose company state is StartSearch, and it is
        // placed over this fragment without hiding it.
        if (companyState is CompanyState.StartSearch) {
            val fmt = EmployerCompanySearchFragment.newInstance()
            // The parent's manager owns employerChildContainerView, which holds this fragment too;
            // requireNotNull throws IllegalArgumentException if there is no parent.
            val fm = requireNotNull(parentFragment).childFragmentManager
            fm.commit {
                setReorderingAllowed(true)
                add(R.id.employerChildContainerView, fmt, "EmployerCompanySearchFragment")
                addToBackStack(null)
            }
        }
    }

    private fun renderAddressState(state: EmployerState) {
        when {
            // The address is shown only for a manual, non-reduced ADDRESS field; otherwise it is
            // hidden and its search never opens.
            state.manuallyFilledItems.contains(EmployerAutoFields.ADDRESS) && !state.isReduced -> {
                when (val addrState = state.companyAddress) {
                    is AddressState.StartSearch -> {
                        val fmt = EmployerAddressSearchFragment()
                        val fm = requireNotNull(parentFragment).childFragmentManager
                        fm.commit {
                            setReorderingAllowed(true)
                            // Unlike the company search, this one hides the form and animates
                            // addressEditText into the search screen through the shared transition
                            // name.
                            addSharedElement(
                                viewBinding.addressEditText,
                                getString(R.string.paf_transition_name_employer_address_et)
                            )
                            hide(this@EmployerContentFragment)
                            add(R.id.employerChildContainerView, fmt, "EmployerAddressSearchFragment")
                            addToBackStack(null)
                        }
                    }
                    else -> {
                        // Any other address state shows its selected value; a null address clears
                        // both the text and the helper text.
                        val address = addrState.selectedAddress
                        viewBinding.addressEditText.setText(address?.value)
                        // Показываем подсказку, если у выбранного адреса не указана улица
                        val addressWarn = address != null && (address.street.isNullOrEmpty())
                        viewBinding.addressEditText.setHelperText(
                            if (addressWarn) {
                                getString(R.string.paf_loan_form_employer_address_street_warning)
                            } else {
                                null
                            }
                        )
                    }
                }
                viewBinding.addressEditText.show()
            }
            else -> {
                viewBinding.addressEditText.hide()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The reported index is looked up in companySizes from the last render.
        viewBinding.companySizeSelector.setOnCheckListener { index ->
            viewModel.handleEvent(EmployerEvent.CompanySizeSelected(companySizes[index]))
        }
        viewBinding.companyEditText.setOnClickHandler { viewModel.handleEvent(EmployerEvent.CompanyClick) }
        viewBinding.addressEditText.setOnClickHandler { viewModel.handleEvent(EmployerEvent.AddressClick) }
        viewBinding.industryCellInput.setOnClickHandler { viewModel.handleEvent(EmployerEvent.IndustryClick) }
        viewBinding.regDateEditText.setOnClickHandler { viewModel.handleEvent(EmployerEvent.RegDateClick) }
        // Owner switch changes go straight to the view model; the next render decides whether the
        // registration date field shows.
        viewBinding.businessOwnerSwitch.onCheckedListener = { checked ->
            viewModel.handleEvent(EmployerEvent.BusinessOwnerChanged(checked))
        }
        viewBinding.continueButton.setOnClickHandler { viewModel.handleEvent(EmployerEvent.ContinueEvent) }
    }

    companion object {
        /**
         * Stores the step under arg_step in the arguments bundle.
         */
        fun newInstance(currentStep: Step): EmployerContentFragment =
            EmployerContentFragment().apply { arguments = bundleOf("arg_step" to currentStep) }
    }
}
