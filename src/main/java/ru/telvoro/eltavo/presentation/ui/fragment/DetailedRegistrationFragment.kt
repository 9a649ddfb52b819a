/*
 * Shows an address verification page: onViewCreated sends the stored query to
 * RegistrationViewModel, and a DetailedAddressState answer makes the fragment insert an address
 * form built by TorreTecActions and enable the accept button only while the form reports no error.
 * Accept sends SaveAddressEvent; destroying the view notifies the view model and drops the form,
 * and destroying the fragment resets torreTecActions.
 */
package ru.telvoro.eltavo.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import util.LazyFactory
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.eltavo.AddressFormViewParams
import ru.telvoro.eltavo.TorreTecActions
import app.componentholder.EltaVoHolder
import ru.telvoro.eltavo.R
import ru.telvoro.eltavo.databinding.EltavoFmtVerifierBinding
import ru.telvoro.eltavo.presentation.model.RegistrationPageEvent
import ru.telvoro.eltavo.presentation.model.RegistrationPageState
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.show
import viewbinding.BindingCallbacks
import sylerix.RegistrationViewModel

class DetailedRegistrationFragment : CoreMvvmFragment<RegistrationPageState, RegistrationPageEvent,
    RegistrationViewModel>(R.layout.eltavo_fmt_verifier) {

    private val binding by androidx.camera.core.e_2.K(
        this,
        EltavoFmtVerifierBinding::bind,
        BindingCallbacks.EMPTY
    )

    /**
     * Held only between renderState and onDestroyView, where it is cleared so the destroyed view
     * hierarchy is not kept.
     */
    internal var addressView: View? = null

    internal val torreTecActions: TorreTecActions by LazyFactory.create { EltaVoHolder.torreTecActions }
    override val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[RegistrationViewModel::class.java]
    }
    private val registrationScreen by lazy(LazyThreadSafetyMode.NONE) { EltaVoHolder.registrationScreen }


    override fun onDestroy() {
        torreTecActions.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The view model is told first, then the form reference is dropped before super tears the
        // view down.
        viewModel.perform(RegistrationPageEvent.OnDestroyViewEvent)
        addressView = null
        super.onDestroyView()
    }

    override fun renderState(state: RegistrationPageState) {
        if (state is RegistrationPageState.DetailedAddressState) {
            val address = state.dadataAddress
            with(binding) {
                headerView.setText(R.string.eltavo_front_page_verifier_header)
                descriptionTextView.hide()
                // The form reports errors through the callback: a non-null error disables
                // acceptButton and a null one enables it. viewModelStore here is the fragment's
                // store, not the view's.
                addressView = torreTecActions.createAddressView(
                    requireContext(),
                    address,
                    AddressFormViewParams(
                        viewLifecycleOwner,
                        viewModelStore,
                        { error, _ -> acceptButton.isEnabled = error == null }
                    )
                )
                containerLayout.addView(addressView)
                rootLinearLayout.show()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing "dadata_query" entry becomes an empty query, while a fragment with no
        // arguments throws IllegalStateException from requireArguments.
        val query = requireArguments().getString("dadata_query").orEmpty()
        viewModel.perform(RegistrationPageEvent.VerifyAddressEvent(query))
        binding.acceptButton.setOnClickHandler {
            viewModel.perform(RegistrationPageEvent.SaveAddressEvent)
        }
    }

    companion object
}
